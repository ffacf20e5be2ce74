// Stand-in for HyBid (net.pubnative:hybid.sdk, not served): turns a bid's eCPM into
// Ad Manager keywords and targeting under "pn_bid".
package net.pubnative.lite.sdk.utils;

import android.os.Bundle;

import net.pubnative.lite.sdk.models.Ad;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public final class HeaderBiddingUtils {
    public enum KeywordMode {
        TWO_DECIMALS
    }

    private HeaderBiddingUtils() {
    }

    private static String bid(Ad ad) {
        return String.format(Locale.US, "%.2f", ad.getECPM() / 1000.0);
    }

    public static Set<String> getHeaderBiddingKeywordsSet(Ad ad, KeywordMode mode) {
        return Collections.singleton("pn_bid:" + bid(ad));
    }

    public static Bundle getHeaderBiddingKeywordsBundle(Ad ad, KeywordMode mode) {
        Bundle bundle = new Bundle();
        bundle.putString("pn_bid", bid(ad));
        return bundle;
    }
}
