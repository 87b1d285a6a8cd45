/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the common base of the
 * account, analysis and purchase SDKs, holding the game activity and the lifecycle hooks that
 * LibMain forwards.
 */
package com.scx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class SDKBase {
    Activity gameActivity;

    /** LibMain has set the game activity before this is called. */
    public void onCreate(Bundle savedInstanceState, Activity activity) {
    }

    public Activity getGameActivity() {
        return gameActivity;
    }

    public void onStart(Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onStart");
    }

    public void onResume(Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onResume");
    }

    public void onPause(Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onPause");
    }

    public void onStop(Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onStop");
    }

    public void onDestroy(Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onActivityResult " + requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        LibMain.log(getClass().getSimpleName() + " onRequestPermissionsResult " + requestCode);
    }
}
