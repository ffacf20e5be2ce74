package com.dranenor.speedtest.ads.dfp.adloader;

/**
 * Supplies a new AdLoader on each call; AdLoaderManager wraps and scopes whatever it returns.
 */
public interface AdLoaderFactory {

    AdLoader createAdLoader();
}
