/*
 * User adapter whose construction initializes SYSdk, after which login, logout and extra-data
 * submission are forwarded to that singleton; only the three listed method names count as
 * supported.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.cydator.sdk.utils.Arrays;

public class SYUser extends UserAdapter implements IUser
{
    public String[] supportedMethods =
            { "login", "logout", "submitExtraData" };
    
    public SYUser(Activity context)
    {
        // Initialization starts here in the constructor, so the vendor SDK is set up before any
        // login call.
        SYSdk.getInstance().initSDK(SDKManager.getInstance().getSDKParams());
    }
    
    @Override
    public boolean isSupportMethod(String method)
    {
        return Arrays.contain(this.supportedMethods, method);
    }
    
    @Override
    public void login()
    {
        SYSdk.getInstance().login();
    }
    
    @Override
    public void logout()
    {
        SYSdk.getInstance().logout();
    }
    
    @Override
    public void submitExtraData(UserExtraData extraData)
    {
        SYSdk.getInstance().submitExtraData(extraData);
    }
}
