/*
 * Bridges the AccountSDK hooks to FusionSDK: onCreate starts SDK initialisation with a listener,
 * and setInitState, setisLoginState and onLoginSuccessHandle let outside code feed init and login
 * results back in. Login requests do nothing until isInit is true and are skipped while isLogin is
 * true. A successful login copies the FusionSDK user data into the account fields before telling
 * the game.
 */
package com.welbelix.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.entity.FsInitParams;
import com.welbelix.fusionsdk.entity.LoginUserInfo;
import com.scx.lib.AccountSDK;

public class MengliAccount extends AccountSDK {
    private boolean isInit = false;
    private boolean isNeedLogin = false;
    private boolean isLogin = false;

    @Override
    public void onCreate(Bundle bundle, Activity activity){
        System.out.println("----------开始初始化");
        FsInitParams params = new FsInitParams();
        // FusionSDK is started with log level 1 and with its submit-data tip dialog turned off.
        params.logLevel = 1;
        params.showSubmitDataTipDialog = false;
        FusionSDK.getInstance().init(activity, params, new SDKDemoListener(activity));
    }

    public void setInitState(boolean flag){
        isInit = flag;
    }

    public void setisLoginState(boolean flag){
        isLogin = flag;
    }

    /**
     * 登录成功
     */
    public void onLoginSuccessHandle(String showName,LoginUserInfo loginUserInfo){
        // The numeric account ID is turned into text with String.valueOf, and the access token
        // becomes the session ID; showName is never read.
        setAccountId(String.valueOf(loginUserInfo.getAccountID()));
        setSessionId(loginUserInfo.getAccessToken());
        setName(loginUserInfo.getAccountName());
        // Runs only after all three fields are set, so whatever reacts to the finished login sees
        // them filled.
        notifLoginFinished(null);
    }

    @Override
    public void logout(){
        FusionSDK.getInstance().logout(getGameActivity());
    }

    @Override
    public void login(){
        // The request is recorded even when it is dropped because init has not finished; login()
        // itself never retries once init completes.
        isNeedLogin = true;
        if(!isInit){
            return;
        }else{
            // Skips a second FusionSDK login while the account is already marked as logged in.
            if(!isLogin){
                FusionSDK.getInstance().login(getGameActivity());
            }
        }
    }

    @Override
    public void swtichAccount(){
    }

    @Override
    public void showToolbar(boolean ifShow){
        // Both branches call showFloatView with the game activity and pass the flag as given.
        if(ifShow){
            FusionSDK.getInstance().showFloatView(getGameActivity(), true);
            Log.d("==============1","kai");
        }else{
            Log.d("==============1","guan");
            FusionSDK.getInstance().showFloatView(getGameActivity(), false);
        }
    }

    @Override
    public void gotoUserCenter(){
    }

    @Override
    public void gotoServiceCenter(){
    }

    @Override
    public void gotoComment(){
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(getGameActivity());
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        super.onActivityResult(requestCode, resultCode, data, activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }
}
