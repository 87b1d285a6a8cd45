/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): starts the registered
 * SDKs and forwards the host activity's lifecycle to them. The Unity engine is a stand-in here, so
 * messages meant for the game are logged.
 */
package com.scx.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

public class LibMain {
    private static final String TAG = "LibMain";
    private static Bundle sSavedInstanceState;

    static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** The one place messages to the game go through. */
    static void sendToGame(String method, String message) {
        Log.i(TAG, "to game: " + method + " " + message);
    }

    public static void initForUnity(Bundle savedInstanceState, Activity activity) {
        sSavedInstanceState = savedInstanceState;
    }

    public static Bundle getsSavedInstanceState() {
        return sSavedInstanceState;
    }

    public static void onCreate(Bundle savedInstanceState, Activity activity) {
        activity.setRequestedOrientation(SDKCenter.isPortrait
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        for (SDKBase sdk : SDKCenter.sdks) {
            sdk.gameActivity = activity;
            sdk.onCreate(savedInstanceState, activity);
        }
    }

    public static void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }

    public static void onStart(Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onStart(activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart");
    }

    public static void onResume(Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onResume(activity);
    }

    public static void onPause(Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onPause(activity);
    }

    public static void onStop(Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onDestroy(activity);
    }

    public static void onConfigurationChanged(Configuration newConfig, Activity activity) {
        log("onConfigurationChanged " + newConfig.orientation);
    }

    public static void onWindowFocusChanged(boolean hasFocus, Activity activity) {
        log("onWindowFocusChanged " + hasFocus);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onActivityResult(requestCode, resultCode, data, activity);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        for (SDKBase sdk : SDKCenter.sdks) sdk.onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }
}
