// Stand-in for Google Mobile Ads (play-services-ads, not served): the legacy DoubleClick banner,
// named only as a type by the bidder bridge.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdView {
}
