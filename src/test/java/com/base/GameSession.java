/*
 * Drives one interactive run of the app under Robolectric. play() may install an expansion file,
 * then starts the first activity and follows each activity it starts, answering permission
 * requests, until MainActivity runs. After that it reads commands from stdin, and play(String[])
 * turns each one into a key event, a lifecycle walk, a rotation, a dialog tap, or a reflective
 * call through call(), parse() and instance(). After every step settle() advances the main looper
 * and prints each new toast, dialog and finished activity once, sharing the running, controller
 * and seen fields.
 */
package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.loact.slg.rpg.R;
import com.scx.lib.SDKCenter;
import com.welbelix.fusionsdk.FusionSDKLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One game session, run by GameStart (not a test): the install, the start, then one stdin line at a
 * time, "<Class> <method> [args...]" as Unity's bridge calls, "back", "home", "rotate" or
 * "tap positive|negative|neutral".
 */
@RunWith(RobolectricTestRunner.class)
public class GameSession {
    /**
     * These prefixes are tried in order before a command's class name; the empty one lets a fully
     * qualified name work, and the first class found wins.
     */
    private static final String[] PACKAGES = {"", "com.base.", "com.welbelix.mylibrary.",
            "com.welbelix.fusionsdk.util.", "com.scx.lib.", "com.welbelix.fusionsdk."};
    private Activity running;
    private ActivityController<? extends Activity> controller;
    /**
     * These fields record what settle() has already printed, so each rise in the toast count, each
     * dialog and each finished activity is printed only once.
     */
    private int toastsSeen;
    private Dialog dialogSeen;
    private Activity finishedSeen;

