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
        JSONObject jSONObject = new JSONObject();
        try {
            // Every field is read with getString, so a missing key or a value of another type
            // gives null, and putting null removes the key instead of writing a null value.
            jSONObject.put("roleID", bundle.getString("AnalysisParamGameUserId"));
            jSONObject.put("roleName", bundle.getString("AnalysisParamGameUserName"));
            jSONObject.put("roleLevel", bundle.getString("AnalysisParamGameUserLv"));
            jSONObject.put("serverID", bundle.getString("AnalysisParamGameServerId"));
            jSONObject.put("serverName", bundle.getString("AnalysisParamGameServerName"));
            jSONObject.put("vipLevel", bundle.getString("AnalysisParamGameUserVipLv"));
            jSONObject.put("familyName", bundle.getString("AnalysisParamGameGuildName"));
            // The coin count comes from the plain key gold rather than from an Analysis-prefixed
            // key.
            jSONObject.put("coinNum", bundle.getString("gold"));
            jSONObject.put("extras", "");
            jSONObject.put("roleCategory", "");
            // Both time fields take the current time at build, not the actual creation or level-up
            // time.
            jSONObject.put("createRoleTime", MkUtil.now());
            jSONObject.put("levelupTime", MkUtil.now());
        } catch (JSONException e) {
            MkLog.e(e.getMessage(), e);
        }
        return jSONObject.toString();
    }

    private static void doSubmitGameRoleInfo(Activity activity, String eventType, String roleInfo) {
        FusionSDK.getInstance().submitGameData(activity, eventType, roleInfo);
    }
}
