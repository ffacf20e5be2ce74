/*
 * Adapts the Google mediation custom-event interstitial API to a core interstitial that is created
 * by class name when a request arrives. requestInterstitialAd must run first. It checks that the
 * SDK manager exists, builds the core object, and forwards the five request arguments with their
 * declared types so the matching method can be found reflectively. The lifecycle and show
 * callbacks then forward to that stored object by method name, with no arguments.
 */
package com.solberen.bidder;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.Arrays;
import java.util.List;

/**
 * MonetDfpCustomEventInterstitial is a public facing class that forwards custom
 * interstitial events to the core interstitial implementation.
 */
public class MonetDfpCustomEventInterstitial implements CustomEventInterstitial {
  private final static MonetLogger logger =
      new MonetLogger(MonetDfpCustomEventInterstitial.class.getSimpleName());

  /**
   * Null until requestInterstitialAd creates it, so lifecycle or show calls made before then hand
   * ObjectHelper a null target.
   */
  private Object coreInterstitial;

  @Override
  public void onDestroy() {
    ObjectHelper.invokeMethod("onDestroy", coreInterstitial, null, null);
  }

  @Override
  public void onPause() {
    ObjectHelper.invokeMethod("onPause", coreInterstitial, null, null);
  }

  @Override
  public void onResume() {
    ObjectHelper.invokeMethod("onResume", coreInterstitial, null, null);
  }

  @Override
  public void requestInterstitialAd(Context context,
      CustomEventInterstitialListener customEventInterstitialListener, String serverParams,
      MediationAdRequest request, Bundle additionalParams) {
    logger.info("loadInterstitial invoked for MonetDfpCustomEventInterstitial");
    // Returning here notifies no listener, so the mediation layer gets neither a load nor a
    // failure callback from this path.
    if (AppMonetManager.getInstance() == null) {
      logger.info("Sdk not initialized");
      return;
    }

    String className = "com.solberen.bidder.core.CoreDfpCustomEventInterstitial";
    // Each request replaces any earlier core object, and this class sends the replaced one no
    // onDestroy.
    coreInterstitial = ObjectHelper.newInstance(className, null, null);
    if (coreInterstitial == null) {
      logger.info("core interstitial loading failed");
      return;
    }

    // Types are listed apart from values because a null argument, such as a missing Bundle,
    // carries no runtime type for the method lookup.
    List paramTypes = Arrays.asList(
        Context.class,
        CustomEventInterstitialListener.class,
        String.class,
        MediationAdRequest.class,
        Bundle.class
    );

    List paramValues = Arrays.asList(
        context,
        customEventInterstitialListener,
        serverParams,
        request,
        additionalParams
    );

    ObjectHelper.invokeMethod("requestInterstitialAd", coreInterstitial, paramTypes, paramValues);
  }

  @Override
  public void showInterstitial() {
    ObjectHelper.invokeMethod("showInterstitial", coreInterstitial, null, null);
  }
}
