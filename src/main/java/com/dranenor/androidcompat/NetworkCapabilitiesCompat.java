/*
 * Both getters return an int array inside an OK ReturnValue and never a failure. Capabilities come
 * from the platform getter on API 31 and later, and from probing otherwise. Transports are always
 * probed.
 */
package com.dranenor.androidcompat;

import android.net.NetworkCapabilities;
import android.os.Build;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The capability and transport lists of a NetworkCapabilities. Where the platform has no getter
 * for the whole list, each known constant is asked for in turn.
 */
public class NetworkCapabilitiesCompat {

    /** NET_CAPABILITY_* values run from 0 up to this (exclusive) on current releases. */
    private static final int CAPABILITY_LIMIT = 40;
    /** TRANSPORT_* values run from 0 up to this (exclusive) on current releases. */
    private static final int TRANSPORT_LIMIT = 11;

    public static ReturnValue<int[]> getCapabilities(NetworkCapabilities networkCapabilities) {
        // S is API 31, where getCapabilities is public.
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S) {
            return ReturnValue.createOk(networkCapabilities.getCapabilities());
        }
        final List<Integer> found = new ArrayList<>();
        // Probing asks for each value from 0 to 39 in turn, so the array is in ascending order
        // with no duplicates.
        for (int capability = 0; capability < CAPABILITY_LIMIT; capability++) {
            if (networkCapabilities.hasCapability(capability)) {
                found.add(capability);
            }
        }
        return ReturnValue.createOk(toArray(found));
    }

    /**
     * No SDK check here: the transport list is built by probing on every release.
     */
    public static ReturnValue<int[]> getTransportTypes(NetworkCapabilities networkCapabilities) {
        final List<Integer> found = new ArrayList<>();
        for (int transport = 0; transport < TRANSPORT_LIMIT; transport++) {
            if (networkCapabilities.hasTransport(transport)) {
                found.add(transport);
            }
        }
        return ReturnValue.createOk(toArray(found));
    }

    private static int[] toArray(List<Integer> values) {
        // Unboxes into a fresh array of the list's size, so no match gives an empty array rather
        // than null.
        final int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }
}
