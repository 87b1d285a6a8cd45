/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the error types
 * its failure callbacks carry.
 */
package com.welbelix.fusionsdk.define;

public final class FusionErrType {
    public static final int SDK_ERROR = 1;
    public static final int NOT_LOGGED_IN = 2;
    public static final int PAY_NOT_COMPLETED = 3;

    private FusionErrType() {
    }

    public static String getErrorDesc(int type) {
        switch (type) {
            case SDK_ERROR: return "SDK error";
            case NOT_LOGGED_IN: return "not logged in";
            case PAY_NOT_COMPLETED: return "payment not completed";
            default: return "unknown error " + type;
        }
    }
}