    @Test
    public void play() throws Exception {
        // Sends every Android log line to stdout alongside the "> " lines.
        ShadowLog.stream = System.out;
        // GameStart puts its arguments in this property; with none the list is just [""], so every
        // flag test below is false.
        List<String> args = Arrays.asList(System.getProperty("game.args", "").split(" "));
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        if (!args.contains("--no-obb")) {
            int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
            // The file is named main.<versionCode>.<package>.obb in the app's OBB directory, e.g.
            // main.7.<package>.obb for version code 7, and its length comes from the obb_size
            // string resource.
            File obb = new File(app.getObbDir(), "main." + versionCode + "." + app.getPackageName() + ".obb");
            obb.getParentFile().mkdirs();
            try (RandomAccessFile file = new RandomAccessFile(obb, "rw")) {
                file.setLength(Long.parseLong(app.getString(R.string.obb_size)));
            }
            System.out.println("> installed " + obb);
        }
        Class<?> first = args.contains("--game-application") ? GameApplication.class : FirstActivity.class;
        start(new Intent(app, first));
        ShadowActivity.PermissionsRequest answered = null;
        // Follows the launch chain one activity at a time until MainActivity is running or nothing
        // further is started.
        while (!(running instanceof MainActivity)) {
            ShadowActivity shadow = shadowOf(running);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            // The shadow keeps returning its last request, so the answered reference stops the
            // same request from being answered again on later rounds.
            if (asked != null && asked != answered) {
                answered = asked;
                boolean deny = args.contains("--deny-permission");
                System.out.println("> permission " + Arrays.toString(asked.requestedPermissions) + (deny ? ": deny" : ": allow"));
                // A new int array is all 0, which is PERMISSION_GRANTED, so allowing needs no
                // fill; denying fills the array with PERMISSION_DENIED.
                int[] results = new int[asked.requestedPermissions.length];
                if (deny) {
                    // The application's permissions are set as well, so later checkSelfPermission
                    // calls agree with the result sent.
                    shadowOf(app).denyPermissions(asked.requestedPermissions);
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                } else {
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                }
                running.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            }
            settle();
            Intent next = shadow.getNextStartedActivity();
            // start() needs a component class name, so intents without a component are skipped.
            while (next != null && next.getComponent() == null) {
                next = shadow.getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("> the game did not start; stopped at " + running.getClass().getSimpleName());
                break;
            }
            start(next);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Blank lines are ignored; every other line is echoed, run and followed by settle(),
            // even when it fails.
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                play(line.trim().split("\\s+"));
            } catch (Exception e) {
                // A reflective call wraps the method's own exception, so that cause is printed
                // instead.
                System.out.println("> failed: " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
            settle();
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("> start " + type.getSimpleName());
        // setup() creates, starts, resumes and shows the activity; window focus is then given
        // explicitly.
        controller = Robolectric.buildActivity(type, intent).setup();
        running = controller.get();
        controller.windowFocusChanged(true);
        settle();
    }

    private void play(String[] words) throws Exception {
        if (words[0].equals("back")) {
            // A full press is sent: key down, then key up.
            running.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            running.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (words[0].equals("home")) {
            // Leaving the app loses focus, pauses, saves state and stops the activity. Pending
            // work then runs before the activity comes back through restart, resume and regained
            // focus.
            controller.windowFocusChanged(false).pause().saveInstanceState(new Bundle()).stop();
            settle();
            controller.restart().resume().windowFocusChanged(true);
        } else if (words[0].equals("rotate")) {
            // Flips the qualifiers to the other orientation, then delivers the change to the
            // running activity.
            boolean portrait = running.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
            controller.configurationChange();
        } else if (words[0].equals("tap")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Maps the word onto DialogInterface's button ids: neutral 0 − 3 = −3, negative 1 − 3
            // = −2, positive 2 − 3 = −1.
            int which = Arrays.asList("neutral", "negative", "positive").indexOf(words[1]) - 3;
            View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                    : find(dialog.getWindow().getDecorView(), Button.class).get(0);
            button.performClick();
        } else {
            Object result = call(words);
            if (result != null) {
                System.out.println("> returned " + result);
            }
        }
    }

    /** Calls a public method by name with the words as its arguments; a Context parameter gets the running activity. */
    private Object call(String[] words) throws Exception {
        Class<?> type = null;
        for (String prefix : PACKAGES) {
            try {
                type = Class.forName(prefix + words[0]);
                break;
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (type == null) {
            throw new ClassNotFoundException(words[0]);
        }
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // Context parameters take no word, so a method matches on its name plus the count of
            // its other parameters. For example, submitGameRoleInfo, called in the tests with the
            // activity and two strings, needs two words after its name. Arguments are split on
            // whitespace, so each must be a single word.
            long wordParams = Arrays.stream(params).filter(p -> !Context.class.isAssignableFrom(p)).count();
            if (!method.getName().equals(words[1]) || wordParams != words.length - 2) {
                continue;
            }
            Object[] values = new Object[params.length];
            for (int i = 0, word = 2; i < params.length; i++) {
                values[i] = Context.class.isAssignableFrom(params[i]) ? running : parse(params[i], words[word++]);
            }
            // Instance methods run on the SDK object the game registered, or on the result of
            // getInstance() when no registered object matches.
            Object target = Modifier.isStatic(method.getModifiers()) ? null : instance(type);
            return method.invoke(target, values);
        }
        // Reached when no public method of the class has that name with that many word arguments.
        throw new NoSuchMethodException(words[0] + "." + words[1] + " with " + (words.length - 2) + " arguments");
    }

    private static Object instance(Class<?> type) throws Exception {
        Field sdks = SDKCenter.class.getDeclaredField("sdks");
        sdks.setAccessible(true);
        // SDKCenter's registered SDK objects are read through reflection, so the call reaches the
        // same instance the game uses.
        for (Object sdk : (List<?>) sdks.get(null)) {
            if (type.isInstance(sdk)) {
                return sdk;
            }
        }
        // A class without a public getInstance() fails here with NoSuchMethodException.
        return type.getMethod("getInstance").invoke(null);
    }

    private static Object parse(Class<?> type, String word) {
        // Two quote marks stand for an empty string, which whitespace splitting could not
        // otherwise produce.
        word = word.equals("\"\"") ? "" : word;
        if (type == int.class || type == Integer.class) return Integer.parseInt(word);
        if (type == long.class || type == Long.class) return Long.parseLong(word);
        if (type == double.class || type == Double.class) return Double.parseDouble(word);
        // Only "true", in any letter case, gives true; "yes" or "1" give false.
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(word);
        return word;
    }

    /** Runs what is due on the main looper and the splash's delay, then prints new toasts and dialogs. */
    private void settle() {
        // Advances the main looper's clock by the splash delay, so anything posted with that delay
        // or less runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FusionSDKLaunchActivity.SPLASH_MS));
        // A rise in the count prints only the latest toast, even if several appeared since the
        // last settle.
        if (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("> toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
            dialogSeen = dialog;
            List<String> texts = new ArrayList<>();
            for (TextView view : find(dialog.getWindow().getDecorView(), TextView.class)) {
                // Buttons are TextViews too, so they are left out, as are empty texts.
                if (!(view instanceof Button) && view.getText().length() > 0) {
                    texts.add(view.getText().toString());
                }
            }
            System.out.println("> dialog: " + String.join(" | ", texts));
        }
        if (running != null && running.isFinishing() && running != finishedSeen) {
            finishedSeen = running;
            System.out.println("> " + running.getClass().getSimpleName() + " finished");
            // A finishing activity is driven to destroyed, once, so its onDestroy and any work it
            // posts run.
            controller.windowFocusChanged(false).pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The search is depth-first, parent before children, and includes the starting view when
        // it matches.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
