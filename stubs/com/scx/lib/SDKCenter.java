/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the registry of the
 * account, analysis and purchase SDKs, and the two entries the game calls with strings (an
 * analysis event and a purchase).
 */
package com.scx.lib;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SDKCenter {
    static final List<SDKBase> sdks = new ArrayList<>();
    private static final List<GameAnalysisSDK> analysisSDKs = new ArrayList<>();
    private static AccountSDK accountSDK;
    private static PurchaseSDK purchaseSDK;
    static boolean isPortrait;

    public static void setIsPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public static boolean hasThisSDK(String className) {
        for (SDKBase sdk : sdks) {
            if (sdk.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void setDefaultAccountSDK(AccountSDK sdk) {
        sdks.remove(accountSDK);
        accountSDK = sdk;
        sdks.add(sdk);
    }

    public static void addGameAnalysisSDK(GameAnalysisSDK sdk) {
        analysisSDKs.add(sdk);
        sdks.add(sdk);
    }

    public static void setDefaultPurchaseSDK(PurchaseSDK sdk) {
        sdks.remove(purchaseSDK);
        purchaseSDK = sdk;
        sdks.add(sdk);
    }

    public static AccountSDK account() {
        return accountSDK;
    }

    /**
     * An analysis event from the game: the JSON's values go into a Bundle as strings, and every
     * analysis SDK gets the hook of that event name; an unknown name is a custom event.
     */
    public static void sendAnalysisEvent(String eventName, String paramsJson) {
        Bundle bundle = new Bundle();
        try {
            JSONObject params = new JSONObject(paramsJson);
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, params.getString(key));
            }
        } catch (JSONException e) {
            LibMain.log("analysis event " + eventName + " dropped, bad params: " + e.getMessage());
            return;
        }
        for (GameAnalysisSDK sdk : analysisSDKs) {
            switch (eventName) {
                case "LevelUp": sdk.OnLevelUpEvent(bundle); break;
                case "Login": sdk.OnLoginEvent(bundle); break;
                case "Logout": sdk.OnLogoutEvent(bundle); break;
                case "Register": sdk.OnRegisterEvent(bundle); break;
                case "VipLvUp": sdk.OnVipLvUpEvent(bundle); break;
                default: sdk.OnCustomEvent(eventName, bundle);
            }
        }
    }

    /** A purchase from the game: the JSON's values become the default purchase SDK's parameters. */
    public static void startPurchase(String paramsJson) {
        try {
            JSONObject params = new JSONObject(paramsJson);
            purchaseSDK.otherInfo.clear();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                purchaseSDK.otherInfo.put(key, params.getString(key));
            }
        } catch (JSONException e) {
            LibMain.log("purchase dropped, bad params: " + e.getMessage());
            return;
        }
        purchaseSDK.startPurchase();
    }
}
