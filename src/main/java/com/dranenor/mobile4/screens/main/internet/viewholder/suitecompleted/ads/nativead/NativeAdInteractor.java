/*
 * Contract between the ad presenter side and ad data: purchase support, an ad change stream, user
 * actions, display state and data subscription.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface NativeAdInteractor {

    Single<Boolean> isPurchaseSupported();

    Observable<CurrentO2NativeAd> nativeAdChangeObservable();

    void onCloseNativeAdSelected();

    void onCurrentNativeAdDisplayed();

    void onCurrentNativeAdHidden();

    void onRemoveNativeAdSelected();

    void readyForData();

    void unreadyForData();
}
