/*
 * Parameterless purchase-update callback, so receivers must query current state themselves.
 */
package com.dranenor.speedtest.purchase;

public interface PurchaseManagerListener
{
    public void onPurchaseUpdate();
}
