/*
 * Robolectric tests of MainActivity as the game's host. They cover SDK registration and FusionSDK
 * start-up, the forwarding of each lifecycle callback, and the back-key exit dialogs. Each is
 * checked through the FusionSDK and LibMain log lines or the latest alert dialog.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.scx.lib.AccountSDK;
import com.scx.lib.SDKCenter;
import com.welbelix.mylibrary.MengliAccount;
import com.welbelix.mylibrary.MengliAnalysis;
import com.welbelix.mylibrary.MengliPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startRegistersTheSdksOnceAndInitialisesFusionSdk() throws Exception {
        MainActivity main = Fresh.game();
        // All three Mengli SDKs are registered in SDKCenter after one start.
        assertTrue(SDKCenter.hasThisSDK(MengliAccount.class.getName()));
        assertTrue(SDKCenter.hasThisSDK(MengliAnalysis.class.getName()));
        assertTrue(SDKCenter.hasThisSDK(MengliPurchase.class.getName()));
        AccountSDK account = SDKCenter.account();
        assertSame(main, account.getGameActivity());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        // There is exactly one init line, and it carries log level 1.
        assertEquals(List.of("init, log level 1"), Fresh.logs("FusionSDK", "init"));

        // A second start must not register a new account SDK, yet the existing one now points at
        // the newest activity.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(account, SDKCenter.account());
        assertSame(second, account.getGameActivity());
        // The analysis event LevelUp reaches FusionSDK once, as submitGameData levelUp, not once
        // per activity started.
        SDKCenter.sendAnalysisEvent("LevelUp", "{\"AnalysisParamGameUserId\":\"r1\"}");
        assertEquals(1, Fresh.logs("FusionSDK", "submitGameData levelUp").size());
    }

    @Test
    public void everyLifecycleCallbackReachesLibMainTheSdksAndFusionSdk() throws Exception {
        // Only reset is called here, because the test needs the controller to drive the lifecycle
        // itself.
        Fresh.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Configuration portrait = new Configuration(main.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // Walks every remaining lifecycle step once, using a configuration copied from the current
        // one with its orientation set to portrait.
        controller.pause().stop().restart().start().resume().newIntent(new Intent())
                .configurationChange(portrait).windowFocusChanged(false).saveInstanceState(new Bundle());
        main.onActivityResult(1, Activity.RESULT_OK, null);
        main.onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().destroy();

        // The checks use contains, so the order and any extra lines do not matter.
        List<String> fusion = Fresh.logs("FusionSDK");
        for (String call : new String[]{"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onNewIntent", "onConfigurationChanged", "onWindowFocusChanged false", "onSaveInstanceState",
                "onActivityResult 1", "onRequestPermissionsResult 2", "onDestroy"}) {
            assertTrue(call, fusion.contains(call));
        }
        List<String> libMain = Fresh.logs("LibMain");
        // Some calls are logged per SDK with its class name first, and others appear once without
        // a name. In "onConfigurationChanged 1", 1 is the portrait orientation value, and the
        // empty Intent prints as "Intent {  }".
        for (String call : new String[]{"MengliAccount onStart", "MengliAnalysis onResume", "MengliPurchase onPause",
                "MengliAccount onStop", "onRestart", "onNewIntent Intent {  }", "onConfigurationChanged 1",
                "onWindowFocusChanged false", "MengliAnalysis onActivityResult 1",
                "MengliPurchase onRequestPermissionsResult 2", "MengliAccount onDestroy"}) {
            assertTrue(call, libMain.contains(call));
        }
    }

    private static AlertDialog pressBack(MainActivity main) {
        // onKeyDown returns false for back, and the exit dialog appears only after the looper
        // idles.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Fresh.idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backKeyAsksBeforeExitingAndSureFinishes() throws Exception {
        MainActivity main = Fresh.game();
        AlertDialog dialog = pressBack(main);
        assertEquals("Do you want to exit the game?", shadowOf(dialog).getMessage().toString());
        // The negative button leaves the activity running; the positive button of a second dialog
        // finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Fresh.idle();
        assertFalse(main.isFinishing());
        pressBack(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fresh.idle();
        assertTrue(main.isFinishing());

        main = Fresh.game();
        // With show_exit_dialog set to true in the channel settings, back shows the channel's own
        // dialog instead.
        Fresh.channelSetting("show_exit_dialog", "true");
        assertEquals("Leave the game?", shadowOf(pressBack(main)).getMessage().toString());
    }
}
