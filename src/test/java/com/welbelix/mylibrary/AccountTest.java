/*
 * Tests of MengliAccount as reached through SDKCenter.account(). What the game is told is read
 * back from LibMain lines that start with "to game:", and the account's own actions are read from
 * the FusionSDK log. The tests check the guest login result, the drop of a login before init, the
 * skip of a second login, the logout-then-login order, the toolbar and float-view flags, and how
 * failures are turned into a toast and a log line.
 */
package com.welbelix.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.base.Fresh;
import com.base.FusionSDKUtils;
import com.base.MainActivity;
import com.scx.lib.SDKCenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String LOGIN_TOLD = "to game: OnLoginFinished ";

    /**
     * Reads the most recent login message, so after a logout and re-login it is the new session
     * that gets parsed.
     */
    private static JSONObject lastLoginTold() throws Exception {
        List<String> told = Fresh.logs("LibMain", LOGIN_TOLD);
        return new JSONObject(told.get(told.size() - 1).substring(LOGIN_TOLD.length()));
    }

    @Test
    public void loginFillsTheAccountAndTellsTheGame() throws Exception {
        Fresh.game();
        SDKCenter.account().login();
        JSONObject account = lastLoginTold();
        // A guest login gives an all-digit account id, a name of "guest" plus that id, and a
        // non-empty session id.
        assertTrue(account.getString("accountId").matches("\\d+"));
        assertEquals("guest" + account.getString("accountId"), account.getString("name"));
        assertTrue(account.getString("sessionId").length() > 0);
    }

    @Test
    public void loginIsDroppedBeforeInitAndSkippedWhileLoggedIn() throws Exception {
        // This account is made without Fresh.game(), so its login logs nothing; the repeated login
        // after setup is skipped, leaving one guest login and one message to the game.
        MengliAccount beforeInit = new MengliAccount();
        beforeInit.login();
        assertEquals(List.of(), Fresh.logs("FusionSDK", "login"));

        Fresh.game();
        SDKCenter.account().login();
        SDKCenter.account().login();
        assertEquals(1, Fresh.logs("FusionSDK", "login guest").size());
        assertEquals(1, Fresh.logs("LibMain", LOGIN_TOLD).size());
    }

    @Test
    public void logoutTellsTheGameThenLogsInAgain() throws Exception {
        Fresh.game();
        SDKCenter.account().login();
        JSONObject first = lastLoginTold();
        ShadowLog.clear();
        SDKCenter.account().logout();
        // A logout sends exactly two messages, logout (with an empty payload) then login again,
        // and keeps the account id while issuing a new session id.
        List<String> told = Fresh.logs("LibMain", "to game:");
        assertEquals(2, told.size());
        assertEquals("to game: OnLogoutFinished ", told.get(0));
        JSONObject again = lastLoginTold();
        assertEquals(first.getString("accountId"), again.getString("accountId"));
        assertNotEquals(first.getString("sessionId"), again.getString("sessionId"));
    }

    @Test
    public void toolbarAndFloatViewFollowTheirFlag() throws Exception {
        Fresh.game();
        SDKCenter.account().showToolbar(true);
        SDKCenter.account().showToolbar(false);
        FusionSDKUtils.showFloatView("{\"is_show\":\"true\"}");
        // The float view is shown only when is_show is "true"; an object without the key hides it.
        FusionSDKUtils.showFloatView("{}");
        assertEquals(List.of("float view shown", "float view hidden", "float view shown", "float view hidden"),
                Fresh.logs("FusionSDK", "float view"));
    }

    @Test
    public void sdkFailuresToastAndLogTheErrorTypesText() throws Exception {
        MainActivity main = Fresh.game();
        // Logging out with nobody logged in fails, and the toast and the log share one text built
        // from the error's type, errCode and errMsg.
        FusionSDKUtils.logout("");
        String tip = "(>_<)调用Logout函数失败：type=not logged in,errCode=-1,errMsg=nobody is logged in";
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertTrue(Fresh.logs("FusionSDK").contains(tip));

        main.finish();
        // After the game activity is finished, an extend result is only logged: the toast count
        // stays at the single logout toast.
        new SDKDemoListener(main).onExtendResult(4, "late");
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(Fresh.logs("FusionSDK").contains("ExtendResult：type=4,msg=late"));
    }
}
