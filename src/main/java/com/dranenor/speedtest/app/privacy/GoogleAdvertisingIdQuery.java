package com.dranenor.speedtest.app.privacy;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;
/**
 * Supplies the advertising-ID info as a Single that emits one Info or an error.
 */
public interface GoogleAdvertisingIdQuery {
    Single<AdvertisingIdClient.Info> getAdvertisingIdClient();
}
