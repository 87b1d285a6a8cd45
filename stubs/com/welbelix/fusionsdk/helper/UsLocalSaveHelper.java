/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: keeps the last
 * role the game submitted.
 */
package com.welbelix.fusionsdk.helper;

import com.welbelix.fusionsdk.entity.GameRoleInfo;

public class UsLocalSaveHelper {
    private static final UsLocalSaveHelper instance = new UsLocalSaveHelper();
    private GameRoleInfo usGameRoleInfo;

    public static UsLocalSaveHelper getInstance() {
        return instance;
    }

    public GameRoleInfo getUsGameRoleInfo() {
        return usGameRoleInfo;
    }

    public void setUsGameRoleInfo(GameRoleInfo roleInfo) {
        usGameRoleInfo = roleInfo;
    }
}
