/*
 * Each method matches one SDKManager forwarder of the same name.
 */
package com.cydator.sdk;

/**
 * The game's side: receives every result that the plug-in reports through SDKManager.
 */
public interface ISDKListener
{
    void onResult(int code, String msg);

    /**
     * SYPluginTest expects result to be JSON text with non-empty username and token.
     */
    void onLoginResult(String result);

    void onLogout();

    void onSwitchAccount(String result);
}
