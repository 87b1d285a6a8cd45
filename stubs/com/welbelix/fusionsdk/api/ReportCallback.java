/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the answer of
 * one BI report.
 */
package com.welbelix.fusionsdk.api;

public interface ReportCallback {
    void onResult(boolean isSuccess, int code, String msg);
}
