package com.solberen.bidder.core;

/**
 * AdServerWrapper adapts AppMonet requests and sizes to a specific ad server.
 */
interface AdServerWrapper {
    /**
     * Creates an AdSize from width and height values.
     *
     * @param width   Integer describing width of an ad.
     * @param height Integer describing height of an ad.
     * @return AdSize
     */
    AdSize getAdSize(Integer width, Integer height);

    /**
     * Converts an AuctionRequest to an
     * AdServer specific AdRequest.
     *
     * @param adRequest AppMonet specific AuctionRequest.
     * @return AdServerAdRequest AdServer specific version of the
     * provided request.
     */
    AdServerAdRequest createAdRequest(AuctionRequest adRequest);
}
