package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

/**
 * Presenter lifecycle; the ads view holder calls attachView before onViewPresented.
 */
public interface NativeAdPresenter {

    void attachView(NativeAdView nativeAdView);

    void onDestroy();

    void onViewDismissed();

    void onViewPresented();
}
