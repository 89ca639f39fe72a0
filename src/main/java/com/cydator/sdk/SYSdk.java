/*
 * Bridges the game's SDK layer to the com.sy.sdk vendor SDK: one lazily created singleton holds
 * the app ID, key and debug flag parsed from SDKParams, and each public call forwards to the
 * vendor singleton with SDKManager's context. Vendor callbacks become SDKManager calls, mostly
 * onResult with numeric codes, plus onLoginResult, onLogout and onSwitchAccount carrying a
 * username/token JSON string. initSDK has to run first, because it sets the credentials and, on
 * success, registers the logout listener and, in debug mode, the account-switch listener. Payment
 * requests are converted into the vendor's PayParams, with defaults for missing fields and a
 * Base64-wrapped extension.
 */
package com.cydator.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.cydator.sdk.utils.Base64;
import com.sy.sdk.able.ExitCallback;
import com.sy.sdk.able.InitCallback;
import com.sy.sdk.able.LoginCallback;
import com.sy.sdk.able.OnLogoutCallback;
import com.sy.sdk.able.OnSwitchCallback;
import com.sy.sdk.able.PayCallback;
import com.sy.sdk.model.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SYSdk
{
    private static final String TAG = "SuperSYSDK";
    
    private static SYSdk instance;
    
    /**
     * When true, initSDK also registers the account-switch listener and submitExtraData shows a
     * confirmation dialog.
     */
    private boolean debug;
    
    private String appId;
    
    private String appKey;
    
    public static SYSdk getInstance()
    {
        if (instance == null)
            instance = new SYSdk();
        return instance;
    }
    
    /**
     * A missing "Debug" entry (null) is read as false, so debug mode is off unless the parameters
     * set it explicitly.
     */
    private void parseSDKParams(SDKParams sdkParams)
    {
        this.appId = sdkParams.getString("AppID");
        this.appKey = sdkParams.getString("ClientKey");
        this.debug =
                sdkParams.getBoolean("Debug") == null ? false
                        : sdkParams.getBoolean("Debug");
    }
    
    public void initSDK(SDKParams sdkParams)
    {
        // Parsing has to come before the vendor init call, because appId and appKey are passed
        // straight into it.
        parseSDKParams(sdkParams);
        try
        {
            Log.i(TAG, "the SYSDK init...");
            Log.d(TAG, "AppID=" + this.appId);
            com.sy.sdk.SYSdk.getInstance().init(
                    SDKManager.getInstance().getContext(), this.appId,
                    this.appKey, new InitCallback()
                    {
                        @Override
                        public void initSucceed()
                        {
                            Log.i(TAG, "the SYSDK init succeed");
                            SDKManager.getInstance()
                                    .onResult(1, "init success");
                            // The listeners are registered only after the vendor reports init
                            // success, so a failed init leaves logout and switch events unhandled.
                            registerOnLogout();
                            if (debug)
                            {
                                registerOnSwitch();
                            }
                        }
                        
                        @Override
                        public void initDefeated(int errorCode)
                        {
                            SDKManager.getInstance().onResult(2, "init failed");
                        }
                    });
        }
        catch (Exception e)
        {
            // An exception thrown synchronously by the init call is reported with the same code 2
            // as a failure reported through the callback.
            SDKManager.getInstance().onResult(2, "init failed");
            e.printStackTrace();
        }
    }
    
    public void login()
    {
        Log.i(TAG, "the SYSDK login start...");
        com.sy.sdk.SYSdk.getInstance().login(
                SDKManager.getInstance().getContext(), new LoginCallback()
                {
                    @Override
                    public void onSuccess(String userName, String token)
                    {
                        Log.i(TAG, "the SYSDK login success...");
                        
                        JSONObject object = new JSONObject();
                        // If a put fails, the exception is only printed and the possibly
                        // incomplete object is still sent to onLoginResult.
                        try
                        {
                            object.put("username", userName);
                            object.put("token", token);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        // The game receives a JSON string such as {"username":"u1","token":"t1"}
                        // instead of the two separate values.
                        SDKManager.getInstance()
                                .onLoginResult(object.toString());
                    }
                    
                    @Override
                    public void onFail(String message)
                    {
                        SDKManager.getInstance().onResult(5, "login failed");
                    }
                });
    }
    
    public void pay(PayParams payInfo)
    {
        payFixed(payInfo);
    }
    
    /**
     * Outcomes reach SDKManager as code 10 for success, 11 for failure and 33 for cancel; the
     * vendor's failure message is not passed on.
     */
    private void payFixed(PayParams payInfo)
    {
        Log.i(TAG, "the SYSDK pay start...");
        com.sy.sdk.model.PayParams params = transformParams(payInfo);
        com.sy.sdk.SYSdk.getInstance().pay(SDKManager.getInstance().getContext(), params, new PayCallback()
        {
            @Override
            public void onPaySuccess()
            {
                Log.i(TAG, "the SYSDK pay success...");
                SDKManager.getInstance().onResult(10, "pay success");
            }

            @Override
            public void onPayFail(String message)
            {
                SDKManager.getInstance().onResult(11, "pay fail");
            }

            @Override
            public void onPayCancle()
            {
                SDKManager.getInstance().onResult(33, "pay cancle");
            }
        });
    }
    
    public void logout()
    {
        // This callback reports nothing to SDKManager; code 8 and onLogout are sent by the
        // listener that registerOnLogout installs.
        com.sy.sdk.SYSdk.getInstance().logout(
                SDKManager.getInstance().getContext(), new ExitCallback()
                {
                    @Override
                    public void logout()
                    {
                    }
                });
    }
    
    public void registerOnLogout()
    {
        com.sy.sdk.SYSdk.getInstance().registerOnLogout(new OnLogoutCallback()
        {
            @Override
            public void onLogout()
            {
                SDKManager.getInstance().onResult(8, "login out success");
                SDKManager.getInstance().onLogout();
            }
        });
    }
    
    /**
     * Called only from initSDK's success path in debug mode; it builds the same username/token
     * JSON as login but hands it to onSwitchAccount.
     */
    public void registerOnSwitch()
    {
        com.sy.sdk.SYSdk.getInstance().registerOnSwitchCallback(
                new OnSwitchCallback()
                {
                    public void onSwitchCallback(String userName, String token)
                    {
                        Log.i(TAG, "the SYSDK onSwitchCallback...");
                        JSONObject object = new JSONObject();
                        try
                        {
                            object.put("username", userName);
                            object.put("token", token);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        SDKManager.getInstance().onSwitchAccount(object.toString());
                    }
                });
    }
    
    private com.sy.sdk.model.PayParams transformParams(PayParams payInfo)
    {
        com.sy.sdk.model.PayParams params = new com.sy.sdk.model.PayParams();
        params.setAmount(payInfo.getPrice());
        
        StringBuilder raw = new StringBuilder();
        raw.append("{");
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled; an extension a"b becomes a\"b. A null extension becomes the text "null" through
        // String.valueOf.
        raw.append("\"url\":").append("\"").append(String.valueOf(payInfo.getExtension())
                .replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
        raw.append(", ");
        // The order ID is inserted without escaping, giving for example {"url":"x",
        // "u8orderID":"123"}.
        raw.append("\"u8orderID\":").append("\"").append(payInfo.getOrderID())
                .append("\"");
        raw.append("}");
        // The JSON is encoded with the platform default charset, Base64-encoded, and prefixed with
        // "SY185_".
        params.setExtension("SY185_" + Base64.encode(raw.toString().getBytes()));
        
        params.setProductID(SDKTools.isNullOrEmpty(payInfo.getProductId()) ? "1"
                : payInfo.getProductId());
        // An empty product name falls back to the product ID already resolved above, so both can
        // end up as "1".
        params.setProductNAME(SDKTools.isNullOrEmpty(payInfo.getProductName()) ? params.getProductID()
                : payInfo.getProductName());
        params.setRoleID(SDKTools.isNullOrEmpty(payInfo.getRoleId()) ? "1"
                : payInfo.getRoleId());
        params.setRoleNAME(SDKTools.isNullOrEmpty(payInfo.getRoleName()) ? "无"
                : payInfo.getRoleName());
        // The server ID has no default: a null or non-numeric value makes parseInt throw
        // NumberFormatException, which propagates out of pay.
        params.setServerID(Integer.parseInt(payInfo.getServerId()));
        // With no server name, one is built from the ID, so server ID "3" gives "3服".
        params.setServerNAME(SDKTools.isNullOrEmpty(payInfo.getServerName()) ? payInfo.getServerId() + "服"
                        : payInfo.getServerName());
        return params;
    }
    
    public void submitExtraData(UserExtraData extraData)
    {
        // This JSON is used only for the log line and the debug dialog; the vendor receives the
        // separate RoleInfo built below.
        JSONObject json = new JSONObject();
        try
        {
            json.put("dataType", extraData.getDataType());
            json.put("MoneyNum", extraData.getMoneyNum());
            json.put("roleLevelUpTime", extraData.getRoleLevelUpTime());
            json.put("roleCreateTime", extraData.getRoleCreateTime());
            json.put("serverName", extraData.getServerName());
            json.put("roleID", extraData.getRoleID());
            json.put("roleName", extraData.getRoleName());
            json.put("roleLevel", extraData.getRoleLevel());
            json.put("serverID", extraData.getServerID());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        Log.d(TAG, "submitExtraData: " + json.toString());
        try
        {
            // If parseInt on the role level throws, the catch below skips the vendor submit
            // entirely, because the exception occurs before that call.
            RoleInfo roleInfo = new RoleInfo();
            roleInfo.setDataType(extraData.getDataType());
            roleInfo.setMoneyNum(extraData.getMoneyNum());
            roleInfo.setRoleID(extraData.getRoleID());
            roleInfo.setRoleNAME(extraData.getRoleName());
            roleInfo.setRoleLevel(Integer.parseInt(extraData.getRoleLevel()));
            roleInfo.setServerID(extraData.getServerID());
            roleInfo.setServerNAME(extraData.getServerName());
            roleInfo.setVipLevel(extraData.getVip());
            // The vendor model takes the times as strings, so they are converted with
            // String.valueOf.
            roleInfo.setRoleCreateTime(String.valueOf(extraData.getRoleCreateTime()));
            roleInfo.setRoleLevelUpTime(String.valueOf(extraData.getRoleLevelUpTime()));
            com.sy.sdk.SYSdk.getInstance().submitExtraData(roleInfo);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        // The dialog is shown whenever debug is on, even if the submit above threw.
        if (!debug)
            return;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(SDKManager.getInstance().getContext());
        builder.setTitle("上报数据成功");
        builder.setMessage(json.toString());
        // With cancelable set to false, the dialog can only be closed through the positive button,
        // whose empty listener just lets the default dismissal happen.
        builder.setCancelable(false);
        builder.setPositiveButton("好的",
                new DialogInterface.OnClickListener()
                {
                    
                    @Override
                    public void onClick(DialogInterface dialog,
                            int which)
                    {
                    }
                });
        builder.show();
    }
    
}
