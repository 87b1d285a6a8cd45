package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scx.lib.Device;
import com.scx.lib.LibMain;
import com.scx.lib.SDKCenter;
import com.welbelix.fusionsdk.FusionSDK;
import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.util.BiReporter;
import com.welbelix.tracerouping.TracerouteWithPing;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Test support: the program's static state as at a new start, the running game, and what it logged. */
public final class Fresh {
    private Fresh() {
    }

    /** Robolectric keeps the app's classes between tests: puts their static state back. */
    public static void reset() throws Exception {
        BiReporter.stopTimer();
        clear(BiReporter.class.getDeclaredField("instance"), null);
        for (Class<?> type : new Class<?>[]{SDKCenter.class, FusionSDK.class, FusionSDKUtils.class, MainActivity.class,
                LibMain.class, UsLocalSaveHelper.class, TracerouteWithPing.class, Device.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                clear(field, null);
                if (type.isInstance(value)) {
                    for (Field member : type.getDeclaredFields()) {
                        if (!Modifier.isStatic(member.getModifiers())) {
                            clear(member, value);
                        }
                    }
                }
            }
        }
    }

    private static void clear(Field field, Object owner) throws Exception {
        field.setAccessible(true);
        Object value = field.get(owner);
        if (value instanceof ArrayList) {
            ((ArrayList<?>) value).clear();
        } else if (!Modifier.isFinal(field.getModifiers())) {
            field.set(owner, Array.get(Array.newInstance(field.getType(), 1), 0));
        }
    }

    /** A fresh start of the game's host activity. */
    public static MainActivity game() throws Exception {
        reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Overrides one of the channel's settings until the next start. */
    public static void channelSetting(String key, String value) throws Exception {
        Field settings = FusionConfigParamsHelper.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((Properties) settings.get(FusionConfigParamsHelper.getInstance())).setProperty(key, value);
    }

    /** The messages logged under a tag, in order. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages under a tag that start with a prefix. */
    public static List<String> logs(String tag, String prefix) {
        List<String> messages = logs(tag);
        messages.removeIf(msg -> !msg.startsWith(prefix));
        return messages;
    }
}
