/*
 * User-preference view that answers, asynchronously, whether ads are supported.
 */
package com.dranenor.mobile4.app.data;

import io.reactivex.Single;

public interface AdsManagerUserPrefs {
    Single<Boolean> isAdsSupported();
}
