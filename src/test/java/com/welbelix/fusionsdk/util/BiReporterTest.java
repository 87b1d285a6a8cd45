/*
 * Tests of BiReporter, read back through the logs. Each outgoing metric is a ReportApi line of the
 * form "reportData <metric> <json>", and the SDK's own outcome messages go to the FusionSDK tag.
 * The tests cover refusal of empty arguments, the CDN error report with its added dns and
 * traceroute fields, and the error, message, phone-auth and init metrics. They also cover the
 * role-upload timer driven by the static pingIntervalMs, and the CommonTipDialog layout after a
 * level-up submission.
 */
package com.welbelix.fusionsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.Fresh;
import com.base.FusionSDKUtils;
import com.base.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BiReporterTest {
    private Activity activity;
    private BiReporter reporter;

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        reporter = BiReporter.getInstance();
    }

    /**
     * Parses the JSON after the prefix of the first matching line; for example "reportData m1
     * {"k":"v"}" gives {"k":"v"}. It throws when nothing was sent for that metric.
     */
    private static JSONObject sent(String metric) throws Exception {
        List<String> sent = Fresh.logs("ReportApi", "reportData " + metric + " ");
        return new JSONObject(sent.get(0).substring(("reportData " + metric + " ").length()));
    }

    @Test
    public void reportBiDataSendsTheMetricAndRefusesEmptyArguments() throws Exception {
        reporter.reportBiData(activity, "m1", "{\"k\":\"v\"}");
        assertEquals("v", sent("m1").getString("k"));
        assertTrue(Fresh.logs("FusionSDK").contains("调用BI数据转接接口, isSuccess=true, metric=m1, code=200, msg=ok"));
        // Logs are cleared so the refusal counts below see only the empty-metric call and the
        // null-data call, which each log one failure and send nothing.
        ShadowLog.clear();
        reporter.reportBiData(activity, "", "{}");
        reporter.reportBiData(activity, "m2", null);
        assertEquals(List.of(), Fresh.logs("ReportApi"));
        assertEquals(2, Fresh.logs("FusionSDK", "调用BI数据转接接口失败").size());
    }

    @Test
    public void cdnErrorIsSentWithItsTraceroute() throws Exception {
        reporter.reportBiData(activity, "loadingCDNResError", "{\"fileURL\":\"u\",\"inetAddress\":\"127.0.0.1\",\"type\":\"t\"}");
        // With an inetAddress the report is sent later, so the test polls up to 100 × 50 ms = 5 s
        // for the ReportApi line before reading it.
        for (int i = 0; i < 100 && Fresh.logs("ReportApi").isEmpty(); i++) {
            Thread.sleep(50);
        }
        JSONObject data = sent("loadingCDNResError");
        assertEquals("u", data.getString("fileURL"));
        assertEquals("t", data.getString("type"));
        assertTrue(data.has("dns"));
        // The value is passed as the assertion message so a failure shows it; it must begin with
        // the address twice, followed by reachable=.
        assertTrue(data.getString("traceroutePing"), data.getString("traceroutePing").startsWith("127.0.0.1 127.0.0.1 reachable="));
    }

    @Test
    public void cdnErrorWithoutAnAddressIsSentAtOnceWithoutPing() throws Exception {
        reporter.reportBiData(activity, "loadingCDNResError", "{\"fileURL\":\"u\",\"type\":\"t\"}");
        // With no address the report goes out at once, so no polling is needed, and inetAddress
        // and traceroutePing are sent as empty strings.
        JSONObject data = sent("loadingCDNResError");
        assertEquals("", data.getString("inetAddress"));
        assertEquals("", data.getString("traceroutePing"));
    }

    @Test
    public void errorMessagePhoneAuthAndInitReportsAreSentAsMetrics() throws Exception {
        BiReporter.reportError(activity, 500, "x");
        BiReporter.reportMessage(activity, "hi");
        reporter.reportPhoneAuthResult(activity, "{\"ok\":1}");
        reporter.reportSdkInit(activity, false);
        List<String> callbacks = Fresh.logs("ReportApi", "reportData channelCallback ");
        // 27 is the length of "reportData channelCallback " (11 + 16); the error's fields are
        // nested as a JSON string in classfield, with the code sent as the string "500".
        JSONObject error = new JSONObject(new JSONObject(callbacks.get(0).substring(27)).getString("classfield"));
        assertEquals("500", error.getString("code"));
        assertEquals("x", error.getString("msg"));
        assertEquals("19", new JSONObject(callbacks.get(1).substring(27)).getString("phylum"));
        assertEquals(1, sent("phoneAuthResult").getInt("ok"));
        // reportSdkInit(false) is sent with actionStatus "2".
        assertEquals("2", sent("sdkInit").getString("actionStatus"));
    }

    @Test
    public void startTimerUploadsTheRoleNowAndOnEachBeatUntilStopped() throws Exception {
        // The static interval is set to 50 ms by reflection so beats come quickly; the finally
        // block puts back 180000 so later tests in the same JVM do not inherit 50 ms.
        Field interval = BiReporter.class.getDeclaredField("pingIntervalMs");
        interval.setAccessible(true);
        interval.set(null, 50);
        try {
            reporter.startTimer(activity);
            // One upload happens at once, inside startTimer; the loop then waits up to 100 × 20 ms
            // for at least two more beats.
            assertEquals(1, Fresh.logs("ReportApi", "reportRoleInfo").size());
            for (int i = 0; i < 100 && Fresh.logs("ReportApi", "reportRoleInfo").size() < 3; i++) {
                Thread.sleep(20);
            }
            assertTrue(Fresh.logs("ReportApi", "reportRoleInfo").size() >= 3);
            BiReporter.stopTimer();
            // The 100 ms pause lets a beat already under way finish before the logs are cleared;
            // the next 200 ms (four intervals) must then log no upload.
            Thread.sleep(100);
            ShadowLog.clear();
            Thread.sleep(200);
            assertEquals(List.of(), Fresh.logs("ReportApi", "reportRoleInfo"));
        } finally {
            interval.set(null, 180000);
        }
    }

    @Test
    public void tipDialogNarrowsAShortMessageAndCentresOneLine() throws Exception {
        MainActivity main = Fresh.game();
        FusionSDKUtils.initSDK();
        FusionSDKUtils.submitGameRoleInfo(main, "levelUp", "{\"roleID\":\"r1\"}");
        Fresh.idle();
        CommonTipDialog dialog = (CommonTipDialog) ShadowDialog.getLatestDialog();
        // A short message narrows the content to 320 dp, gives the message container weight 0 and
        // centres the text.
        assertEquals(Dimens.dip.toPx(320.0F), ((RelativeLayout.LayoutParams) dialog.contentLayout.getLayoutParams()).width);
        assertEquals(0f, ((LinearLayout.LayoutParams) dialog.messageContainer.getLayoutParams()).weight, 0);
        assertEquals(Gravity.CENTER, dialog.messageView.getGravity());
    }
}
