/*
 * Launch screen that starts MainActivity once the SDK splash finishes, without finishing itself.
 */
package com.base;

import android.content.Intent;

import com.welbelix.fusionsdk.FusionSDKLaunchActivity;

public class GameApplication extends FusionSDKLaunchActivity {

	@Override
	public void onSplashFinish() {
		//TODO 如需启动自己的游戏界面，请使用startActivity(new Intent())的方式来启动。
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
