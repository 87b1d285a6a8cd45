/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: the channel's
 * settings, read from the app's assets/fusion_config.properties.
 */
package com.welbelix.fusionsdk.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FusionConfigParamsHelper {
    private static final FusionConfigParamsHelper instance = new FusionConfigParamsHelper();
    private final Properties settings = new Properties();

    public static FusionConfigParamsHelper getInstance() {
        return instance;
    }

    public void load(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("fusion_config.properties")) {
            settings.load(in);
        }
    }

    public String getSDKName() {
        return settings.getProperty("sdk_name");
    }

    public int getGameID() {
        return Integer.parseInt(settings.getProperty("game_id", "0"));
    }

    public boolean isShowExitDialog() {
        return Boolean.parseBoolean(settings.getProperty("show_exit_dialog"));
    }

    public boolean isShowLogoutButton() {
        return Boolean.parseBoolean(settings.getProperty("show_logout_button"));
    }
}
