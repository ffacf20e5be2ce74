/*
 * Builds an AdsManagerImpl with ad support always turned on, passing the given purchase manager,
 * GAID preference, ads-free source and settings database through unchanged.
 */
package com.dranenor.speedtest.ads;

import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtestengine.SettingsDb;

public class AdsManagerLoader {

    public AdsManagerLoader() {}

    public AdsManagerImpl createAdsManager(
            PurchaseManager purchaseManager,
            GoogleAdvertisingIdPref gaidPref,
            AdsManager.AdsFreeSource adsFreeSource,
            SettingsDb settingsDb) {
        return new AdsManagerImpl(
                purchaseManager,
                gaidPref,
                adsFreeSource,
                settingsDb,
                true);
    }

}
