/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the purchase SDK kind.
 * SDKCenter hands it the purchase's parameters before it starts the purchase.
 */
package com.scx.lib;

import java.util.HashMap;
import java.util.Map;

public abstract class PurchaseSDK extends SDKBase {
    Map<String, String> otherInfo = new HashMap<>();

    public abstract void startPurchase();

    /** One parameter of the current purchase, or null when the game did not send it. */
    public String getOtherInfo(String key) {
        return otherInfo.get(key);
    }
}
