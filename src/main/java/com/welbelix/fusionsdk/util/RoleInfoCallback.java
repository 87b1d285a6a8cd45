package com.welbelix.fusionsdk.util;

import com.welbelix.fusionsdk.api.ReportCallback;

/** ReportApi's answer to a role-info upload, passed on to BiReporter's log. */
final class RoleInfoCallback implements ReportCallback {
    RoleInfoCallback(BiReporter reporter) {
    }

    @Override
    public void onResult(boolean isSuccess, int code, String msg) {
        BiReporter.logReportResult(isSuccess, code, msg, "roleInfo");
    }
}
