package com.dranenor.speedtest.app.net;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.dranenor.tools.logging.O2DevMetrics;

import java.util.ArrayList;
import java.util.List;

// Abstract is only for non-instantiable
abstract public class NetworkTypeCompat {


    /**
     * The private constructor also stops subclassing from outside, so only the static members are
     * usable.
     */
    private NetworkTypeCompat() {}

    /**
     * Gets the general network capabilities of the specified network.
     * <p>
     * Most network types are specific to a single transport. The most notable exception is VPN,
     * which can be an overlay on any other transport. To perform reasonable network checks within
     * an app, we need to know the layers that compose an interface, which means we need all the
     * transports that apply.
     * <p>
     * This method collects the VPN transport, if present, followed by the first matching
     * underlying transport, and returns them in a list.
     *
     * @param capabilities to analyze
     */
    public static List<Integer> allTypesFrom(NetworkCapabilities capabilities) {

        // The list holds at most two entries: VPN first if present, then one underlying transport.
        // VPN over Wi-Fi gives [TRANSPORT_VPN, TRANSPORT_WIFI]. A VPN with no recognized transport
        // gives [TRANSPORT_VPN].
        List<Integer> result = new ArrayList<>();

        // Null capabilities produce an empty list after the alarm is reported, never a null list.
        if( capabilities == null ) {
            // Should not happen if implemented properly on OS versions that support this API.
            O2DevMetrics.alarm( new RuntimeException( "Network callback returned null capabilities" ) );
            return result;
        }

        // VPN is checked independently of the chain below, so it can sit alongside any underlying
        // transport.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            result.add(NetworkCapabilities.TRANSPORT_VPN);
        }

        // Only the first matching underlying transport is reported.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            result.add(NetworkCapabilities.TRANSPORT_WIFI);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            result.add(NetworkCapabilities.TRANSPORT_CELLULAR);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            result.add(NetworkCapabilities.TRANSPORT_ETHERNET);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            result.add(NetworkCapabilities.TRANSPORT_BLUETOOTH);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            result.add(NetworkCapabilities.TRANSPORT_WIFI_AWARE);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
            result.add(NetworkCapabilities.TRANSPORT_LOWPAN);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
            result.add(NetworkCapabilities.TRANSPORT_USB);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD)) {
            result.add(NetworkCapabilities.TRANSPORT_THREAD);
            return result;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            result.add(NetworkCapabilities.TRANSPORT_SATELLITE);
            return result;
        }
        // Checked after every other type.
        else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_TEST)) {
            result.add(NetworkCapabilities.TRANSPORT_TEST);
            return result;
        }

        // What is left is an unknown type, so no underlying transport is added.
        return result;
    }

    /**
     * Compat helper
     */
    private static Transport fallbackTypeToNetworkInfo(Network network,
                                                       ConnectivityManager connectivityManager) {
        @SuppressWarnings("deprecation")
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
        // With no NetworkInfo for the network, the type is reported as TRANSPORT_UNKNOWN.
        if (networkInfo == null) {
            return Transport.TRANSPORT_UNKNOWN;
        }
        return TransportLookup.byConnectivityType(networkInfo.getType());
    }

    /**
     * This method returns the networkinfo subtype, which basically gives information about the cellular technology
     * The constants used are from TelephonyManager.NETWORK_TYPE_XXXX; -1 is returned when there is no network info
     */
    public static int subtypeFrom(Network network, ConnectivityManager connectivityManager) {
        @SuppressWarnings("deprecation") final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
        if (networkInfo == null) {
            return ConnectedNetwork.SUBTYPE_UNKNOWN;
        }
        return networkInfo.getSubtype();
    }

    /**
     * The function is compat-safe:
     * - if network capabilities gives no result (null), it uses the fallback method
     * - otherwise it returns the report of the network capabilities, using the fallback method
     * when no known transport matches
     */
    public static Transport typeFrom(Network network, ConnectivityManager connectivityManager,
                                     NetworkCapabilities networkCapabilities) {

        // This chain does not check WIFI_AWARE, LOWPAN or TEST. Networks with only those
        // transports are classified by the NetworkInfo fallback instead.
        if (networkCapabilities == null) {
            return fallbackTypeToNetworkInfo(network, connectivityManager);
        } else
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return Transport.TRANSPORT_VPN;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return Transport.TRANSPORT_WIFI;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return Transport.TRANSPORT_CELLULAR;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return Transport.TRANSPORT_ETHERNET;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                return Transport.TRANSPORT_BLUETOOTH;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
                return Transport.TRANSPORT_USB;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD)) {
                return Transport.TRANSPORT_THREAD;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
                return Transport.TRANSPORT_SATELLITE;
            } else
                // Compat fallback if we are not able to determine the type from network capabilities
                return fallbackTypeToNetworkInfo(network, connectivityManager);
    }

    /**
     * This variant has no fallback, and anything unmatched becomes TRANSPORT_UNKNOWN. The
     * capabilities must be non-null, or the first call throws NullPointerException.
     */
    public static Transport typeFrom(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return Transport.TRANSPORT_VPN;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return Transport.TRANSPORT_WIFI;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return Transport.TRANSPORT_CELLULAR;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return Transport.TRANSPORT_ETHERNET;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return Transport.TRANSPORT_BLUETOOTH;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            return Transport.TRANSPORT_WIFI_AWARE;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
            return Transport.TRANSPORT_LOWPAN;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
            return Transport.TRANSPORT_USB;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD)) {
            return Transport.TRANSPORT_THREAD;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            return Transport.TRANSPORT_SATELLITE;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_TEST)) {
            return Transport.TRANSPORT_TEST;
        } else {
            return Transport.TRANSPORT_UNKNOWN;
        }

    }
}
