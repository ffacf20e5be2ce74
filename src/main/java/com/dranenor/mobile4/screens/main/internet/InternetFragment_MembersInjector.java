/*
 * Dagger member injector that fills the fields of an InternetFragment from sixteen providers.
 * create or the constructor stores one provider per dependency, and injectMembers calls get on
 * each provider and hands the result to a matching static inject method, which assigns one field
 * directly. Because the static methods write fields of InternetFragment directly, those fields
 * must stay visible within this package. Whether each get returns a shared or a fresh object
 * depends on how the provider was bound, not on this class.
 */
package com.dranenor.mobile4.screens.main.internet;

import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtest.refresh.RefreshTracker;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import dagger.MembersInjector;

public final class InternetFragment_MembersInjector implements MembersInjector<InternetFragment> {
  /**
   * Each provider field is read only in injectMembers, with one get per injected fragment.
   */
  private final javax.inject.Provider<RenderableLayer<RSApp>> mRenderableLayerProvider;

  private final javax.inject.Provider<UserSuiteEngine> mUserSuiteEngineProvider;

  private final javax.inject.Provider<InternetFragmentUserEventHandler> mUserEventHandlerProvider;

  private final javax.inject.Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider;

  private final javax.inject.Provider<BannerAd> mBannerAdProvider;

  private final javax.inject.Provider<NativeAdManager> mNativeAdManagerProvider;

  private final javax.inject.Provider<AdsManager> mAdsManagerProvider;

  /**
   * This field and the next have the same type, AdLoaderManager, so they are told apart only by
   * their position in the constructor and create parameters.
   */
  private final javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryEotProvider;

  /**
   * Swapping the two AdLoaderManager arguments still compiles but would put the end-of-test loader
   * into the banner field and the banner loader into the end-of-test field.
   */
  private final javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryBannerProvider;

  private final javax.inject.Provider<DfpBannerRequestFactory> mDfpBannerRequestFactoryProvider;

  private final javax.inject.Provider<ScreenWakePolicy> mScreenWakePolicyProvider;

  private final javax.inject.Provider<InternetFragmentViewHolderFactory> mViewHolderFactoryProvider;

  private final javax.inject.Provider<InternetFragmentConnectionModeHandler> mConnectionModeHandlerProvider;

  private final javax.inject.Provider<InternetFragmentUnitsAndScaleHandler> mInternetFragmentUnitsAndScaleHandlerProvider;

  private final javax.inject.Provider<RefreshTracker> mLoadedLatencyRefreshTrackerProvider;

  private final javax.inject.Provider<AutomationUsageManager> mAutomationUsageManagerProvider;

  /**
   * Parameters are stored in the order received. A new field needs a parameter here, a parameter
   * in create, a static inject method and a line in injectMembers.
   */
  public InternetFragment_MembersInjector(
      javax.inject.Provider<RenderableLayer<RSApp>> mRenderableLayerProvider,
      javax.inject.Provider<UserSuiteEngine> mUserSuiteEngineProvider,
      javax.inject.Provider<InternetFragmentUserEventHandler> mUserEventHandlerProvider,
      javax.inject.Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      javax.inject.Provider<BannerAd> mBannerAdProvider,
      javax.inject.Provider<NativeAdManager> mNativeAdManagerProvider,
      javax.inject.Provider<AdsManager> mAdsManagerProvider,
      javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryEotProvider,
      javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryBannerProvider,
      javax.inject.Provider<DfpBannerRequestFactory> mDfpBannerRequestFactoryProvider,
      javax.inject.Provider<ScreenWakePolicy> mScreenWakePolicyProvider,
      javax.inject.Provider<InternetFragmentViewHolderFactory> mViewHolderFactoryProvider,
      javax.inject.Provider<InternetFragmentConnectionModeHandler> mConnectionModeHandlerProvider,
      javax.inject.Provider<InternetFragmentUnitsAndScaleHandler> mInternetFragmentUnitsAndScaleHandlerProvider,
      javax.inject.Provider<RefreshTracker> mLoadedLatencyRefreshTrackerProvider,
      javax.inject.Provider<AutomationUsageManager> mAutomationUsageManagerProvider) {
    this.mRenderableLayerProvider = mRenderableLayerProvider;
    this.mUserSuiteEngineProvider = mUserSuiteEngineProvider;
    this.mUserEventHandlerProvider = mUserEventHandlerProvider;
    this.mFragmentStackNavigatorProvider = mFragmentStackNavigatorProvider;
    this.mBannerAdProvider = mBannerAdProvider;
    this.mNativeAdManagerProvider = mNativeAdManagerProvider;
    this.mAdsManagerProvider = mAdsManagerProvider;
    this.mAdLoaderFactoryEotProvider = mAdLoaderFactoryEotProvider;
    this.mAdLoaderFactoryBannerProvider = mAdLoaderFactoryBannerProvider;
    this.mDfpBannerRequestFactoryProvider = mDfpBannerRequestFactoryProvider;
    this.mScreenWakePolicyProvider = mScreenWakePolicyProvider;
    this.mViewHolderFactoryProvider = mViewHolderFactoryProvider;
    this.mConnectionModeHandlerProvider = mConnectionModeHandlerProvider;
    this.mInternetFragmentUnitsAndScaleHandlerProvider = mInternetFragmentUnitsAndScaleHandlerProvider;
    this.mLoadedLatencyRefreshTrackerProvider = mLoadedLatencyRefreshTrackerProvider;
    this.mAutomationUsageManagerProvider = mAutomationUsageManagerProvider;
  }

