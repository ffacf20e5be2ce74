package com.dranenor.speedtest.purchase;

import android.app.Activity;

import io.reactivex.Single;
import io.reactivex.Observable;
import java.util.List;

/*
Naming convention should be:
    FMT_EVENT_ prefix to indicate a string format of an event
    %1$s where 1 represent the arg number, and $s is the
    type escape.
 */

public interface PurchaseManager extends PurchaseInitiator
{
    /**
     * Tag prefix for the purchase events below.
     */
    String DEVMETRIC_TAG_PREFIX = "Purchase:";
    /**
     * The formats use positional arguments. Example: FMT_EVENT_PURCHASE_FAIL with "sku" and "code"
     * gives "PurchaseFail:sku:code".
     */
    String FMT_EVENT_USER_REQUEST_PURCHASE = "StartPurchase:%1$s";
    String FMT_EVENT_PURCHASE_OK = "PurchaseOk:%1$s";
    String FMT_EVENT_PURCHASE_FAIL = "PurchaseFail:%1$s:%2$s";
    String FMT_EVENT_SETUP_FAILED = "SetupFailed:%1$s-%2$s-%3$s";
    String FMT_EVENT_QUERY_UPDATE_PREMIUM_STATUS = "QueryUpdatePremiumState:%1$s-%2$s-%3$s";
    String FMT_EVENT_ITEM_ALREADY_OWNED = "ItemAlreadyOwned:%1$s";
    String FMT_EVENT_REVERT_TO_LEGACY = "RevertToLegacy";

    boolean isPurchaseSupported();
    void addListener(PurchaseManagerListener listener);
    /**
     * The boolean reports whether the listener was removed.
     */
    boolean removeListener(PurchaseManagerListener listener);

    void initialize();
    void checkPurchaseHistory();
    void onApplicationGoesForeground(Activity activity);
    void onApplicationGoesBackground(Activity activity);
    Observable<List<Receipt>> observeReceipts();
    boolean isAdFreeAccount();

    Single<String> getVpnPrice();
}
