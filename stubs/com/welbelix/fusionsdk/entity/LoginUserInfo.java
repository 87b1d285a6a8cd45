/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the signed-in
 * user.
 */
package com.welbelix.fusionsdk.entity;

public class LoginUserInfo {
    private final long accountID;
    private final String accessToken;
    private final String accountName;

    public LoginUserInfo(long accountID, String accessToken, String accountName) {
        this.accountID = accountID;
        this.accessToken = accessToken;
        this.accountName = accountName;
    }

    public long getAccountID() {
        return accountID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountName() {
        return accountName;
    }
}
