/*
 * Runs one full session the way a game would and prints each answer. It sets up SDKManager with
 * settings and a printing listener, then creates the plug-ins. It then logs in, submits a role,
 * pays, switches account and logs out. SDKManager.init comes first because SYUser and SYPay are
 * created afterwards.
 */
package com.cydator.sdk;

import android.app.Activity;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: a game's part, run under Robolectric by mvn -q test -Dtest=ExampleGame.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame
{
    @Test
    public void play()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Properties settings = new Properties();
        settings.setProperty("AppID", "10001");
        settings.setProperty("ClientKey", "example-key");
        // According to SYPluginTest, Debug "true" lets account switches reach the listener and
        // makes submitExtraData show a dialog.
        settings.setProperty("Debug", "true");
        SDKManager.getInstance().init(activity, new SDKParams(settings), new ISDKListener()
        {
            public void onResult(int code, String msg)
            {
                System.out.println("result " + code + ": " + msg);
            }

            public void onLoginResult(String result)
            {
                System.out.println("login: " + result);
            }

            public void onLogout()
            {
                System.out.println("logged out");
            }

            public void onSwitchAccount(String result)
            {
                System.out.println("switched account: " + result);
            }
        });
        // Per SYPluginTest, creating SYUser is what initializes the SDK, and the listener then
        // prints result 1.
        SYUser user = new SYUser(activity);
        SYPay pay = new SYPay(activity);

        user.login();

        UserExtraData role = new UserExtraData();
        role.setRoleID("r1");
        role.setRoleName("hero");
        role.setRoleLevel("12");
        user.submitExtraData(role);
        // Prints the title of the latest dialog, which is the one shown for the submitted role.
        System.out.println("dialog: " + Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        PayParams order = new PayParams();
        order.setPrice(600);
        order.setOrderID("42");
        order.setExtension("a");
        order.setServerId("7");
        // SYSdk.pay here always answers onPayFail, so the listener prints result 11.
        pay.pay(order);

        // Stands for the player switching account. With Debug on, onSwitchAccount prints the new
        // session.
        com.sy.sdk.SYSdk.getInstance().switchAccount();
        user.logout();
    }
}
