/*
 * Holds one process-wide manager built from the application context and forwards bid requests to a
 * core bidding component that is found by class name at run time. initialize creates the instance
 * once while holding a shared lock. If construction throws, it retries up to three times, one
 * second apart, on the main looper. getInstance returns that instance, or null before
 * initialization has succeeded. Both bid methods look up the core manager by reflection on every
 * call; when the lookup yields null they fall back to handing back the request unchanged.
 */
package com.solberen.bidder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.webkit.ValueCallback;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Arrays;

class AppMonetManager extends AppMonetBaseManager {
  private final static MonetLogger logger =
      new MonetLogger(AppMonetManager.class.getSimpleName());

  /**
   * Written only by initialize and read only by getInstance, both while holding lock.
   */
  private static AppMonetManager instance;
  private static final Object lock = new Object();
  /**
   * Shared by every call and never reset, so construction failures get at most three delayed
   * retries for the life of the process.
   */
  private static int initRetryCount = 0;

  private AppMonetManager(Context context, AppMonetConfiguration config) {
    super(context, config);
  }

  @SuppressLint("DefaultLocale")
  static void initialize(final Context context, final AppMonetConfiguration config) {
    // Below API 16 no instance is created, so getInstance keeps returning null and callers that
    // check it skip their work.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      logger.warn(String.format("Warning! Sdk v%d is not supported. AppMonet SDK Disabled",
          Build.VERSION.SDK_INT));
      return;
    }

    try {
      synchronized (lock) {
        if (instance != null) {
          logger.warn(
              "Sdk has already been initialized. No need to initialize it again.");
          return;
        }

        // Storing the application context keeps the manager from holding on to an activity passed
        // in by the caller.
        instance = new AppMonetManager(context.getApplicationContext(), config);
      }
    } catch (Exception e) {
      // If the first attempt and all three retries fail, the last exception is dropped without
      // logging and instance stays null.
      if (initRetryCount < 3) {
        logger.debug(new String[]{"error initializing ... retrying " + e});
        initRetryCount++;
        // retry after one second
        new Handler(context.getApplicationContext().getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            // Re-entering initialize runs the API-level and already-initialized checks again
            // before building.
            initialize(context, config);
          }
        }, 1000);
      }
    }
  }

  static AppMonetManager getInstance() {
    synchronized (lock) {
      if (instance == null) {
        logger.debug(new String[]{"AppMonet not initialized"});
      }
      return instance;
    }
  }

  PublisherAdRequest addBids(PublisherAdView view, PublisherAdRequest request, String adUnit) {
    // A null result sends the request back untouched through the fallback below.
    Object sdkManager = ObjectHelper.invokeStatic("com.solberen.bidder.core.SdkManager", "get", null, null);
    if (sdkManager != null) {
      return (PublisherAdRequest) ObjectHelper.invokeMethod("addBids",
          sdkManager, Arrays.<Class<?>>asList(PublisherAdView.class, PublisherAdRequest.class,
              String.class), Arrays.asList(view, request, adUnit));
    }
    return request;
  }

  /**
   * When the core manager is absent, the callback fires at once, on the caller's thread, with the
   * unchanged request, and timeoutMs is unused.
   */
  void addBidsWithCallback(PublisherAdView view, PublisherAdRequest request,
      String adUnit, int timeoutMs, ValueCallback<PublisherAdRequest> callback) {
    Object sdkManager = ObjectHelper.invokeStatic("com.solberen.bidder.core.SdkManager", "get", null, null);
    if (sdkManager != null) {
      ObjectHelper.invokeMethod("addBids",
          sdkManager, Arrays.<Class<?>>asList(PublisherAdView.class, PublisherAdRequest.class,
              String.class, Integer.TYPE, ValueCallback.class), Arrays.asList(view, request,
              adUnit, timeoutMs, callback));

      // From here the core manager delivers the callback; letting control fall through would
      // deliver it a second time.
      return;
    }

    callback.onReceiveValue(request);
  }
}
