/*
 * Converts java.net network interfaces into JSON, recursing into sub-interfaces. The enumeration
 * entry point keeps only interfaces without a parent and maps each one through the
 * single-interface toJson. That method raises a depth counter, fills the object via doToJson and
 * lowers the counter in a finally block. doToJson writes the hardware address as colon-separated
 * hex, the addresses via InetAddressToJson, the flags, MTU and name, and asks toJsonSubInterfaces
 * for children, which calls back into toJson until the depth limit. mCurrentDepth is plain
 * instance state shared by every nested call on one converter.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.func.FArg1;
import com.dranenor.tools.logging.O2DevMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkInterfaceToJson
{
    private static final String TAG = "NetworkInterfaceToJson";

    private final ToJsonMixin mMixin;

    /**
     * Depth limit checked in toJsonSubInterfaces. A root is converted at depth 1 and its children
     * at depth 2. With a limit of 2, a root lists its children, but a child stops before listing
     * its own.
     */
    @VisibleForTesting
    protected static final int sMaxSubInterfaceDepth = 2;

    /**
     * Current nesting level: 1 while a root is being filled, 2 inside its children. It is restored
     * in finally, so an exception thrown during conversion cannot leave it raised.
     */
    private int mCurrentDepth = 0;

    // Public interface
    public NetworkInterfaceToJson()
    {
        this(new ToJsonMixin(TAG));
    }

    /**
     * Sub-interfaces are left out at the top level because each one is reached again through its
     * parent's subInterfaces entry. Collections.list drains the enumeration, so the caller cannot
     * iterate it again.
     */
    public JSONArray toJson(Enumeration<NetworkInterface> e)
    {
        List<NetworkInterface> rootInterfaces = getRootInterfaces(e);
        return mMixin.convertListToJsonArray(rootInterfaces, new FArg1<JSONObject, NetworkInterface>() {
            @Override
            public JSONObject exec(NetworkInterface networkInterface) {
                return toJson(networkInterface);
            }
        });
    }

    // Tracks the recursion depth while converting the interface tree
    public JSONObject toJson(NetworkInterface networkInterface)
    {
        if (networkInterface == null) {
            return null;
        }

        JSONObject json = null;

        mCurrentDepth++;
        try {
            json = mMixin.createJsonFor(networkInterface);
            doToJson(networkInterface, json);
        } finally {
            mCurrentDepth--;
        }

        return json;
    }


    // Protected interface for test cases

    @VisibleForTesting
    protected NetworkInterfaceToJson(final ToJsonMixin toJsonMixinInst)
    {
        mMixin = toJsonMixinInst;
    }

    /**
     * These accessors are seams that tests can override to supply addresses, hardware bytes or
     * children without real interfaces.
     */
    @VisibleForTesting
    protected Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface)
    {
        return networkInterface.getInetAddresses();
    }

    @VisibleForTesting
    protected byte[] getHardwareAddress(NetworkInterface networkInterface)
            throws SocketException
    {
        return networkInterface.getHardwareAddress();
    }

    @VisibleForTesting
    protected List<NetworkInterface> getSubInterfaces(NetworkInterface networkInterface)
    {
        // getSubInterfaces is called twice, once to test for null and again to build the list,
        // because the first enumeration is not kept.
        if (networkInterface.getSubInterfaces() == null) {
            return null;
        }
        return Collections.list(networkInterface.getSubInterfaces());
    }

    @VisibleForTesting
    protected String toHexString(byte[] hardwareAddress)
    {
        if (hardwareAddress == null) {
            return null;
        }

        // Each byte needs at most three characters (two digits and a colon), so length * 5 leaves
        // spare capacity.
        StringBuilder strb = new StringBuilder(hardwareAddress.length * 5);
        for (int i = 0; i < hardwareAddress.length; ++i) {
            // A colon goes before every byte except the first. & 0xFF turns a negative byte such
            // as -1 into 255, so %02x prints ff rather than a sign-extended value, and the fixed
            // locale keeps the digits ASCII. For example, bytes 0x0A and 0xFF give 0a:ff.
            if (i > 0) {
                strb.append(':');
            }
            // Each byte as two hex digits
            strb.append(String.format(Locale.CANADA, "%02x", hardwareAddress[i] & 0xFF));
        }

        return strb.toString();
    }

    // PRIVATE

    // Core toJson implementation
    private void doToJson(
            final NetworkInterface networkInterface,
            JSONObject json
    )
    {
        // All puts share one try in this order. A SocketException from the hardware address,
        // loopback, MTU, point-to-point, multicast or up checks stops the filling at that step.
        // Keys already written stay, and toJson still returns the partial object.
        try {

            mMixin.jsonPutNotNullSafe(
                    json,
                    "hardwareAddress",
                    toHexString(getHardwareAddress(networkInterface))
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "inetAddresses",
                    toJsonInetAddresses(getInetAddresses(networkInterface))
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "loopback",
                    networkInterface.isLoopback()
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "mtu",
                    networkInterface.getMTU()
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "name",
                    networkInterface.getName()
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "pointToPoint",
                    networkInterface.isPointToPoint()
            );

            // Recursion point: children go back through toJson, so they get the same keys one
            // level deeper and raise mCurrentDepth again.
            mMixin.jsonPutNotNullSafe(
                    json,
                    "subInterfaces",
                    toJsonSubInterfaces(networkInterface)
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "supportsMulticast",
                    networkInterface.supportsMulticast()
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "up",
                    networkInterface.isUp()
            );

            mMixin.jsonPutNotNullSafe(
                    json,
                    "virtual",
                    networkInterface.isVirtual()
            );
        } catch (SocketException ex) {

        }
    }

    // Collection containing only top level interfaces. Each interface may contain
    // sub-interfaces.
    private List<NetworkInterface> getRootInterfaces(Enumeration<NetworkInterface> e)
    {
        List<NetworkInterface> rootInterfaces = new ArrayList<>();
        for(NetworkInterface networkInterface: Collections.list(e)) {
            if (networkInterface.getParent() == null) {
                rootInterfaces.add(networkInterface);
            }
        }
        return rootInterfaces;
    }

    private JSONArray toJsonInetAddresses(Enumeration<InetAddress> e)
    {
        if (e == null) {
            return null;
        }
        // One InetAddressToJson is created per call and reused for every address in the
        // enumeration.
        final InetAddressToJson toJson = new InetAddressToJson();
        return mMixin.convertListToJsonArray(Collections.list(e), new FArg1<JSONObject, InetAddress>() {
            @Override
            public JSONObject exec(InetAddress inetAddress) {
                return toJson.toJson(inetAddress);
            }
        });
    }

    private JSONArray toJsonSubInterfaces(NetworkInterface networkInterface)
    {
        List<NetworkInterface> subinterfaces = getSubInterfaces(networkInterface);
        if (subinterfaces == null) {
            return null;
        }

        // Runs at the depth of the parent being filled. At depth 2 it records the limit in
        // O2DevMetrics and returns null, so that interface gets no subInterfaces array.
        if (mCurrentDepth >= sMaxSubInterfaceDepth) {
            O2DevMetrics.watch("Reporting", "Max allowed interface tree depth exceeded", String.valueOf(sMaxSubInterfaceDepth));
            return null;
        }

        return mMixin.convertListToJsonArray(subinterfaces, new FArg1<JSONObject, NetworkInterface>() {
            @Override
            public JSONObject exec(NetworkInterface arg) {
                return toJson(arg);
            }
        });

    }

}
