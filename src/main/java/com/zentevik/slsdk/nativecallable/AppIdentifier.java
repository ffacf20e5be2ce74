/*
 * Asks the platform which app UID owns a TCP or UDP connection, using
 * ConnectivityManager.getConnectionOwnerUid, which exists from Android Q on. Each public method
 * fixes the protocol and passes the endpoints to an IPv4 or IPv6 helper. The IPv4 helper turns
 * packed int addresses into bytes, while the IPv6 helper parses address strings; both return -1
 * when an address cannot be built. Callers use required() to decide whether to go through this
 * class at all.
 */
package com.zentevik.slsdk.nativecallable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.system.OsConstants;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public class AppIdentifier {
    private static final String TAG = "AppIdentifier";

    /**
     * The application context is held so that an instance does not keep a shorter-lived context
     * alive.
     */
    private final Context mAppContext;

    public AppIdentifier(Context context) {
        mAppContext = context.getApplicationContext();
    }

    /**
     * The service is looked up again on every call rather than cached.
     */
    private ConnectivityManager cm() {
        return (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private int identifyAppV4(int protocol,
                              int srcIPv4, char srcPort,
                              int dstIPv4, char dstPort) {
        try {
            // The port arrives as a char, which is an unsigned 16-bit value, so the int cast
            // covers 0 to 65535; for example, char 0xC350 becomes port 50000.
            InetAddress srcAddress = InetAddress.getByAddress(bytesOfInt(srcIPv4));
            InetSocketAddress src = new InetSocketAddress(srcAddress, (int) srcPort);
            InetAddress dstAddress = InetAddress.getByAddress(bytesOfInt(dstIPv4));
            InetSocketAddress dst = new InetSocketAddress(dstAddress, (int) dstPort);

            // The platform returns its invalid UID, -1, when it finds no matching connection.
            return cm().getConnectionOwnerUid(protocol, src, dst);
        } catch (UnknownHostException e) {
            Log.e(TAG, "Could not call getConnectionOwnerUid", e);
        }

        // Reached only when building an address throws UnknownHostException, so callers see the
        // same -1 as for "no owner".
        return -1;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private int identifyAppV6(int protocol,
                              String srcIPv6, int srcPort,
                              String dstIPv6, int dstPort) {
        try {
            // This is the static InetAddress.getByName, so a literal address is parsed without a
            // lookup, while a host name would go to DNS.
            InetAddress srcAddress = Inet6Address.getByName(srcIPv6);
            InetSocketAddress src = new InetSocketAddress(srcAddress, srcPort);
            InetAddress dstAddress = Inet6Address.getByName(dstIPv6);
            InetSocketAddress dst = new InetSocketAddress(dstAddress, dstPort);

            return cm().getConnectionOwnerUid(protocol, src, dst);
        } catch (UnknownHostException e) {
            Log.e(TAG, "Could not call getConnectionOwnerUid", e);
        }

        return -1;
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public int identifyAppTcp4(int srcIPv4, char srcPort, int dstIPv4, char dstPort) {
        return identifyAppV4(OsConstants.IPPROTO_TCP,
                srcIPv4, srcPort,
                dstIPv4, dstPort);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public int identifyAppTcp6(String srcIPv6, char srcPort, String dstIPv6, char dstPort) {
        // The char ports widen to int for the IPv6 helper, which takes int ports.
        return identifyAppV6(OsConstants.IPPROTO_TCP,
                srcIPv6, srcPort,
                dstIPv6, dstPort);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public int identifyAppUdp4(int srcIPv4, char srcPort, int dstIPv4, char dstPort) {
        return identifyAppV4(OsConstants.IPPROTO_UDP,
                srcIPv4, srcPort,
                dstIPv4, dstPort);
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public int identifyAppUdp6(String srcIPv6, char srcPort, String dstIPv6, char dstPort) {
        return identifyAppV6(OsConstants.IPPROTO_UDP,
                srcIPv6, srcPort,
                dstIPv6, dstPort);
    }

    /**
     * Whether connection owners have to be identified through this class,
     * which is the case from Android Q on.
     */
    public boolean required() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Puts the least significant byte first, so the first octet must sit in the low byte; for
     * example, 0x0100007F gives 7F 00 00 01, which is 127.0.0.1.
     */
    private static byte[] bytesOfInt(int value) {
        byte[] res = new byte[4];

        res[0] = (byte) (value & 0xff);
        value >>= 8;
        res[1] = (byte) (value & 0xff);
        value >>= 8;
        res[2] = (byte) (value & 0xff);
        value >>= 8;
        res[3] = (byte) (value & 0xff);

        return res;
    }
}