  /**
   * Static factory that passes all sixteen providers straight to the constructor in the same order
   * and returns the injector typed as MembersInjector<InternetFragment>.
   */
  public static MembersInjector<InternetFragment> create(
      javax.inject.Provider<RenderableLayer<RSApp>> mRenderableLayerProvider,
      javax.inject.Provider<UserSuiteEngine> mUserSuiteEngineProvider,
      javax.inject.Provider<InternetFragmentUserEventHandler> mUserEventHandlerProvider,
      javax.inject.Provider<FragmentStackNavigator> mFragmentStackNavigatorProvider,
      javax.inject.Provider<BannerAd> mBannerAdProvider,
      javax.inject.Provider<NativeAdManager> mNativeAdManagerProvider,
      javax.inject.Provider<AdsManager> mAdsManagerProvider,
      javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryEotProvider,
      javax.inject.Provider<AdLoaderManager> mAdLoaderFactoryBannerProvider,
      javax.inject.Provider<DfpBannerRequestFactory> mDfpBannerRequestFactoryProvider,
      javax.inject.Provider<ScreenWakePolicy> mScreenWakePolicyProvider,
      javax.inject.Provider<InternetFragmentViewHolderFactory> mViewHolderFactoryProvider,
      javax.inject.Provider<InternetFragmentConnectionModeHandler> mConnectionModeHandlerProvider,
      javax.inject.Provider<InternetFragmentUnitsAndScaleHandler> mInternetFragmentUnitsAndScaleHandlerProvider,
      javax.inject.Provider<RefreshTracker> mLoadedLatencyRefreshTrackerProvider,
      javax.inject.Provider<AutomationUsageManager> mAutomationUsageManagerProvider) {
    return new InternetFragment_MembersInjector(mRenderableLayerProvider, mUserSuiteEngineProvider, mUserEventHandlerProvider, mFragmentStackNavigatorProvider, mBannerAdProvider, mNativeAdManagerProvider, mAdsManagerProvider, mAdLoaderFactoryEotProvider, mAdLoaderFactoryBannerProvider, mDfpBannerRequestFactoryProvider, mScreenWakePolicyProvider, mViewHolderFactoryProvider, mConnectionModeHandlerProvider, mInternetFragmentUnitsAndScaleHandlerProvider, mLoadedLatencyRefreshTrackerProvider, mAutomationUsageManagerProvider);
  }

  /**
   * Each static inject method assigns its value with no null check, so whatever the caller passes,
   * including null, ends up in the fragment field. They can also be called on their own to set a
   * single dependency.
   */
  public static void injectMAdLoaderFactoryBanner(InternetFragment instance,
      AdLoaderManager mAdLoaderFactoryBanner) {
    instance.mAdLoaderFactoryBanner = mAdLoaderFactoryBanner;
  }

  public static void injectMAdLoaderFactoryEot(InternetFragment instance,
      AdLoaderManager mAdLoaderFactoryEot) {
    instance.mAdLoaderFactoryEot = mAdLoaderFactoryEot;
  }

  /**
   * Overwrites any value the fragment already had in that field, so calling injectMembers twice
   * replaces every dependency.
   */
  public static void injectMAdsManager(InternetFragment instance, AdsManager mAdsManager) {
    instance.mAdsManager = mAdsManager;
  }

  public static void injectMAutomationUsageManager(InternetFragment instance,
      AutomationUsageManager mAutomationUsageManager) {
    instance.mAutomationUsageManager = mAutomationUsageManager;
  }

  public static void injectMBannerAd(InternetFragment instance, BannerAd mBannerAd) {
    instance.mBannerAd = mBannerAd;
  }

  /**
   * The connection mode handler publishes its initial state when it is constructed, so obtaining
   * it from the provider in injectMembers can already trigger that publish.
   */
  public static void injectMConnectionModeHandler(InternetFragment instance,
      InternetFragmentConnectionModeHandler mConnectionModeHandler) {
    instance.mConnectionModeHandler = mConnectionModeHandler;
  }

