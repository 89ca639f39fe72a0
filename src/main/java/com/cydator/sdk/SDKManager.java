/*
 * One process-wide instance holds what init stores. Each on* method passes straight to the
 * listener, so init must run first or they throw NullPointerException. A later init replaces all
 * three values.
 */
package com.cydator.sdk;

import android.app.Activity;

/**
 * Holds the game's activity, settings and listener; set up before the plug-in classes are created.
 * Hands each plug-in result on to the game.
 */
public class SDKManager
{
    private static SDKManager instance;

    private Activity context;

    private SDKParams sdkParams;

    private ISDKListener listener;

    public static SDKManager getInstance()
    {
        if (instance == null)
            instance = new SDKManager();
        return instance;
    }

    /**
     * No argument is checked here; a null listener only fails later, at the first forwarded
     * result.
     */
    public void init(Activity context, SDKParams sdkParams, ISDKListener listener)
    {
        this.context = context;
        this.sdkParams = sdkParams;
        this.listener = listener;
    }

    public Activity getContext()
    {
        return this.context;
    }

    public SDKParams getSDKParams()
    {
        return this.sdkParams;
    }

    /**
     * Plug-ins call this with a code and text, such as 1 "init success" or 11 "pay fail" in
     * SYPluginTest.
     */
    public void onResult(int code, String msg)
    {
        this.listener.onResult(code, msg);
    }

    public void onLoginResult(String result)
    {
        this.listener.onLoginResult(result);
    }

    public void onLogout()
    {
        this.listener.onLogout();
    }

    public void onSwitchAccount(String result)
    {
        this.listener.onSwitchAccount(result);
    }
}
