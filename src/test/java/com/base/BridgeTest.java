/*
 * Robolectric tests that start the game fresh with Fresh.game() and then call FusionSDKUtils the
 * way the game's scripts do. They check the outcome through the FusionSDK and ReportApi log lines,
 * toasts and alert dialogs.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welbelix.fusionsdk.FusionSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void payTakesTheOrderFromTheTimeAndTheFieldsFromTheJson() throws Exception {
        Fresh.game();
        long before = System.currentTimeMillis();
        FusionSDKUtils.pay("{\"goods_id\":\"g1\",\"goods_name\":\"Gems\",\"goods_desc\":\"d\",\"goods_count\":3,\"pay_money\":6,"
                + "\"exchange_gold_rate\":10,\"pay_type\":2,\"cp_ext\":\"e\"}");
        // The log line reads "pay order <id>, goods ...". The id is the text up to the first
        // comma, and it must fall between the times taken around the call, which makes it a
        // millisecond timestamp.
        String order = Fresh.logs("FusionSDK", "pay order ").get(0);
        long orderId = Long.parseLong(order.substring("pay order ".length(), order.indexOf(',')));
        assertTrue(orderId >= before && orderId <= System.currentTimeMillis());
        assertTrue(order, order.endsWith(", goods g1 Gems (d) x3, money 6.0, rate 10, pay type 2, ext e"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("(>_<)调用充值失败"));
    }

    @Test
    public void payWithMalformedJsonStartsNoPayAndWithoutMoneyPaysNaN() throws Exception {
        Fresh.game();
        // Cut-off JSON yields neither an order log nor a toast, while valid JSON without pay_money
        // still pays and logs the money as NaN.
        FusionSDKUtils.pay("{\"goods_id\":");
        assertEquals(List.of(), Fresh.logs("FusionSDK", "pay order"));
        assertEquals(0, ShadowToast.shownToastCount());
        FusionSDKUtils.pay("{\"goods_id\":\"g2\"}");
        assertTrue(Fresh.logs("FusionSDK", "pay order").get(0).contains("money NaN"));
    }

    @Test
    public void exitShowsTheGamesOwnDialogOrTheChannelExit() throws Exception {
        Fresh.game();
        // With no channel setting the game's own confirmation shows; once show_exit_dialog is set
        // to true, the channel's "Leave the game?" dialog shows instead.
        FusionSDKUtils.exit("");
        assertEquals("游戏自己的退出确认", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Fresh.channelSetting("show_exit_dialog", "true");
        FusionSDKUtils.exit("");
        assertEquals("Leave the game?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void roleInfoAndBiDataReachTheBiService() throws Exception {
        MainActivity main = Fresh.game();
        FusionSDKUtils.submitGameRoleInfo(main, "createRole", "{\"roleID\":\"r9\"}");
        assertTrue(Fresh.logs("ReportApi", "reportRoleInfo ").get(0).contains("\"roleID\":\"r9\""));

        // For openApp, the caller's action "mine" is replaced by open_app, phylum 1 and classfield
        // start, while extra keys such as x pass through unchanged.
        FusionSDKUtils.sendBiData(main, "openApp", "{\"action\":\"mine\",\"x\":\"1\"}");
        String sent = Fresh.logs("ReportApi", "reportData openApp ").get(0);
        JSONObject data = new JSONObject(sent.substring("reportData openApp ".length()));
        assertEquals("open_app", data.getString("action"));
        assertEquals("1", data.getString("phylum"));
        assertEquals("start", data.getString("classfield"));
        assertEquals("1", data.getString("x"));
    }

    @Test
    public void bridgeAnswersTheGamesQuestions() throws Exception {
        MainActivity main = Fresh.game();
        // The channel is asked twice to check that the second answer matches the first.
        assertEquals("mengli 1001", FusionSDKUtils.getChannel(main));
        assertEquals("mengli 1001", FusionSDKUtils.getChannel(main));
        assertEquals(FusionSDK.getVersion(), FusionSDKUtils.getVersion());
        // These answers are strings, not booleans or nulls: "false" and "".
        assertEquals("false", FusionSDKUtils.isSupportMethod("pay"));
        assertEquals("", FusionSDKUtils.getExtrasConfig("{}"));
        assertEquals("", FusionSDKUtils.callFunction("f", "{}"));
        assertTrue(FusionSDKUtils.logoutBtnIsAdheretUsercenter());
        FusionSDKUtils.initSDK();
        // There are two sdkInit reports in total after the explicit initSDK call.
        assertEquals(2, Fresh.logs("ReportApi", "reportData sdkInit").size());
    }
}
