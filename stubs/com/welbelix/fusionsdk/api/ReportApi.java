/*
 * Stand-in for FusionSDK's BI-report service: logs what it is sent and answers the callback,
 * failing data that is not JSON and a missing role.
 */
package com.welbelix.fusionsdk.api;

import android.app.Activity;
import android.util.Log;

import com.welbelix.fusionsdk.entity.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApi {
    private static final String TAG = "ReportApi";
    private static final ReportApi instance = new ReportApi();

    public static ReportApi getInstance() {
        return instance;
    }

    public void reportData(Activity activity, String metric, String json, ReportCallback callback) {
        Log.i(TAG, "reportData " + metric + " " + json);
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            callback.onResult(false, 400, "data is not JSON");
            return;
        }
        callback.onResult(true, 200, "ok");
    }

    public void reportRoleInfo(Activity activity, GameRoleInfo roleInfo, ReportCallback callback) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
        if (roleInfo == null) {
            callback.onResult(false, 400, "no role info");
        } else {
            callback.onResult(true, 200, "ok");
        }
    }
}
