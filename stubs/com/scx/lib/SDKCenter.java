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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

    /** The game's JSON parameters as strings; null, logged, when they are not JSON. */
    private static Map<String, String> strings(String what, String paramsJson) {
        Map<String, String> values = new HashMap<>();
        try {
            JSONObject params = new JSONObject(paramsJson);
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, params.getString(key));
            }
        } catch (JSONException e) {
            LibMain.log(what + " dropped, bad params: " + e.getMessage());
            return null;
        }
        return values;
    }

    /**
     * An analysis event from the game: the JSON's values go into a Bundle as strings, and every
     * analysis SDK gets the hook of that event name; an unknown name is a custom event.
     */
    public static void sendAnalysisEvent(String eventName, String paramsJson) {
        Map<String, String> params = strings("analysis event " + eventName, paramsJson);
        if (params == null) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> param : params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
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
        Map<String, String> params = strings("purchase", paramsJson);
        if (params == null) {
            return;
        }
        purchaseSDK.otherInfo = params;
        purchaseSDK.startPurchase();
    }
}
