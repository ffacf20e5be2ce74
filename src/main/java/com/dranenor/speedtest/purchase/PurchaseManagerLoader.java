/*
 * Builds the purchase manager: always a DisabledPurchaseManager backed by a Google purchase data
 * store over the private preferences, with the context and configuration handler arguments unused.
 */
package com.dranenor.speedtest.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranenor.speedtest.purchase.aosp.DisabledPurchaseManager;
import com.dranenor.speedtest.purchase.google.GooglePurchaseDataStoreImpl;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

public class PurchaseManagerLoader
{
    public PurchaseManager createPurchaseManager(Context context, SharedPreferences privatePrefs, ConfigurationHandler configurationHandler) {
        return new DisabledPurchaseManager(new GooglePurchaseDataStoreImpl(privatePrefs));
    }

}
