/*
 * Stand-in for the outside com.sy.sdk SDK, which cannot be had here (see README.md).
 * It keeps a session on this device alone; it charges nothing, so every order answers unpaid.
 */
package com.sy.sdk;

import android.app.Activity;

import com.sy.sdk.able.ExitCallback;
import com.sy.sdk.able.InitCallback;
import com.sy.sdk.able.LoginCallback;
import com.sy.sdk.able.OnLogoutCallback;
import com.sy.sdk.able.OnSwitchCallback;
import com.sy.sdk.able.PayCallback;
import com.sy.sdk.model.PayParams;
import com.sy.sdk.model.RoleInfo;

import java.util.UUID;

public class SYSdk
{
    private static SYSdk instance;

    private boolean inited;

    private int sessions;

    private String userName;

    private String token;

    private RoleInfo roleInfo;

    private OnLogoutCallback onLogout;

    private OnSwitchCallback onSwitch;

    public static SYSdk getInstance()
    {
        if (instance == null)
            instance = new SYSdk();
        return instance;
    }

    public void init(Activity activity, String appId, String appKey, InitCallback callback)
    {
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty())
        {
            callback.initDefeated(1);
            return;
        }
        inited = true;
        callback.initSucceed();
    }

    public void login(Activity activity, LoginCallback callback)
    {
        if (!inited)
        {
            callback.onFail("not initialized");
            return;
        }
        newSession();
        callback.onSuccess(userName, token);
    }

    public void pay(Activity activity, PayParams params, PayCallback callback)
    {
        callback.onPayFail("unpaid");
    }

    public void logout(Activity activity, ExitCallback callback)
    {
        userName = null;
        token = null;
        callback.logout();
        if (onLogout != null)
            onLogout.onLogout();
    }

    public void registerOnLogout(OnLogoutCallback callback)
    {
        onLogout = callback;
    }

    public void registerOnSwitchCallback(OnSwitchCallback callback)
    {
        onSwitch = callback;
    }

    /**
     * Keeps the player's current role.
     */
    public void submitExtraData(RoleInfo roleInfo)
    {
        this.roleInfo = roleInfo;
    }

    /**
     * Stands for the player switching account in the SDK's own window.
     */
    public void switchAccount()
    {
        newSession();
        if (onSwitch != null)
            onSwitch.onSwitchCallback(userName, token);
    }

    private void newSession()
    {
        sessions++;
        userName = "player" + sessions;
        token = UUID.randomUUID().toString();
    }
}
