/*
 * Stand-in replacement for the game's SDK framework library (com.scx.lib): the device facts the
 * game reads, here the path of the OBB expansion file.
 */
package com.scx.lib;

public class Device {
    private static final Device instance = new Device();
    private String obbPath = "";

    public static Device getInstance() {
        return instance;
    }

    public void SetObbPath(String path) {
        obbPath = path;
    }

    public String GetObbPath() {
        return obbPath;
    }
}
