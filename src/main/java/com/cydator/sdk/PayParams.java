/*
 * Plain mutable holder of one order, filled through setters and read by a pay plug-in. Nothing is
 * checked or defaulted, so unset strings stay null and price stays 0.
 */
package com.cydator.sdk;

/**
 * An order as the game gives it.
 */
public class PayParams
{
    /**
     * No unit is fixed here; ExampleGame sets 600.
     */
    private int price;

    /**
     * SYPluginTest expects this to fill both the SDK order's productID and productNAME, so "gem60"
     * appears twice; when it is unset, both become 1.
     */
    private String productId;

    private String productName;

    private String roleId;

    private String roleName;

    /**
     * Text here, while the SDK's PayParams takes serverID as an int; SYPluginTest expects "7" to
     * also produce the SDK server name.
     */
    private String serverId;

    private String serverName;

    /**
     * SYPluginTest expects this to travel as u8orderID inside the SDK order's encoded extension.
     */
    private String orderID;

    /**
     * SYPluginTest expects this under url in the JSON that is Base64-encoded behind an SY185_
     * prefix.
     */
    private String extension;

    public int getPrice()
    {
        return price;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    public String getProductId()
    {
        return productId;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getRoleId()
    {
        return roleId;
    }

    public void setRoleId(String roleId)
    {
        this.roleId = roleId;
    }

    public String getRoleName()
    {
        return roleName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public String getServerId()
    {
        return serverId;
    }

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public String getOrderID()
    {
        return orderID;
    }

    public void setOrderID(String orderID)
    {
        this.orderID = orderID;
    }

    public String getExtension()
    {
        return extension;
    }

    public void setExtension(String extension)
    {
        this.extension = extension;
    }
}
