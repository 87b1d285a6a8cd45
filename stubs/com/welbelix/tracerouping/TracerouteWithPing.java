/*
 * Stand-in replacement for the TracerouteWithPing network diagnostic library: on a background
 * thread it resolves each added address and probes it with java.net, then gives the listener one
 * text result.
 */
package com.welbelix.tracerouping;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class TracerouteWithPing {
    private static final int TIMEOUT_MS = 1000;
    private static final TracerouteWithPing instance = new TracerouteWithPing();
    private final List<Object[]> pending = new ArrayList<>();
    private OnTracerouteListener listener;

    public interface OnTracerouteListener {
        void onTracerouteResult(String result);
    }

    public static TracerouteWithPing getInstance() {
        return instance;
    }

    public synchronized void addPingInfo(String address, int maxHops) {
        pending.add(new Object[]{address, maxHops});
    }

    public synchronized void setOnTracerouteListener(OnTracerouteListener listener) {
        this.listener = listener;
    }

    public void executeTraceroute(Context context) {
        new Thread(() -> {
            StringBuilder result = new StringBuilder();
            Object[] next;
            while ((next = poll()) != null) {
                result.append(probe((String) next[0], (Integer) next[1])).append('\n');
            }
            OnTracerouteListener target;
            synchronized (this) {
                target = listener;
            }
            target.onTracerouteResult(result.toString().trim());
        }, "traceroute").start();
    }

    private synchronized Object[] poll() {
        return pending.isEmpty() ? null : pending.remove(0);
    }

    private static String probe(String address, int maxHops) {
        long start = System.currentTimeMillis();
        try {
            InetAddress ip = InetAddress.getByName(address);
            boolean reachable = ip.isReachable(null, maxHops, TIMEOUT_MS);
            return address + " " + ip.getHostAddress() + " reachable=" + reachable
                    + " time=" + (System.currentTimeMillis() - start) + "ms";
        } catch (Exception e) {
            return address + " unresolved: " + e.getMessage();
        }
    }
}
