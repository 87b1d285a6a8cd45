/*
 * Robolectric tests of the app's start-up path. FirstActivity asks for storage with request code
 * 10000. Once that is granted, it checks the OBB expansion file, gives its path to Device and
 * starts MainActivity; if the file is absent it shows a "Download failed" dialog instead. A denial
 * only finishes the activity. The other tests cover the GameApplication splash, which starts
 * MainActivity only after SPLASH_MS of main-looper time, plus PermissionHelper's request-code
 * filtering and FirstActivity.fileIsExist.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.scx.lib.Device;
import com.welbelix.fusionsdk.FusionSDKLaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The one permission the PermissionHelper test works with; granting this same array to the
     * application later makes the helper find nothing missing.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        Fresh.reset();
        // The external dir is added after Fresh.reset(), so every test starts with the same sdcard
        // storage root.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Starts FirstActivity and answers its permission request. */
    private FirstActivity startFirst(int answer) {
        // setup() runs create, start and resume, and the permission request must already have been
        // made by then; the 10000 check ties the answer below to that request.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        assertEquals(10000, asked.requestCode);
        // A grant is also applied to the application, so permission checks inside FirstActivity
        // agree with the result array; a denial sends only the DENIED code.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The answer is delivered the way Android would; Fresh.idle() then lets any activity start
        // or dialog happen before the caller asserts.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        Fresh.idle();
        return first;
    }

    /**
     * Gives the class name of the next started activity, or null when nothing was started or the
     * intent has no component; getNextStartedActivity consumes that intent, so each call sees a
     * later one.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstActivityGivesDeviceTheObbPathThenStartsTheGame() throws Exception {
        // The name is main.<version>.<package>.obb with version 1, and the length is set from the
        // obb_size string resource, so both the name and the size check pass.
        File obb = new File(RuntimeEnvironment.getApplication().getObbDir(), "main.1.com.loact.slg.rpg.obb");
        obb.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(obb, "rw")) {
            file.setLength(Long.parseLong(RuntimeEnvironment.getApplication().getString(com.loact.slg.rpg.R.string.obb_size)));
        }
        FirstActivity first = startFirst(PackageManager.PERMISSION_GRANTED);
        assertEquals(obb.getPath(), Device.getInstance().GetObbPath());
        assertEquals(MainActivity.class.getName(), started(first));
        assertTrue(first.isFinishing());
    }

    @Test
    public void withoutTheObbTheLicenceIsRefusedAndTheGameDoesNotStart() {
        // No OBB file is created here, so after the grant nothing starts, the activity stays open
        // and the latest alert dialog carries the failure title.
        FirstActivity first = startFirst(PackageManager.PERMISSION_GRANTED);
        assertNull(started(first));
        assertFalse(first.isFinishing());
        assertEquals("Download failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aDeniedPermissionClosesFirstActivity() {
        FirstActivity first = startFirst(PackageManager.PERMISSION_DENIED);
        assertTrue(first.isFinishing());
        assertNull(started(first));
    }

    @Test
    public void gameApplicationStartsTheGameAfterTheSplash() {
        GameApplication launch = Robolectric.buildActivity(GameApplication.class).setup().get();
        // Idling only runs work that is already due, so nothing has started until the looper is
        // advanced by the full splash time.
        Fresh.idle();
        assertNull(started(launch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FusionSDKLaunchActivity.SPLASH_MS));
        assertEquals(MainActivity.class.getName(), started(launch));
    }

    @Test
    public void permissionHelperAsksOnlyForWhatIsMissingAndAnswersOnlyItsOwnCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        PermissionHelper helper = new PermissionHelper(activity, new PermissionInterface() {
            public String[] getPermissions() { return STORAGE; }
            public void requestPermissionsSuccess() { outcomes.add("success"); }
            public void requestPermissionsFail() { outcomes.add("fail"); }
            public int getPermissionsRequestCode() { return 7; }
        });
        // Code 8 is not the helper's own code 7, so it returns false with no callback; code 7 with
        // one denial and code 7 with empty arrays both return true and each add "fail".
        assertFalse(helper.requestPermissionsResult(8, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED}));
        assertTrue(helper.requestPermissionsResult(7, new String[]{"a", "b"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertTrue(helper.requestPermissionsResult(7, new String[0], new int[0]));
        assertEquals(List.of("fail", "fail"), outcomes);

        // The first call finds the permission missing and requests it with code 7; after the
        // app-level grant, the second call reports "success" without waiting for an answer.
        helper.requestPermissions();
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        helper.requestPermissions();
        assertEquals(List.of("fail", "fail", "success"), outcomes);
    }

    @Test
    public void fileIsExistIsFalseForAnEmptyPathAndAMissingFile() throws Exception {
        // An empty path and a missing file both give false; only a file that actually exists gives
        // true.
        assertFalse(FirstActivity.fileIsExist(""));
        assertFalse(FirstActivity.fileIsExist("/no/such/file.obb"));
        assertTrue(FirstActivity.fileIsExist(File.createTempFile("obb", ".obb").getPath()));
    }
}
