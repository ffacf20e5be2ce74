/*
 * Reads the advertising-ID info from Google Play services for the stored Context.
 */
package com.dranenor.speedtest.app.privacy;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Callable;

public class GoogleAdvertisingIdQueryImpl implements GoogleAdvertisingIdQuery
{
    private final Context mContext;

    public GoogleAdvertisingIdQueryImpl(Context context) {
        mContext = context;
    }

    @Override
    public Single<AdvertisingIdClient.Info> getAdvertisingIdClient() {
        // fromCallable defers the lookup until subscription, and subscribeOn(Schedulers.io()) runs
        // it on an I/O thread, so the blocking getAdvertisingIdInfo call is not made on the
        // subscriber's thread. Any exception it throws becomes the Single's error.
        return Single.fromCallable(new Callable<AdvertisingIdClient.Info>() {
            @Override
            public AdvertisingIdClient.Info call() throws Exception {
                return AdvertisingIdClient.getAdvertisingIdInfo(mContext);
            }
        }).subscribeOn(Schedulers.io());
    }
}
