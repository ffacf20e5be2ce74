/*
 * Holds one ad-manager banner view, moves it into whichever parent display receives, and resumes
 * it there. shutdown removes it and clears the reference, so display must not be called after
 * shutdown.
 */
package com.dranenor.speedtest.nativead.google;

import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.speedtest.nativead.AdUI;
import com.dranenor.tools.logging.O2DevMetrics;

/**
 * A very simple wrapper around the ad view.
 */
public class AdUIDfpBanner implements AdUI {

    private AdManagerAdView mAdView;

    public AdUIDfpBanner(AdManagerAdView adView) {
        mAdView = adView;
    }

    @Override
    public void display(ViewGroup parent) {

        // Detach the ad view from any previous parent before attaching it here.
        ViewParent oldParent = mAdView.getParent();
        // A view with a parent must first be detached from it before addView can take it.
        if (oldParent != null) {
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(mAdView);
            } else if (oldParent instanceof ViewManager) {
                ((ViewManager) oldParent).removeView(mAdView);
            } else {
                // Here the view is resumed but left where it is, and the problem is reported
                // through O2DevMetrics.alarm instead of being thrown.
                mAdView.resume();
                O2DevMetrics.alarm(new IllegalStateException("Cannot add PublisherAdView to parent: " +
                                    "parent not a view group or view manager"));
                return;
            }
        }
        parent.addView(mAdView);

        mAdView.resume();
    }

    @Override
    public void shutdown(ViewGroup parent) {
        parent.removeView(mAdView);
        mAdView = null;
    }
}
