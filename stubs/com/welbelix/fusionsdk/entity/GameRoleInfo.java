/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the role fields
 * of a role submission.
 */
package com.welbelix.fusionsdk.entity;

import org.json.JSONObject;

public class GameRoleInfo {
    private static final String[] FIELDS = {"roleID", "roleName", "roleLevel", "serverID", "serverName",
            "vipLevel", "familyName", "coinNum", "createRoleTime", "levelupTime", "extras", "roleCategory"};
    private final JSONObject fields = new JSONObject();

    /** Keeps the role fields of a submission, with the submission's type. */
    public GameRoleInfo(String type, JSONObject json) throws org.json.JSONException {
        fields.put("type", type);
        for (String field : FIELDS) {
            fields.put(field, json.optString(field));
        }
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