  public static void injectMDfpBannerRequestFactory(InternetFragment instance,
      DfpBannerRequestFactory mDfpBannerRequestFactory) {
    instance.mDfpBannerRequestFactory = mDfpBannerRequestFactory;
  }

  /**
   * The navigator stored here is the fragment's own field, and it is separate from the one
   * InternetFragmentUserEventHandler receives later through setFragmentStackNavigator.
   */
  public static void injectMFragmentStackNavigator(InternetFragment instance,
      FragmentStackNavigator mFragmentStackNavigator) {
    instance.mFragmentStackNavigator = mFragmentStackNavigator;
  }

  public static void injectMInternetFragmentUnitsAndScaleHandler(InternetFragment instance,
      InternetFragmentUnitsAndScaleHandler mInternetFragmentUnitsAndScaleHandler) {
    instance.mInternetFragmentUnitsAndScaleHandler = mInternetFragmentUnitsAndScaleHandler;
  }

  public static void injectMLoadedLatencyRefreshTracker(InternetFragment instance,
      RefreshTracker mLoadedLatencyRefreshTracker) {
    instance.mLoadedLatencyRefreshTracker = mLoadedLatencyRefreshTracker;
  }

  public static void injectMNativeAdManager(InternetFragment instance,
      NativeAdManager mNativeAdManager) {
    instance.mNativeAdManager = mNativeAdManager;
  }

  /**
   * RenderableLayer is generic over RSApp, and the provider type keeps that parameter so the
   * assignment needs no cast.
   */
  public static void injectMRenderableLayer(InternetFragment instance,
      RenderableLayer<RSApp> mRenderableLayer) {
    instance.mRenderableLayer = mRenderableLayer;
  }

  public static void injectMScreenWakePolicy(InternetFragment instance,
      ScreenWakePolicy mScreenWakePolicy) {
    instance.mScreenWakePolicy = mScreenWakePolicy;
  }

  /**
   * The event handler arrives fully built with its collaborators; only its navigator is left for
   * the fragment to supply.
   */
  public static void injectMUserEventHandler(InternetFragment instance,
      InternetFragmentUserEventHandler mUserEventHandler) {
    instance.mUserEventHandler = mUserEventHandler;
  }

  public static void injectMUserSuiteEngine(InternetFragment instance,
      UserSuiteEngine mUserSuiteEngine) {
    instance.mUserSuiteEngine = mUserSuiteEngine;
  }

  public static void injectMViewHolderFactory(InternetFragment instance,
      InternetFragmentViewHolderFactory mViewHolderFactory) {
    instance.mViewHolderFactory = mViewHolderFactory;
  }

  /**
   * Fills every one of the sixteen fields in a fixed order. Each line calls get on its provider at
   * the moment it runs, so objects are obtained in this sequence.
   */
  @Override
  public void injectMembers(InternetFragment instance) {
    // The render layer is fetched first, and providers for later fields such as the connection
    // mode handler may depend on the same binding.
    injectMRenderableLayer(instance, mRenderableLayerProvider.get());
    injectMUserSuiteEngine(instance, mUserSuiteEngineProvider.get());
    // Obtaining the event handler here also obtains whatever its own bindings pull in, such as the
    // connection mode handler and the units handler.
    injectMUserEventHandler(instance, mUserEventHandlerProvider.get());
    injectMFragmentStackNavigator(instance, mFragmentStackNavigatorProvider.get());
    injectMBannerAd(instance, mBannerAdProvider.get());
    injectMNativeAdManager(instance, mNativeAdManagerProvider.get());
    injectMAdsManager(instance, mAdsManagerProvider.get());
    injectMAdLoaderFactoryEot(instance, mAdLoaderFactoryEotProvider.get());
    injectMAdLoaderFactoryBanner(instance, mAdLoaderFactoryBannerProvider.get());
    injectMDfpBannerRequestFactory(instance, mDfpBannerRequestFactoryProvider.get());
    injectMScreenWakePolicy(instance, mScreenWakePolicyProvider.get());
    injectMViewHolderFactory(instance, mViewHolderFactoryProvider.get());
    // This get may return the same connection mode handler the event handler already holds or a
    // different one, depending on the binding's scope.
    injectMConnectionModeHandler(instance, mConnectionModeHandlerProvider.get());
    injectMInternetFragmentUnitsAndScaleHandler(instance, mInternetFragmentUnitsAndScaleHandlerProvider.get());
    injectMLoadedLatencyRefreshTracker(instance, mLoadedLatencyRefreshTrackerProvider.get());
    // Last assignment. After it returns, every listed field of the fragment holds the value from
    // its provider.
    injectMAutomationUsageManager(instance, mAutomationUsageManagerProvider.get());
  }
}
