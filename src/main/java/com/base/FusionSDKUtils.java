package com.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.entity.FsInitParams;
import com.welbelix.fusionsdk.entity.FsPayParams;
import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.util.MkLog;
import com.welbelix.fusionsdk.util.MkUtil;
import com.welbelix.mylibrary.SDKDemoListener;

import org.json.JSONObject;

/**
 * Static bridge that the game calls with plain strings, usually JSON, and that forwards each call
 * to the FusionSDK singleton. initCreate must run first, because every forwarding helper except
 * pay(Activity, …) and submit/BI calls uses the stored _activity. Each public entry point catches
 * any exception and logs it through MkLog, so failures never reach the caller. JSON inputs are
 * read with the opt* getters, so missing keys fall back to "", 0 or NaN instead of failing.
 */
public class FusionSDKUtils {
    private static Activity _activity;
    private static String channelTag = null;
    private static int fusionGameID = 0;

    public static String getChannel(Context context) {
        // Both cached fields must be set before the cached values are reused; a game ID of 0
        // forces another lookup. Every call answers "name id".
        if (channelTag!=null && fusionGameID!=0)
        {
            return channelTag + " " + fusionGameID;
        }
        channelTag = FusionConfigParamsHelper.getInstance().getSDKName();
        fusionGameID = FusionConfigParamsHelper.getInstance().getGameID();

        return channelTag + " " + fusionGameID;
    }

    public static String isSupportMethod(String coreMethodName) {
        // Always answers "false", whatever method name is asked about.
        return "false";
    }

    public static String getVersion() {
        return FusionSDK.getVersion();
    }

    private static void showGameExitDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("游戏自己的退出确认");
        builder.setMessage("欧巴，现在还早，要不要再玩一会？");
        builder.setCancelable(true);
        builder.setPositiveButton("继续",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends the whole process immediately instead of finishing the activity. The
                // positive button has an empty handler, so it only dismisses the dialog.
                System.exit(0);
            }
        });
        builder.show();
    }

    public static String getExtrasConfig(String paramsString){
        return "";
    }
    public static String callFunction(String functionName,String paramsJson) {
        return "";
    }

    public static void initCreate(Activity act){
        _activity = act;
    }
    public static void initSDK(){
        try {
            FsInitParams initParams = new FsInitParams();
            // Only the log level is set on the init parameters; every other FsInitParams field
            // keeps its default.
            initParams.logLevel = 1;
            doInitSDK(initParams);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    public static void login(){
        try {
            doLogin();
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    /**
     * The params argument is ignored; logout always uses the stored activity.
     */
    public static void logout(String params){
        try {
            doLogout();
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    public static void pay(String params){
        pay(_activity,params);
    }
    public static void pay(Activity act, String params){
        try {
            // Malformed JSON throws JSONException here, and it is logged below, so no payment
            // starts. For example, {"goods_id":"g1","pay_money":6} gives goods ID "g1", money 6.0,
            // an empty cp_ext, count 0 and rate 0; goods_count gives the count.
            JSONObject jsonObject = new JSONObject(params);
            FsPayParams fsPayParams = new FsPayParams();
            fsPayParams.setCpExt(jsonObject.optString("cp_ext"));
            // The CP order ID comes from MkUtil.now() rather than the JSON, so a caller-supplied
            // order ID is never used.
            fsPayParams.setCpOrderId(String.valueOf(MkUtil.now()));
            fsPayParams.setGoodsId(jsonObject.optString("goods_id"));
            fsPayParams.setGoodsName(jsonObject.optString("goods_name"));
            fsPayParams.setGoodsDesc(jsonObject.optString("goods_desc"));
            fsPayParams.setGoodsCount(jsonObject.optInt("goods_count"));

            fsPayParams.setExchangeGoldRate(jsonObject.optInt("exchange_gold_rate"));
            fsPayParams.setPayType(jsonObject.optInt("pay_type"));
            // optDouble returns NaN when pay_money is absent or not numeric.
            fsPayParams.setPayMoney(jsonObject.optDouble("pay_money"));
            doPay(act,fsPayParams);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    /**
     * The params argument is ignored; the exit path is chosen by doExit.
     */
    public static void exit(String params){
        try {
            doExit();
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    public static void submitGameRoleInfo(Activity act, String type,String params){
        try {
            doSubmitGameRoleInfo(act,type,params);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    public static void sendBiData(Activity act, String type,String params){
        try {
            JSONObject jsonObject = new JSONObject(params);
            // These three keys overwrite any values with the same names from the caller's JSON.
            // The result then goes through the same submitGameData path as role info.
            jsonObject.put("action", "open_app");
            jsonObject.put("phylum","1");
            jsonObject.put("classfield","start");
            doSubmitGameRoleInfo(act,type,jsonObject.toString());
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
    public static void showFloatView(String params){
        try {
            boolean isShow = false;
            JSONObject jsonObject = new JSONObject(params);
            // Only a case-insensitive "true" shows the view; a missing key reads as "" and hides
            // it.
            isShow = Boolean.parseBoolean(jsonObject.optString("is_show"));
            doShowFloatView(isShow);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    public static boolean logoutBtnIsAdheretUsercenter(){ return FusionSDK.getInstance().isShowLogoutButton(); }


    private static void doInitSDK(FsInitParams initParams) {
        FusionSDK.getInstance().init(_activity, initParams, new SDKDemoListener(_activity));
    }

    private static void doLogin() {
        FusionSDK.getInstance().login(_activity);
    }

    private static void doLogout() {
        FusionSDK.getInstance().logout(_activity);
    }

    private static void doPay(Activity act,FsPayParams fsPayParams) {
        FusionSDK.getInstance().pay(act, fsPayParams);
    }

    private static void doExit() {
        // When the SDK provides its own exit dialog, it takes over exiting; otherwise the game's
        // own dialog is shown.
        if(FusionSDK.getInstance().isShowExitDialog()) {
            FusionSDK.getInstance().exit(_activity);
        } else {
            showGameExitDialog(_activity);
        }
    }
    private static void doSubmitGameRoleInfo(Activity act,String type,String params) {
        FusionSDK.getInstance().submitGameData(act,type,params);
    }

    private static void doShowFloatView(boolean isShow) {
        FusionSDK.getInstance().showFloatView(_activity, isShow);
    }
}
