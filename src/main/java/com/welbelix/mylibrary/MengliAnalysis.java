/*
 * Turns GameAnalysisSDK level-up, login and register events into FusionSDK role submissions. Each
 * event reads the role fields from its Bundle into a JSON string through getGameInfo and passes
 * that string with an event type to submitGameData. Custom, logout and VIP-level events are
 * ignored.
 */
package com.welbelix.mylibrary;

import android.app.Activity;
import android.os.Bundle;

import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.util.MkLog;
import com.welbelix.fusionsdk.util.MkUtil;
import com.scx.lib.GameAnalysisSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class MengliAnalysis extends GameAnalysisSDK {

    @Override
    public void onCreate(Bundle savedInstanceState, Activity activity){
        super.onCreate(savedInstanceState,activity);
    }

    @Override
    protected void OnCustomEvent(String eventName, Bundle bundle) {

    }

    @Override
    protected void OnLevelUpEvent(Bundle bundle) {
        doSubmitGameRoleInfo(getGameActivity(), "levelUp", getGameInfo(bundle));
    }

    @Override
    protected void OnLoginEvent(Bundle bundle) {
        // One login event sends two submissions, selectServer then startGame, each with freshly
        // built JSON, so their timestamps can differ slightly.
        doSubmitGameRoleInfo(getGameActivity(), "selectServer", getGameInfo(bundle));
        doSubmitGameRoleInfo(getGameActivity(), "startGame", getGameInfo(bundle));
    }

    @Override
    protected void OnLogoutEvent(Bundle bundle) {
    }

    @Override
    protected void OnRegisterEvent(Bundle bundle) {
        doSubmitGameRoleInfo(getGameActivity(), "createRole", getGameInfo(bundle));
    }

    @Override
    protected void OnVipLvUpEvent(Bundle bundle) {
    }

    /**
     * 角色上报数据
     */
    private String getGameInfo(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field is read with getString, so a missing key or a value of another type
            // gives null, and putting null removes the key instead of writing a null value.
            jsonObject.put("roleID", bundle.getString("AnalysisParamGameUserId"));
            jsonObject.put("roleName", bundle.getString("AnalysisParamGameUserName"));
            jsonObject.put("roleLevel", bundle.getString("AnalysisParamGameUserLv"));
            jsonObject.put("serverID", bundle.getString("AnalysisParamGameServerId"));
            jsonObject.put("serverName", bundle.getString("AnalysisParamGameServerName"));
            jsonObject.put("vipLevel", bundle.getString("AnalysisParamGameUserVipLv"));
            jsonObject.put("familyName", bundle.getString("AnalysisParamGameGuildName"));
            // The coin count comes from the plain key gold rather than from an Analysis-prefixed
            // key.
            jsonObject.put("coinNum", bundle.getString("gold"));
            jsonObject.put("extras", "");
            jsonObject.put("roleCategory", "");
            // Both time fields take the current time at build, not the actual creation or level-up
            // time.
            jsonObject.put("createRoleTime", MkUtil.now());
            jsonObject.put("levelupTime", MkUtil.now());
        } catch (JSONException e) {
            MkLog.e(e.getMessage(), e);
        }
        return jsonObject.toString();
    }

    private static void doSubmitGameRoleInfo(Activity activity, String eventType, String roleInfo) {
        FusionSDK.getInstance().submitGameData(activity, eventType, roleInfo);
    }
}
