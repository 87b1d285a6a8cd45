/*
 * Stand-in for the Unity engine's player activity: an Activity with a plain content view where the
 * game would render.
 */
package com.game;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View player = new View(this);
        player.setBackgroundColor(Color.BLACK);
        setContentView(player);
    }
}
