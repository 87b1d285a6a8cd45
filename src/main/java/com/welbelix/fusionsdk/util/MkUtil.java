package com.welbelix.fusionsdk.util;

import org.json.JSONObject;

import java.util.Map;

public final class MkUtil {
    private MkUtil() {
    }

    /** The current time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The map as JSON text, each value a string. */
    public static String getJsonStr4Map(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
