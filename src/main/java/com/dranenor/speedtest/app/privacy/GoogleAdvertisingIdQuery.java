package com.dranenor.speedtest.app.privacy;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.d0;

/**
 * Supplies advertising ID info, so GoogleAdvertisingIdPref needs no Context of its own.
 */
public interface GoogleAdvertisingIdQuery {
    d0<AdvertisingIdClient.Info> getAdvertisingIdClient();
}
