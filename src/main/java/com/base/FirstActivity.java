/*
 * Decides where the game's OBB expansion file lives before the game starts, then hands off to
 * MainActivity. onCreate starts a permission request through PermissionHelper, with this activity
 * passed in as the PermissionInterface that receives the outcome. If permission is granted and the
 * obb_use resource reads "true", the expected OBB size and key are handed to the
 * ObbDownloaderActivity superclass and its check is started. Otherwise onCheckFinishEvent runs at
 * once. That step records the OBB path in Device (an empty string when no file is on disk),
 * launches MainActivity and closes this screen.
 */
package com.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.lib.sdk.google_obb.ObbDownloaderActivity;
import com.lib.sdk.google_obb.ObbDownloaderService;
import com.loact.slg.rpg.R;
import com.scx.lib.Device;

import java.io.File;

public class FirstActivity extends ObbDownloaderActivity implements PermissionInterface {
    PermissionHelper mPermissionHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPermissionHelper = new PermissionHelper(this, this);
        mPermissionHelper.requestPermissions();

        // Keeps the display awake while permissions are asked and the OBB check runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static boolean fileIsExist(String strFile){
        // An empty path returns false before any File is built. Any exception from the File lookup
        // also yields false, so callers only ever see true when exists() succeeded.
        if(strFile.isEmpty()){
            return false;
        }

        try{
            File f=new File(strFile);
            if(!f.exists()) {
                return false;
            }
        }
        catch (Exception e){
            return false;
        }

        return true;
    }

    @Override
    protected void onCheckFinishEvent() {
        super.onCheckFinishEvent();

        // The path is only passed on when the file is really present; Device receives an empty
        // string otherwise, which is how later code can tell no OBB is on disk.
        String _path = GetObbFileFullPath();
        String obb_path = "";
        if (fileIsExist(_path))
            obb_path = _path;
        Device.getInstance().SetObbPath(obb_path);

        Intent intent = new Intent().setClass(FirstActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing here removes this screen from the back stack, so backing out of MainActivity
        // does not return to it.
        this.finish();
    }

    private String GetObbFileFullPath() {
        String _path = "";

        File external_file_path = getObbDir();
        if (external_file_path != null) {
            if (!external_file_path.exists()) {
                // Creates the OBB directory if it is missing so the resulting path points inside
                // an existing folder.
                external_file_path.mkdirs();
            }

            _path = external_file_path.getPath() + "/" + GetObbFileName();
        }
        Log.d("obb_create", "_path: " + _path);
        return _path;
    }

    private String GetObbFileName() {
        String mainPak = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Follows the main.<versionCode>.<packageName>.obb pattern; for example, versionCode
            // 12 and package a.b give "main.12.a.b.obb". If the package lookup fails, the name
            // stays empty.
            mainPak = "main." + packageInfo.versionCode + "." + this.getPackageName() + ".obb";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return mainPak;
    }
    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }
    @Override
    public void requestPermissionsSuccess() {
        String obb_use = getResources().getString(R.string.obb_use);
        String obb_size = getResources().getString(R.string.obb_size);
        String obb_public_key = getResources().getString(R.string.obb_public_key);
        if(obb_use.equals("true")) {

            // Stays 0 if the package lookup fails, and that 0 is then passed on as the expected
            // version.
            int versionCode = 0;
            try {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            ObbDownloaderService.setPublicKey(obb_public_key);
            // obb_size must be a decimal number; Long.parseLong throws NumberFormatException
            // otherwise, and nothing here catches it.
            addXAPKFileData(true, versionCode, Long.parseLong(obb_size));

            StartCheck();
        } else {
            onCheckFinishEvent();
        }
    }
    @Override
    public void requestPermissionsFail() {
        // Without storage permission, the activity closes instead of continuing without the OBB.
        finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {

        }
    }

    @Override
    public int getPermissionsRequestCode() {
        return 10000;
    }
}
