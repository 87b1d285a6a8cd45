/*
 * A listener handed to TracerouteWithPing. It stores the reporter, the activity and the CDN
 * error's details, and when the trace finishes it passes them, with the result text, to
 * BiReporter.reportTraceroute.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;

import com.welbelix.tracerouping.TracerouteWithPing;

/** Sends the traceroute of a CDN error, once it is done, as the error's metric. */
final class TracerouteCallback implements TracerouteWithPing.OnTracerouteListener {
    private final BiReporter reporter;
    private final Activity activity;
    private final String metric;
    private final String fileURL;
    private final String inetAddress;
    private final String type;

    TracerouteCallback(BiReporter reporter, Activity activity, String metric, String fileURL,
                       String inetAddress, String type) {
        this.reporter = reporter;
        this.activity = activity;
        this.metric = metric;
        this.fileURL = fileURL;
        this.inetAddress = inetAddress;
        this.type = type;
    }

    @Override
    public void onTracerouteResult(String result) {
        // The reporter's trace-running flag is cleared before reporting, so the flag is down
        // however reportTraceroute ends.
        reporter.isTraceRunning = false;
        reporter.reportTraceroute(activity, metric, fileURL, inetAddress, type, result);
    }
}
