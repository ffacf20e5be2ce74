/*
 * Starts the ads-free or VPN premium purchase flow from a given Activity.
 */
package com.dranenor.speedtest.purchase;

import android.app.Activity;

public interface PurchaseInitiator
{
    void purchaseAdsFree(Activity activity);
    void purchaseVpnPremium(Activity activity);
}
