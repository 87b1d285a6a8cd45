/*
 * Receives the report service's result for one submitted metric and logs it through BiReporter,
 * labelled with that metric's name.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;

import com.welbelix.fusionsdk.api.ReportCallback;

/** ReportApi's answer to one metric, passed on to BiReporter's log. */
final class SubmitCallback implements ReportCallback {
    /**
     * This is the only constructor argument kept; it names the metric in the log line.
     */
    private final String metric;

    SubmitCallback(BiReporter reporter, Activity activity, String metric, String jsonData) {
        this.metric = metric;
    }

    @Override
    public void onResult(boolean isSuccess, int code, String msg) {
        BiReporter.logReportResult(isSuccess, code, msg, metric);
    }
}
