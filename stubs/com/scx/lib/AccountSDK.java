/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the account SDK kind.
 * It keeps the signed-in account and tells the game when a login or logout finished.
 */
package com.scx.lib;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccountSDK extends SDKBase {
    private String accountId;
    private String sessionId;
    private String name;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract void login();

    public abstract void logout();

    public abstract void swtichAccount();

    public abstract void showToolbar(boolean ifShow);

    public abstract void gotoUserCenter();

    public abstract void gotoServiceCenter();

    public abstract void gotoComment();

    /** Tells the game the login result: the account id, session id and name. */
    public void notifLoginFinished(Object extra) {
        JSONObject result = new JSONObject();
        try {
            result.put("accountId", accountId);
            result.put("sessionId", sessionId);
            result.put("name", name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        LibMain.sendToGame("OnLoginFinished", result.toString());
    }

    public void notifyLogoutFinished() {
        accountId = null;
        sessionId = null;
        name = null;
        LibMain.sendToGame("OnLogoutFinished", "");
    }
}
