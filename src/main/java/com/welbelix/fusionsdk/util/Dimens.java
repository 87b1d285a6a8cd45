package com.welbelix.fusionsdk.util;

import android.content.res.Resources;

/** Converts a size in a unit to pixels by the display's density. */
public enum Dimens {
    dip;

    public int toPx(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
