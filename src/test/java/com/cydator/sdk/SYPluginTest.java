/*
 * Drives SYUser and SYPay through SDKManager with the test itself as listener. Each callback is
 * recorded as a text line in events, and the tests assert on that sequence. SYSdk keeps its
 * singleton in a private static field: setSdk swaps in a recording TestSdk or clears it. freshSdk
 * clears it after every test, so init state, sessions and registered callbacks never carry over.
 * Each start re-inits SDKManager, then builds SYUser, whose construction is expected to init the
 * SDK and report code 1 or 2.
 */
package com.cydator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sy.sdk.able.PayCallback;
import com.sy.sdk.model.RoleInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each job run through SDKManager, SYUser and SYPay as a game joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class SYPluginTest implements ISDKListener
{
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh list. Entries
     * read like "1 init success", "login {json}" or "logout".
     */
    private final List<String> events = new ArrayList<String>();

    /** A paid SDK, among the tests alone, that also records what reaches it. */
    static class TestSdk extends com.sy.sdk.SYSdk
    {
        /**
         * When true, pay answers onPayCancle instead of onPaySuccess; this class never answers
         * onPayFail.
         */
        boolean cancel;

        /**
         * The SDK order from the latest pay, which mapped reads; it is null until pay is called.
         */
        com.sy.sdk.model.PayParams order;

        final List<RoleInfo> roles = new ArrayList<RoleInfo>();

        /**
         * Joins the mapped order fields with spaces, giving for example "gem60 gem60 r1 hero S7".
         * It throws if no order has arrived yet.
         */
        String mapped()
        {
            return order.getProductID() + " " + order.getProductNAME() + " " + order.getRoleID() + " "
                    + order.getRoleNAME() + " " + order.getServerNAME();
        }

        @Override
        public void pay(Activity activity, com.sy.sdk.model.PayParams params, PayCallback callback)
        {
            // The order is kept before answering so the assertions can inspect what SYPay built.
            order = params;
            if (cancel)
                callback.onPayCancle();
            else
                callback.onPaySuccess();
        }

        @Override
        public void submitExtraData(RoleInfo roleInfo)
        {
            // Every forwarded role is collected rather than only the latest, so the count shows
            // whether a role was dropped.
            roles.add(roleInfo);
        }
    }

    private static void setSdk(com.sy.sdk.SYSdk sdk) throws Exception
    {
        Field field = com.sy.sdk.SYSdk.class.getDeclaredField("instance");
        field.setAccessible(true);
        // A static field takes null as its target. Writing null lets the next getInstance build a
        // fresh SDK.
        field.set(null, sdk);
    }

    @After
    public void freshSdk() throws Exception
    {
        setSdk(null);
    }

    private SYUser start(String appId, String debug)
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Properties settings = new Properties();
        settings.setProperty("AppID", appId);
        settings.setProperty("ClientKey", "key");
        // Debug is set only for a non-null argument, so passing null leaves getBoolean("Debug")
        // returning null.
        if (debug != null)
            settings.setProperty("Debug", debug);
        // The SDKManager singleton is never reset, so each start replaces its context, settings
        // and listener.
        SDKManager.getInstance().init(activity, new SDKParams(settings), this);
        return new SYUser(activity);
    }

    public void onResult(int code, String msg)
    {
        events.add(code + " " + msg);
    }

    public void onLoginResult(String result)
    {
        events.add("login " + result);
    }

    public void onLogout()
    {
        events.add("logout");
    }

    public void onSwitchAccount(String result)
    {
        events.add("switch " + result);
    }

    private String last()
    {
        // Throws IndexOutOfBoundsException when nothing has been recorded yet.
        return events.get(events.size() - 1);
    }

    @Test
    public void initSucceedsOrFailsOnEmptyAppId()
    {
        start("10001", null);
        // Comparing the exact list proves init reported once and nothing else.
        assertEquals(Arrays.asList("1 init success"), events);
        // There is no reset between the two starts; the second init, with an empty AppID, reports
        // 2.
        start("", null);
        assertEquals("2 init failed", last());
    }

    @Test
    public void loginGivesUsernameAndToken() throws Exception
    {
        // Without a successful init the SDK refuses login, which reaches the game as code 5.
        start("", null).login();
        assertEquals("5 login failed", last());
        start("10001", null).login();
        // The text after the "login " prefix must parse as JSON.
        JSONObject session = new JSONObject(last().substring("login ".length()));
        assertFalse(session.getString("username").isEmpty());
        assertFalse(session.getString("token").isEmpty());
    }

    @Test
    public void logoutGivesResultThenOnLogout()
    {
        start("10001", null).logout();
        // Order matters here: result code 8 comes before onLogout, and onLogout arrives exactly
        // once.
        assertEquals(Arrays.asList("1 init success", "8 login out success", "logout"), events);
    }

    @Test
    public void accountSwitchReachesGameOnlyInDebug() throws Exception
    {
        start("10001", "true");
        // Fires the switch callback registered on the SDK, using a new session.
        com.sy.sdk.SYSdk.getInstance().switchAccount();
        JSONObject session = new JSONObject(last().substring("switch ".length()));
        assertFalse(session.getString("token").isEmpty());

        // Clearing the SDK and events stops the callback registered by the first SYUser from
        // firing in the run without Debug.
        setSdk(null);
        events.clear();
        start("10001", null);
        com.sy.sdk.SYSdk.getInstance().switchAccount();
        // Without Debug, nothing beyond init reaches the game.
        assertEquals(Arrays.asList("1 init success"), events);
    }

    @Test
    public void payMapsOrderAndReportsAnswer() throws Exception
    {
        start("10001", null);
        SYPay pay = new SYPay(SDKManager.getInstance().getContext());
        PayParams order = new PayParams();
        order.setExtension("a");
        order.setOrderID("42");
        order.setServerId("7");
        pay.pay(order);
        // The default SYSdk always answers onPayFail, which is reported as 11.
        assertEquals("11 pay fail", last());

        TestSdk sdk = new TestSdk();
        // This is swapped in after SYPay was built, so the test expects SYPay to look up the SDK
        // on every pay.
        setSdk(sdk);
        pay.pay(order);
        assertEquals("10 pay success", last());
        // The expected extension is SY185_ plus Base64 of this exact JSON text, spacing included.
        String raw = "{\"url\":\"a\", \"u8orderID\":\"42\"}";
        assertEquals("SY185_" + java.util.Base64.getEncoder().encodeToString(raw.getBytes()),
                sdk.order.getExtension());
        // With product, role and server name unset, the test expects fixed fallbacks for
        // productID, productNAME, roleID and roleNAME. It also expects a server name built from
        // serverId 7.
        assertEquals("1 1 1 无 7服", sdk.mapped());

        order.setProductId("gem60");
        order.setRoleId("r1");
        order.setRoleName("hero");
        order.setServerName("S7");
        // Cancelling maps to code 33. The fields that are set now pass through unchanged.
        sdk.cancel = true;
        pay.pay(order);
        assertEquals("33 pay cancle", last());
        assertEquals("gem60 gem60 r1 hero S7", sdk.mapped());
    }

    @Test
    public void submitForwardsRoleAndShowsDialogInDebug() throws Exception
    {
        TestSdk sdk = new TestSdk();
        // Swapped in before start, so SYUser's init and registration both reach TestSdk.
        setSdk(sdk);
        SYUser user = start("10001", "true");
        UserExtraData role = new UserExtraData();
        role.setRoleLevel("12");
        user.submitExtraData(role);
        // The text level "12" must arrive in RoleInfo as the int 12.
        assertEquals(12, sdk.roles.get(0).getRoleLevel());
        ShadowAlertDialog dialog = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("上报数据成功", dialog.getTitle());
        // With Debug on, the dialog shows the submitted data as JSON, with roleLevel still as
        // text.
        assertTrue(dialog.getMessage().toString().contains("\"roleLevel\":\"12\""));

        role.setRoleLevel("x");
        user.submitExtraData(role);
        // A level that is not a number is not forwarded, so roles keeps one entry.
        assertEquals(1, sdk.roles.size());
    }

    @Test
    public void userSupportsOnlyItsMethods()
    {
        SYUser user = start("10001", null);
        for (String method : new String[] { "login", "logout", "submitExtraData" })
            assertTrue(user.isSupportMethod(method));
        // pay belongs to SYPay, so SYUser reports it as unsupported.
        assertFalse(user.isSupportMethod("pay"));
    }
}
