/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK. Sign-in is a
 * local guest account kept on the device, billing always answers unpaid, exit and the floating
 * toolbar are plain local stand-ins, and game data goes to the BI-report stand-in (ReportApi)
 * through BiReporter.
 */
package com.welbelix.fusionsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.welbelix.fusionsdk.api.ReportApi;
import com.welbelix.fusionsdk.define.FusionErrType;
import com.welbelix.fusionsdk.entity.FsInitParams;
import com.welbelix.fusionsdk.entity.FsPayParams;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.entity.LoginUserInfo;
import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;
import com.welbelix.fusionsdk.util.BiReporter;
import com.welbelix.fusionsdk.util.CommonTipDialog;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class FusionSDK {
    private static final String TAG = "FusionSDK";
    private static final List<String> ROLE_TYPES = Arrays.asList("selectServer", "createRole", "startGame", "levelUp");
    private static FusionSDK instance;
    private FsInitParams initParams;
    private FusionSDKListener listener;
    private LoginUserInfo user;

    public static FusionSDK getInstance() {
        if (instance == null) {
            instance = new FusionSDK();
        }
        return instance;
    }

    public static String getVersion() {
        return "1.0.0-standin";
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
    }

    public Context attachBaseContext(Context base) {
        try {
            FusionConfigParamsHelper.getInstance().load(base);
        } catch (Exception e) {
            Log.e(TAG, "channel settings not read", e);
        }
        return base;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) { log("onCreate"); }
    public void onNewIntent(Intent intent) { log("onNewIntent"); }
    public void onBackPressed() { log("onBackPressed"); }
    public void onStart(Activity activity) { log("onStart"); }
    public void onRestart(Activity activity) { log("onRestart"); }
    public void onResume(Activity activity) { log("onResume"); }
    public void onPause(Activity activity) { log("onPause"); }
    public void onStop(Activity activity) { log("onStop"); }
    public void onConfigurationChanged(Configuration newConfig) { log("onConfigurationChanged"); }
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) { log("onWindowFocusChanged " + hasFocus); }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode); }
    public void onSaveInstanceState(Bundle outState) { log("onSaveInstanceState"); }
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy");
        BiReporter.stopTimer();
    }

    public void init(Activity activity, FsInitParams params, FusionSDKListener listener) {
        this.initParams = params;
        this.listener = listener;
        log("init, log level " + params.logLevel);
        BiReporter.getInstance().reportSdkInit(activity, true);
        listener.onInitSuccess("");
    }

    /** Signs in the device's guest account: an id made at its first login, a new token each time. */
    public void login(Activity activity) {
        if (listener == null) {
            log("login before init, ignored");
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("fusionsdk_guest", Context.MODE_PRIVATE);
        long accountId = prefs.getLong("account_id", 0);
        if (accountId == 0) {
            accountId = 100000 + new Random().nextInt(900000);
            prefs.edit().putLong("account_id", accountId).apply();
        }
        user = new LoginUserInfo(accountId, UUID.randomUUID().toString(), "guest" + accountId);
        log("login guest " + accountId);
        listener.onLoginSuccess("", user);
    }

    public void logout(Activity activity) {
        BiReporter.stopTimer();
        if (user == null) {
            listener.onLogoutFailed(FusionErrType.NOT_LOGGED_IN, -1, "nobody is logged in");
            return;
        }
        log("logout " + user.getAccountID());
        user = null;
        listener.onLogoutSuccess();
    }

    /** The billing stand-in: it logs the order and always answers unpaid. */
    public void pay(Activity activity, FsPayParams params) {
        log("pay order " + params.getCpOrderId() + ", goods " + params.getGoodsId() + " " + params.getGoodsName()
                + " (" + params.getGoodsDesc() + ") x" + params.getGoodsCount() + ", money " + params.getPayMoney()
                + ", rate " + params.getExchangeGoldRate() + ", pay type " + params.getPayType() + ", ext " + params.getCpExt());
        listener.onPayFailed(FusionErrType.PAY_NOT_COMPLETED, -1, "billing is not available");
    }

    public boolean isShowExitDialog() {
        return FusionConfigParamsHelper.getInstance().isShowExitDialog();
    }

    public boolean isShowLogoutButton() {
        return FusionConfigParamsHelper.getInstance().isShowLogoutButton();
    }

    public void exit(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Exit")
                .setMessage("Leave the game?")
                .setPositiveButton("Yes", (dialog, which) -> listener.onExitSuccess())
                .setNegativeButton("No", null)
                .show();
    }

    /** The channel's floating toolbar stand-in: only its state, logged. */
    public void showFloatView(Activity activity, boolean show) {
        log("float view " + (show ? "shown" : "hidden"));
    }

    /** Role types are kept and sent as role info; any other type is a BI metric. */
    public void submitGameData(Activity activity, String type, String json) {
        log("submitGameData " + type + " " + json);
        if (ROLE_TYPES.contains(type)) {
            try {
                UsLocalSaveHelper.getInstance().setUsGameRoleInfo(new GameRoleInfo(type, new JSONObject(json)));
            } catch (Exception e) {
                Log.e(TAG, "role data is not JSON: " + json, e);
                return;
            }
            if (type.equals("startGame")) {
                BiReporter.getInstance().startTimer(activity);
            } else {
                ReportApi.getInstance().reportRoleInfo(activity, UsLocalSaveHelper.getInstance().getUsGameRoleInfo(),
                        (isSuccess, code, msg) -> log("role info sent: " + isSuccess + " " + msg));
            }
        } else {
            BiReporter.getInstance().reportBiData(activity, type, json);
        }
        if (initParams != null && initParams.showSubmitDataTipDialog) {
            new CommonTipDialog(activity, type, json).show();
        }
    }
}
