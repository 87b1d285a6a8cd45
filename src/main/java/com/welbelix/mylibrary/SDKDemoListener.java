/*
 * Receives FusionSDK callbacks and passes init and login outcomes to the shared account object
 * from SDKCenter, cast to MengliAccount. Logout, pay, exit and extend results are shown as toasts
 * and log lines built on the activity given to the constructor. After a successful logout it calls
 * FusionSDK login again with that same activity.
 */
package com.welbelix.mylibrary;

import android.app.Activity;
import android.widget.Toast;

import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.define.FusionErrType;
import com.welbelix.fusionsdk.entity.LoginUserInfo;
import com.welbelix.fusionsdk.listener.FusionSDKListener;
import com.welbelix.fusionsdk.util.MkLog;
import com.scx.lib.SDKCenter;

public class SDKDemoListener implements FusionSDKListener {
	private Activity _activity;

	public SDKDemoListener(Activity ac) {
		this._activity = ac;
	}

	@Override
	public void onInitSuccess(String param) {
		// The cast assumes SDKCenter.account() returns a MengliAccount; any other type throws
		// ClassCastException here and in the other callbacks.
		MengliAccount account = (MengliAccount) SDKCenter.account();		
		account.setInitState(true);	
	}

	@Override
	public void onInitFailed(int type, int code, String desc) {
		MengliAccount account = (MengliAccount) SDKCenter.account();	
		account.setInitState(false);	
	}

	@Override
	public void onLoginSuccess(String param, LoginUserInfo info) {
		MengliAccount account = (MengliAccount) SDKCenter.account();
		// The login flag is set before onLoginSuccessHandle runs, so the handler sees the account
		// already marked as logged in.
		account.setisLoginState(true);
		account.onLoginSuccessHandle(param, info);
	}

	@Override
	public void onLoginFailed(String param, int type, int code, String desc) {
		MengliAccount account = (MengliAccount) SDKCenter.account();
		account.setisLoginState(false);
	}

	@Override
	public void onLogoutSuccess() {
		MengliAccount account = (MengliAccount) SDKCenter.account();
		account.notifyLogoutFinished();
		// Return to the login screen after logging out
		try {			
			FusionSDK.getInstance().login(_activity);
		} catch (Exception e) {
			// Type 1 and code -1 are fixed values, because this failure comes from a caught
			// exception and not from an SDK callback.
			showErrTip("onLogoutSuccess失败", 1, -1, e.getMessage());
		}
	}

	@Override
	public void onLogoutFailed(int type, int code, String desc) {
		showErrTip("(>_<)调用Logout函数失败", type, code, desc);
	}

	@Override
	public void onPaySuccess() {
		showTip("调用充值成功");
	}

	@Override
	public void onPayFailed(int type, int code, String desc) {
		showErrTip("(>_<)调用充值失败", type, code, desc);
	}

	@Override
	public void onExitSuccess() {
		showTip("调用Exit函数成功");
		// The process ends right after the toast is queued, so the toast may never appear.
		System.exit(0);
	}

	@Override
	public void onCallExtMethodResult(String methodName, boolean success,
			Object... param) {
	}

	@Override
	public void onExtendResult(int type, String msg) {
		showErrTip("ExtendResult：type=" + type + ",msg=" + msg);
	}

	private void showTip(String msg) {
		Toast.makeText(_activity, msg, Toast.LENGTH_SHORT).show();
	}

	private void showErrTip(String msg, int errType, int errCode, String errMsg) {
		// The numeric type goes through FusionErrType.getErrorDesc so the message shows text for
		// it.
		String tip = msg + "：type=" + FusionErrType.getErrorDesc(errType)
				+ ",errCode=" + errCode + ",errMsg=" + errMsg;
		showErrTip(tip);
	}

	private void showErrTip(String msg) {
		MkLog.e(msg);
		// The toast is skipped when the activity is null or finishing, but the message is still
		// logged above.
		if (_activity != null && !_activity.isFinishing()) {
			try {
				Toast.makeText(_activity, msg, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				MkLog.e(e.getMessage(), e);
			}
		}
	}
}
