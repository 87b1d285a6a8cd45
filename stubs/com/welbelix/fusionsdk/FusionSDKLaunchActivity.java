/*
 * Stand-in for FusionSDK's splash screen: one plain solid view, then onSplashFinish after a short
 * delay.
 */
package com.welbelix.fusionsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class FusionSDKLaunchActivity extends Activity {
    /** How long the splash shows, in milliseconds. */
    public static final long SPLASH_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(0x20, 0x40, 0x80));
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashFinish, SPLASH_MS);
    }

    public abstract void onSplashFinish();
}
