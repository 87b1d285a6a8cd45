package com.base;

/**
 * What an activity gives PermissionHelper: the permissions it needs, the request code to ask them
 * under, and where the outcome goes.
 */
public interface PermissionInterface {
    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();

    int getPermissionsRequestCode();
}
