/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the analysis SDK kind,
 * whose hooks SDKCenter calls for each event the game sends.
 */
package com.scx.lib;

import android.os.Bundle;

public abstract class GameAnalysisSDK extends SDKBase {
    protected abstract void OnCustomEvent(String eventName, Bundle bundle);

    protected abstract void OnLevelUpEvent(Bundle bundle);

    protected abstract void OnLoginEvent(Bundle bundle);

    protected abstract void OnLogoutEvent(Bundle bundle);

    protected abstract void OnRegisterEvent(Bundle bundle);

    protected abstract void OnVipLvUpEvent(Bundle bundle);
}
