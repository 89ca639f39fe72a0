/*
 * Stand-in for the outside com.sy.sdk SDK, which cannot be had here (see README.md).
 */
package com.sy.sdk.model;

public class PayParams
{
    private int amount;

    private String extension;

    private String productID;

    private String productNAME;

    private String roleID;

    private String roleNAME;

    private int serverID;

    private String serverNAME;

    public void setAmount(int amount)
    {
        this.amount = amount;
    }

    public String getExtension()
    {
        return extension;
    }

    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    public String getProductID()
    {
        return productID;
    }

    public void setProductID(String productID)
    {
        this.productID = productID;
    }

    public String getProductNAME()
    {
        return productNAME;
    }

    public void setProductNAME(String productNAME)
    {
        this.productNAME = productNAME;
    }

    public String getRoleID()
    {
        return roleID;
    }

    public void setRoleID(String roleID)
    {
        this.roleID = roleID;
    }

    public String getRoleNAME()
    {
        return roleNAME;
    }

    public void setRoleNAME(String roleNAME)
    {
        this.roleNAME = roleNAME;
    }

    public void setServerID(int serverID)
    {
        this.serverID = serverID;
    }

    public String getServerNAME()
    {
        return serverNAME;
    }

    public void setServerNAME(String serverNAME)
    {
        this.serverNAME = serverNAME;
    }
}
