/*
 * Reads the DNS servers of the device's active network through ConnectivityManager and joins their
 * addresses into one comma-separated string.
 */
package com.welbelix.fusionsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** The DNS servers of the active network, comma-separated; "" when there are none. */
    public static String getDns(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
        // A missing service, no active network or no link properties each end here with "".
        if (properties == null) {
            return "";
        }
        StringBuilder dns = new StringBuilder();
        for (InetAddress server : properties.getDnsServers()) {
            if (dns.length() > 0) {
                dns.append(',');
            }
            dns.append(server.getHostAddress());
        }
        return dns.toString();
    }
}
