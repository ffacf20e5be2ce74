package com.solberen.bidder.core;

import android.content.Context;

import java.util.List;

/**
 * AdServerAdView abstracts an ad server's ad view.
 */
interface AdServerAdView {
    /**
     * getAdUnitId returns the AdUnitId for an {@link com.solberen.bidder.core.AdServerAdView}
     *
     * @return {@link String}
     */
    String getAdUnitId();

    /**
     * loadAd loads an ad request into the view.
     *
     * @param adRequest Information about the ad request
     *                  to be performed.
     */
    void loadAd(AdServerAdRequest adRequest);

    /**
     * getSizes returns the sizes for an {@link com.solberen.bidder.core.AdServerAdView}
     *
     * @return {@link List}
     */
    List<AdSize> getSizes();

    /**
     * getContext returns the context associated with the
     * {@link com.solberen.bidder.core.AdServerAdView}
     *
     * @return {@link Context}
     */
    Context getContext();
}
