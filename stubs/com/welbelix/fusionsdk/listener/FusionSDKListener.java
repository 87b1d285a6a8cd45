/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the callbacks
 * it answers the game with.
 */
package com.welbelix.fusionsdk.listener;

import com.welbelix.fusionsdk.entity.LoginUserInfo;

public interface FusionSDKListener {
    void onInitSuccess(String param);

    void onInitFailed(int type, int code, String desc);

    void onLoginSuccess(String param, LoginUserInfo info);

    void onLoginFailed(String param, int type, int code, String desc);

    void onLogoutSuccess();

    void onLogoutFailed(int type, int code, String desc);

    void onPaySuccess();

    void onPayFailed(int type, int code, String desc);

    void onExitSuccess();

    void onCallExtMethodResult(String methodName, boolean success, Object... param);

    void onExtendResult(int type, String msg);
}
