/*
 * Stand-in replacement for the Google Play expansion-file downloader. It checks that every
 * registered expansion file is on disk with its size; a download would need Google Play's licence
 * check, which this replacement always refuses, so the game does not start then.
 */
package com.lib.sdk.google_obb;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ObbDownloaderActivity extends Activity {
    private static final String TAG = "ObbDownloader";
    private final List<Object[]> xapkFiles = new ArrayList<>();

    public void addXAPKFileData(boolean isMain, int fileVersion, long fileSize) {
        xapkFiles.add(new Object[]{isMain, fileVersion, fileSize});
    }

    public void StartCheck() {
        for (Object[] xapk : xapkFiles) {
            String name = ((Boolean) xapk[0] ? "main." : "patch.") + xapk[1] + "." + getPackageName() + ".obb";
            File file = getObbDir() == null ? null : new File(getObbDir(), name);
            if (file == null || !file.isFile() || file.length() != (Long) xapk[2]) {
                String msg = name + " is missing; downloading it needs the licence check, which is refused";
                Log.e(TAG, msg);
                new AlertDialog.Builder(this).setTitle("Download failed").setMessage(msg)
                        .setCancelable(false).show();
                return;
            }
        }
        onCheckFinishEvent();
    }

    protected void onCheckFinishEvent() {
        Log.d(TAG, "expansion files checked");
    }
}
