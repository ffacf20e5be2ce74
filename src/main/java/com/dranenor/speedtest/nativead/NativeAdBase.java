/*
 * Gives ads empty display, hide, dismiss and install callbacks, so subclasses override only the
 * ones they need.
 */
package com.dranenor.speedtest.nativead;

public abstract class NativeAdBase implements O2NativeAd {
    @Override
    public void onDisplayed() {
    }

    @Override
    public void onViewHidden() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onInstall() {
    }
}
