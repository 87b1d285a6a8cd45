/*
 * A TimerTask that asks its BiReporter to upload role info for the activity it was made with, each
 * time its timer fires it.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;

import java.util.TimerTask;

/** BiReporter's heartbeat: each run uploads the role info again. */
final class PingTask extends TimerTask {
    private final BiReporter reporter;
    private final Activity activity;

    PingTask(BiReporter reporter, Activity activity) {
        this.reporter = reporter;
        this.activity = activity;
    }

    @Override
    public void run() {
        reporter.uploadRoleInfo(activity);
    }
}
