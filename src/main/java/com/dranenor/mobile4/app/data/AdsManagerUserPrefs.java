package com.dranenor.mobile4.app.data;

import io.reactivex.d0;

/**
 * View of user preferences limited to the ads-support flag.
 */
public interface AdsManagerUserPrefs {
    d0<Boolean> isAdsSupported();
}
