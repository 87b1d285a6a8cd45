/*
 * Tests of the purchase and analysis paths reached through SDKCenter's string entries. A purchase
 * JSON becomes an order whose price is scaled by a rate of 10, and billing answers it as not paid.
 * MengliPurchase's decimal helpers keep exact decimals and round half up. Game analysis events
 * become role submissions sent to ReportApi, checked in order, with their values renamed.
 */
package com.welbelix.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.base.Fresh;
import com.scx.lib.SDKCenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAndRolesTest {

    @Test
    public void purchaseScalesThePriceAndBillingAnswersUnpaid() throws Exception {
        Fresh.game();
        // Price "6" at rate 10 gives money 60.0; the fields that are not sent show as null and x0
        // in the order line, and billing then answers "payment not completed".
        SDKCenter.startPurchase("{\"PurchaseParamGameProductPrice\":\"6\",\"PurchaseParamGameOrderStr\":\"o1\","
                + "\"PurchaseParamGameProductId\":\"gem6\",\"PurchaseParamGameProductName\":\"Gems\"}");
        String order = Fresh.logs("FusionSDK", "pay order").get(0);
        assertTrue(order, order.startsWith("pay order o1, goods gem6 Gems (null) x0, money 60.0, rate 10, pay type 0"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("(>_<)调用充值失败：type=payment not completed"));
    }

    @Test
    public void mulAndDivideKeepDecimalsAndRoundHalfUpAtTheScale() {
        // With plain doubles 0.1 * 3.0 is 0.30000000000000004, so an exact 0.3 shows mul keeps
        // decimals; 1.005/1 and 2/3 round half up at scale 2, to 1.01 and 0.67.
        assertEquals(0.3, MengliPurchase.mul(0.1, 3.0), 0);
        assertEquals(1.01, MengliPurchase.divide(1.005, 1.0, 2), 0);
        assertEquals(0.67, MengliPurchase.divide(2.0, 3.0, 2), 0);
        // A negative scale is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> MengliPurchase.divide(1.0, 1.0, -1));
    }

    @Test
    public void roleEventsBecomeRoleSubmissions() throws Exception {
        Fresh.game();
        String role = "{\"AnalysisParamGameUserId\":\"r1\",\"AnalysisParamGameUserName\":\"Hero\","
                + "\"AnalysisParamGameUserLv\":\"3\",\"AnalysisParamGameServerId\":\"s1\",\"gold\":\"100\"}";
        // Six events yield only four role submissions, in the order of types; each carries the
        // role's id and name, and gold is sent as coinNum.
        for (String event : new String[]{"Register", "Login", "LevelUp", "VipLvUp", "Logout", "Shop"}) {
            SDKCenter.sendAnalysisEvent(event, role);
        }
        List<String> sent = Fresh.logs("ReportApi", "reportRoleInfo ");
        String[] types = {"createRole", "selectServer", "startGame", "levelUp"};
        assertEquals(types.length, sent.size());
        for (int i = 0; i < types.length; i++) {
            JSONObject info = new JSONObject(sent.get(i).substring("reportRoleInfo ".length()));
            assertEquals(types[i], info.getString("type"));
            assertEquals("r1", info.getString("roleID"));
            assertEquals("Hero", info.getString("roleName"));
            assertEquals("100", info.getString("coinNum"));
        }
    }
}
