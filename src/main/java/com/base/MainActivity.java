package com.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.game.UnityPlayerActivity;
import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.mylibrary.MengliAccount;
import com.welbelix.mylibrary.MengliAnalysis;
import com.welbelix.mylibrary.MengliPurchase;
import com.scx.lib.LibMain;
import com.scx.lib.SDKCenter;

/**
 * Unity host activity that forwards each Android lifecycle and system callback to both LibMain and
 * the FusionSDK singleton. This keeps the two libraries in step with the activity. onCreate stores
 * itself in the static instance field and gives it to FusionSDKUtils. It then registers default
 * account, analysis and purchase SDKs with SDKCenter before LibMain.onCreate runs in OnInit. The
 * back key leads either to the SDK's exit flow or to a local confirm dialog that finishes the
 * activity.
 */
public class MainActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate and passed to FusionSDK in every later callback; it holds the most recently
     * created MainActivity until that one is destroyed.
     */
    public static MainActivity instance;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibMain.initForUnity(savedInstanceState, this);
        SDKCenter.setIsPortrait(false);
        instance = this;

        FusionSDKUtils.initCreate(instance);

        FusionSDK.getInstance().onCreate(instance, savedInstanceState);
        // Each default is registered only if SDKCenter does not already hold that class name, so
        // recreating the activity does not add duplicates.
        if (!SDKCenter.hasThisSDK(MengliAccount.class.getName())) {
            SDKCenter.setDefaultAccountSDK(new MengliAccount());
        }
        if (!SDKCenter.hasThisSDK(MengliAnalysis.class.getName())) {
            SDKCenter.addGameAnalysisSDK(new MengliAnalysis());
        }
        if (!SDKCenter.hasThisSDK(MengliPurchase.class.getName())) {
            SDKCenter.setDefaultPurchaseSDK(new MengliPurchase());
        }

        // Runs after the SDK defaults are registered, so LibMain.onCreate sees them.
        OnInit();
    }

    protected void OnInit() {
        // Passes the Bundle that LibMain.initForUnity kept, not a new one.
        LibMain.onCreate(LibMain.getsSavedInstanceState(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LibMain.onNewIntent(intent);
        FusionSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FusionSDK.getInstance().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LibMain.onDestroy(this);
        FusionSDK.getInstance().onDestroy(instance);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LibMain.onPause(this);
        FusionSDK.getInstance().onPause(instance);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LibMain.onResume(this);
        FusionSDK.getInstance().onResume(instance);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LibMain.onStart(this);
        FusionSDK.getInstance().onStart(instance);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LibMain.onRestart(this);
        FusionSDK.getInstance().onRestart(instance);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LibMain.onStop(this);
        FusionSDK.getInstance().onStop(instance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // FusionSDK may wrap the base context, and the wrapped one must be attached here, before
        // any resources are read.
        super.attachBaseContext(FusionSDK.getInstance().attachBaseContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // FusionSDK is notified before super and LibMain, unlike the other callbacks, which call
        // super first.
        FusionSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        LibMain.onConfigurationChanged(newConfig, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LibMain.onWindowFocusChanged(hasFocus, this);
        FusionSDK.getInstance().onWindowFocusChanged(instance, hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LibMain.onActivityResult(requestCode, resultCode, data, this);
        FusionSDK.getInstance().onActivityResult(instance, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FusionSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LibMain.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        FusionSDK.getInstance().onRequestPermissionsResult(instance, requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (FusionSDK.getInstance().isShowExitDialog()) {
                // The cast assumes the account SDK is a MengliAccount, which onCreate installs as
                // the default when none was registered; any other account type throws
                // ClassCastException.
                MengliAccount account = (MengliAccount) SDKCenter.account();
                FusionSDK.getInstance().exit(account.getGameActivity());
            } else {
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("Tips");
                dialog.setMessage("Do you want to exit the game?");
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", listener);
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Sure", listener);
                dialog.show();
            }
        }
        // Returns false for every key, so the event is reported as not handled even after a dialog
        // or SDK exit is shown.
        return false;
    }

    /**
     * "Cancel" (AlertDialog.BUTTON_NEGATIVE) just closes the dialog, and "Sure"
     * (AlertDialog.BUTTON_POSITIVE) finishes this activity.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_NEGATIVE: {
                    break;
                }
                case AlertDialog.BUTTON_POSITIVE: {
                    finish();
                    break;
                }
            }
        }
    };
}
