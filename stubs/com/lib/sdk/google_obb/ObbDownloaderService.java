/*
 * Stand-in replacement for the Google Play expansion-file downloader: keeps the licence public key.
 * The licence check it would need is never passed here (see ObbDownloaderActivity).
 */
package com.lib.sdk.google_obb;

public class ObbDownloaderService {
    static String publicKey = "";

    public static void setPublicKey(String key) {
        publicKey = key;
    }
}
