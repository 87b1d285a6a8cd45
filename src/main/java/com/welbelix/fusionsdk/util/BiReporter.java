/*
 * Sends BI metrics through ReportApi from one process-wide reporter, and keeps one shared Timer
 * that re-runs a PingTask on a fixed period after an immediate role-info upload. Most reports go
 * through reportBiData, which checks both arguments and hands the JSON to submitMetric. The
 * loadingCDNResError metric instead queues a ping of the failing address on TracerouteWithPing and
 * is sent later through reportTraceroute with DNS details added. The error, message, phone-auth
 * and SDK-init helpers each build a small JSON payload and reuse reportBiData, so its
 * empty-argument check covers all of them.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;
import android.text.TextUtils;

import com.welbelix.fusionsdk.api.ReportApi;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.tracerouping.TracerouteWithPing;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class BiReporter {
    /**
     * Created lazily by getInstance with no locking, and the static helpers reportError and
     * reportMessage always go through it.
     */
    private static BiReporter instance;
    /**
     * Static, so all callers share at most one scheduled timer, and cancelTimer drops it before
     * each new schedule.
     */
    private static Timer timer;
    private static TimerTask timerTask;
    /**
     * Used as both the first delay and the repeat period: 180000 ms is three minutes.
     */
    private static int pingIntervalMs = 180000;
    /**
     * Decides whether a CDN error starts a new traceroute or only adds its address to the one
     * already started; TracerouteCallback clears it when the traceroute is done.
     */
    boolean isTraceRunning = false;

    static void logReportResult(Boolean isSuccess, int code, String msg, String metric) {
        MkLog.d("调用BI数据转接接口, isSuccess=" + isSuccess + ", metric=" + metric + ", code=" + code
                + ", msg=" + msg);
    }

    public static BiReporter getInstance() {
        if (instance == null) {
            instance = new BiReporter();
        }
        return instance;
    }

    public static void stopTimer() {
        cancelTimer();
    }

    /**
     * Role info is uploaded at once, and the old timer is cancelled before a new one is made, so
     * repeated calls never leave two timers firing; the first PingTask runs only after a full
     * interval.
     */
    public final void startTimer(Activity activity) {
        try {
            uploadRoleInfo(activity);
            try {
                cancelTimer();
                timer = new Timer();
                timerTask = new PingTask(this, activity);
                timer.schedule(timerTask, pingIntervalMs, pingIntervalMs);
            } catch (Exception e) {
                MkLog.e(e.getMessage(), e);
            }
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    public final void reportBiData(Activity activity, String metric, String jsonData) {
        if (TextUtils.isEmpty(metric) || TextUtils.isEmpty(jsonData)) {
            MkLog.e("调用BI数据转接接口失败, metric和jsonData参数不能空:metric :" + metric + "jsonData：" + jsonData);
            return;
        }
        // CDN load errors are not sent as given, because the payload is rebuilt with traceroute
        // and DNS fields.
        if (metric.equals("loadingCDNResError")) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                String fileURL = jsonObject.optString("fileURL");
                String inetAddress = jsonObject.optString("inetAddress");
                String type = jsonObject.optString("type");
                // With no address there is nothing to ping, so the report goes out at once with
                // the empty address in both the inetAddress and traceroutePing fields.
                if (TextUtils.isEmpty(inetAddress)) {
                    MkLog.e("inetAddress is empty, not for ping operation!!!");
                    reportTraceroute(activity, metric, fileURL, inetAddress, type, inetAddress);
                    return;
                }
                // An error with no traceroute running registers the listener and starts one; later
                // ones just add their address to it with the same argument 40.
                if(isTraceRunning){
                    TracerouteWithPing.getInstance().addPingInfo(inetAddress, 40);
                }else {
                    isTraceRunning = true;
                    TracerouteWithPing.getInstance().addPingInfo(inetAddress, 40);
                    TracerouteWithPing.getInstance().setOnTracerouteListener(new TracerouteCallback(this, activity, metric, fileURL, inetAddress, type));
                    TracerouteWithPing.getInstance().executeTraceroute(activity);
                }
            } catch (Exception e) {
                MkLog.e(e.getMessage(), e);
            }
            return;
        }
        submitMetric(activity, metric, jsonData);
    }

    final void reportTraceroute(Activity activity, String metric, String fileURL, String inetAddress, String type, String traceroutePing) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fileURL", fileURL);
            jsonObject.put("inetAddress", inetAddress);
            jsonObject.put("type", type);
            // The DNS value is read from the device when the report is built, not when the error
            // happened.
            jsonObject.put("dns", NetworkUtil.getDns(activity));
            jsonObject.put("traceroutePing", traceroutePing);
            MkLog.d("TracerouteWithPing " + jsonObject.toString());
            submitMetric(activity, metric, jsonObject.toString());
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    /**
     * Every outgoing metric ends here, and the callback is built with the same activity, metric
     * and payload.
     */
    private void submitMetric(Activity activity, String metric, String jsonData) {
        ReportApi.getInstance().reportData(activity, metric, jsonData, new SubmitCallback(this, activity, metric, jsonData));
    }

    final void uploadRoleInfo(Activity activity) {
        GameRoleInfo usGameRoleInfo = UsLocalSaveHelper.getInstance().getUsGameRoleInfo();
        ReportApi.getInstance().reportRoleInfo(activity, usGameRoleInfo, new RoleInfoCallback(this));
    }

    private static void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    /**
     * classfield is already a JSON string and is stored as a string value, so it ends up nested as
     * escaped text; phylum is always "19".
     */
    private void reportChannelCallback(Activity activity, String classfield) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phylum", "19");
            jsonObject.put("classfield", classfield);
            reportBiData(activity, "channelCallback", jsonObject.toString());
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    /**
     * Example: code 500 and msg "x" give a classfield map with code "500" and msg "x", sent under
     * the channelCallback metric.
     */
    public static void reportError(Activity activity, int code, String msg) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("code", String.valueOf(code));
        hashMap.put("msg", msg);
        getInstance().reportChannelCallback(activity, MkUtil.getJsonStr4Map(hashMap));
    }

    public static void reportMessage(Activity activity, String msg) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("msg", msg);
        getInstance().reportChannelCallback(activity, MkUtil.getJsonStr4Map(hashMap));
    }

    public final void reportPhoneAuthResult(Activity activity, String data) {
        try {
            reportBiData(activity, "phoneAuthResult", data);
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }

    public final void reportSdkInit(Activity activity, boolean isSuccess) {
        try {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("metric", "sdkInit");
            // Success is sent as actionStatus 1 and failure as 2, and the metric name is repeated
            // inside the payload.
            hashMap.put("actionStatus", String.valueOf(isSuccess ? 1 : 2));
            reportBiData(activity, "sdkInit", MkUtil.getJsonStr4Map(hashMap));
        } catch (Exception e) {
            MkLog.e(e.getMessage(), e);
        }
    }
}
