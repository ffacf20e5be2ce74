/*
 * Builds the object graph that fills a MainInternetFragment's injected members, using Dagger's
 * runtime helpers. A Builder collects two optional modules and two required parent components, and
 * build() passes them to MainInternetComponentImpl. Its initialize method wires a Provider for
 * each dependency but creates no object yet. Objects owned by a parent component are reached
 * through small adapter classes that call the parent on every get(). Objects made by a module are
 * wrapped in DoubleCheck, so each is created once per component. inject() then pulls the cards,
 * presenter, user-intent, ad and animation objects and hands them to the fragment's members
 * injector.
 */
package com.dranenor.mobile4.screens.main.maininternet.di;

import android.app.Activity;
import android.content.Context;

import com.dranenor.commoncardsframework.adapters.AdsFreeAdapter;
import com.dranenor.commoncardsframework.mainview.CardsDisplayLayout;
import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.commoncardsframework.mainview.MainInteractor;
import com.dranenor.commoncardsframework.mainview.MainPresenter;
import com.dranenor.commoncardsframework.mainview.MainUserIntent;
import com.dranenor.commoncardsframework.speedtest.SpeedtestDelegate;
import com.dranenor.commoncardsframework.speedtest.SpeedtestManager;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.main.MainViewActivityComponent;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdDisplayPublisherFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesBannerAdFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesCascadingRequestFactoryFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesNativeAdManagerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesTargetingParamsBannerFactory;
import com.dranenor.mobile4.screens.main.internet.injection.FragmentAdsModule_ProvidesTargetingParamsEotFactory;
import com.dranenor.mobile4.screens.main.maininternet.MainInternetFragment;
import com.dranenor.mobile4.screens.main.maininternet.MainInternetFragment_MembersInjector;
import com.dranenor.mobile4.screens.main.maininternet.animationcoordinator.MainInternetAnimationCoordinator;
import com.dranenor.mobile4.screens.main.maininternet.cards.CardFactory;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used only as a namespace: the private constructor blocks instances, so every component starts
 * from builder().
 */
public final class DaggerMainInternetComponent {
  private DaggerMainInternetComponent() {
  }

  /**
   * Returns a fresh Builder on each call, and separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not synchronized; setters may be called in any order and repeated, and the last
   * non-null value wins.
   */
  public static final class Builder {
    /**
     * Stays null until it is set or until build() substitutes a default instance.
     */
    private MainInternetFragmentModule mainInternetFragmentModule;

    private FragmentAdsModule fragmentAdsModule;

    /**
     * Required: build() fails while this field or mainViewActivityComponent is still null.
     */
    private AppComponent appComponent;

    private MainViewActivityComponent mainViewActivityComponent;

    private Builder() {
    }

    public Builder mainInternetFragmentModule(MainInternetFragmentModule mainInternetFragmentModule)
        {
      // checkNotNull throws NullPointerException here, so passing null cannot reset a module back
      // to its default.
      this.mainInternetFragmentModule = Preconditions.checkNotNull(mainInternetFragmentModule);
      return this;
    }

    public Builder fragmentAdsModule(FragmentAdsModule fragmentAdsModule) {
      this.fragmentAdsModule = Preconditions.checkNotNull(fragmentAdsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainViewActivityComponent(MainViewActivityComponent mainViewActivityComponent)
        {
      this.mainViewActivityComponent = Preconditions.checkNotNull(mainViewActivityComponent);
      return this;
    }

    /**
     * Defaults are written back into the builder's fields. Calling build() twice on one builder
     * therefore yields two components that share the same module objects but keep separate
     * DoubleCheck caches, for example two different MainPresenter instances.
     */
    public MainInternetComponent build() {
      if (mainInternetFragmentModule == null) {
        this.mainInternetFragmentModule = new MainInternetFragmentModule();
      }
      if (fragmentAdsModule == null) {
        this.fragmentAdsModule = new FragmentAdsModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The module
      // defaults above run first, so an unset module never causes this failure.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(mainViewActivityComponent, MainViewActivityComponent.class);
      return new MainInternetComponentImpl(mainInternetFragmentModule, fragmentAdsModule, appComponent, mainViewActivityComponent);
    }
  }

  /**
   * One instance is one graph. Fragments injected through the same component share every
   * DoubleCheck-cached object; fragments injected through different components do not.
   */
  private static final class MainInternetComponentImpl implements MainInternetComponent {
    private final MainInternetComponentImpl mainInternetComponentImpl = this;

    /**
     * Cached: the first get() asks the module factory for a CardFactory, and every later get()
     * returns that same object.
     */
    private Provider<CardFactory> provideCardFactoryProvider;

    private Provider<MainInteractor> provideMainInteractorProvider;

    /**
     * Not cached here: each get() calls AppComponent again, so any reuse of CardsManager depends
     * on how the parent supplies it.
     */
    private Provider<CardsManager> getCardsManagerProvider;

    private Provider<SpeedtestManager> getSpeedtestManagerProvider;

    private Provider<AdsFreeAdapter> getAdsFreeAdapterProvider;

    private Provider<CardsDisplayLayout> getCardsDisplayLayoutProvider;

    private Provider<MainPresenter> provideMainPresenterProvider;

    private Provider<MainUserIntent> provideMainUserIntentProvider;

    private Provider<SpeedtestDelegate> getSpeedtestDelegateProvider;

    private Provider<Activity> getActivityProvider;

    private Provider<BannerAdManager> getBannerAdManagerProvider;

    private Provider<IHandler> getIHandlerProvider;

    /**
     * Banner-side config for the first bid-request path, built from a parent ads manager. An
     * end-of-test counterpart is made from the same manager through a separate module method and
     * cached apart.
     */
    private Provider<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> providesAmazonAdConfigProviderBannerProvider;

    private Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> providesPubnativeAdConfigProviderBannerProvider;

    private Provider<ConfigurationHandler> getConfigurationHandlerProvider;

    /**
     * Shared root of both ad-loader config chains: the banner and end-of-test O2Provider fields
     * are each derived from this single cached object.
     */
    private Provider<AdLoaderConfigProvider> providesAdLoaderConfigProvider;

    /**
     * Loader config for the banner chain; the end-of-test chain gets its own field from a
     * different module method fed by the same root.
     */
    private Provider<O2Provider<AdLoader.AdLoaderConfig>> providesAdLoaderConfigProviderBannerProvider;

    private Provider<DfpRequestHelper> getDfpRequestHelperProvider;

    private Provider<TargetingParams> providesTargetingParamsBannerProvider;

    private Provider<ConsentManager> getConsentManagerProvider;

    private Provider<AdBidRequestFactoryAmazon> providesAdBidRequestFactoryAmazonBannerProvider;

    private Provider<PubnativeAdsManager> getPubnativeAdsManagerProvider;

    private Provider<AdBidRequestFactoryPubnative> providesAdBidRequestFactoryPubnativeBannerProvider;

    private Provider<AdsManager> getAdsManagerProvider;

    private Provider<AdLoaderFactory> providesAdLoaderFactoryBannerProvider;

    private Provider<AdLoaderManager> providesAdLoaderManagerBannerProvider;

    private Provider<BannerAd> providesBannerAdProvider;

    private Provider<NativeAdPolicy> getNativeAdPolicyProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<O2Provider<AdLoader.AdLoaderConfig>> providesAdLoaderConfigProviderEndOfTestProvider;

    private Provider<TargetingParams> providesTargetingParamsEotProvider;

    private Provider<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> providesAmazonAdConfigProviderEotProvider;

    private Provider<AdBidRequestFactoryAmazon> providesAdBidRequestFactoryAmazonEndOfTestProvider;

    private Provider<AmazonAdsManager> getAmazonAdsManagerProvider;

    private Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> providesPubnativeAdConfigProviderEotProvider;

    private Provider<AdBidRequestFactoryPubnative> providesAdBidRequestFactoryPubnativeEndOfTestProvider;

    /**
     * The one cached publisher is handed to both the end-of-test AdLoaderFactory factory and the
     * NativeAdManager factory, so within one component they receive the same object. The banner
     * loader factory is not given it.
     */
    private Provider<AdDisplay.Publisher> providesAdDisplayPublisherProvider;

    private Provider<AdLoaderFactory> providesAdLoaderFactoryEndOfTestProvider;

    private Provider<AdLoaderManager> providesAdLoaderManagerEndOfTestProvider;

    private Provider<DfpBannerRequestFactory> providesDfpBannerRequestFactoryProvider;

    private Provider<CascadingRequestFactory> providesCascadingRequestFactoryProvider;

    private Provider<NativeAdManager> providesNativeAdManagerProvider;

    private Provider<MainInternetAnimationCoordinator> provideMainInternetAnimationCoordinatorProvider;

    /**
     * Kept after construction because injectMainInternetFragment reads four values straight from
     * the parent rather than through a Provider field.
     */
    private final AppComponent appComponent;

    /**
     * Order matters: each create() call receives the Provider fields as they are at that moment,
     * so a field must be assigned before it appears as an argument. The fields are declared in a
     * different order from this assignment order, so follow this method when adding a dependency.
     * No dependency object is built here; construction starts on the first get().
     */
    private void initialize(final MainInternetFragmentModule mainInternetFragmentModule,
        final FragmentAdsModule fragmentAdsModule, final AppComponent appComponent,
        final MainViewActivityComponent mainViewActivityComponent) {
      this.provideCardFactoryProvider = dagger.internal.DoubleCheck.provider(MainInternetFragmentModule_ProvideCardFactoryFactory.create(mainInternetFragmentModule));
      this.getCardsManagerProvider = new GetCardsManagerProvider(appComponent);
      this.getSpeedtestManagerProvider = new GetSpeedtestManagerProvider(appComponent);
      this.getAdsFreeAdapterProvider = new GetAdsFreeAdapterProvider(appComponent);
      this.getCardsDisplayLayoutProvider = new GetCardsDisplayLayoutProvider(appComponent);
      // The interactor combines four parent-owned objects, which are fetched only when the cached
      // interactor is first requested.
      this.provideMainInteractorProvider = dagger.internal.DoubleCheck.provider(MainInternetFragmentModule_ProvideMainInteractorFactory.create(mainInternetFragmentModule, getCardsManagerProvider, getSpeedtestManagerProvider, getAdsFreeAdapterProvider, getCardsDisplayLayoutProvider));
      // The presenter is built on the cached interactor provider, so everything in this component
      // that asks for MainInteractor sees the same interactor.
      this.provideMainPresenterProvider = dagger.internal.DoubleCheck.provider(MainInternetFragmentModule_ProvideMainPresenterFactory.create(mainInternetFragmentModule, provideMainInteractorProvider));
      this.getSpeedtestDelegateProvider = new GetSpeedtestDelegateProvider(mainViewActivityComponent);
      // The user intent is built from the activity component's SpeedtestDelegate, which build()
      // guarantees is present.
      this.provideMainUserIntentProvider = dagger.internal.DoubleCheck.provider(MainInternetFragmentModule_ProvideMainUserIntentFactory.create(mainInternetFragmentModule, getSpeedtestDelegateProvider));
      this.getActivityProvider = new GetActivityProvider(mainViewActivityComponent);
      this.getBannerAdManagerProvider = new GetBannerAdManagerProvider(appComponent);
      this.getIHandlerProvider = new GetIHandlerProvider(appComponent);
      this.getAmazonAdsManagerProvider = new GetAmazonAdsManagerProvider(appComponent);
      // First banner bid path: a parent ads manager becomes a cached config provider. Further
      // down, that provider is combined with the handler and ConsentManager into a bid-request
      // factory.
      this.providesAmazonAdConfigProviderBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAmazonAdConfigProviderBannerFactory.create(fragmentAdsModule, getAmazonAdsManagerProvider));
      this.getPubnativeAdsManagerProvider = new GetPubnativeAdsManagerProvider(appComponent);
      // The second bid path mirrors the first, but its bid-request factory further down receives
      // no ConsentManager.
      this.providesPubnativeAdConfigProviderBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory.create(fragmentAdsModule, getPubnativeAdsManagerProvider));
      this.getConfigurationHandlerProvider = new GetConfigurationHandlerProvider(appComponent);
      // ConfigurationHandler is read from the parent when this root is first requested, and the
      // result feeds both the banner and end-of-test loader config chains.
      this.providesAdLoaderConfigProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderFactory.create(fragmentAdsModule, getConfigurationHandlerProvider));
      this.providesAdLoaderConfigProviderBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderBannerFactory.create(fragmentAdsModule, providesAdLoaderConfigProvider));
      this.getDfpRequestHelperProvider = new GetDfpRequestHelperProvider(appComponent);
      this.providesTargetingParamsBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesTargetingParamsBannerFactory.create(fragmentAdsModule, getDfpRequestHelperProvider));
      this.getConsentManagerProvider = new GetConsentManagerProvider(appComponent);
      this.providesAdBidRequestFactoryAmazonBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory.create(fragmentAdsModule, getIHandlerProvider, providesAmazonAdConfigProviderBannerProvider, getConsentManagerProvider));
      this.providesAdBidRequestFactoryPubnativeBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory.create(fragmentAdsModule, getIHandlerProvider, providesPubnativeAdConfigProviderBannerProvider));
      this.getAdsManagerProvider = new GetAdsManagerProvider(appComponent);
      // Assembles the banner AdLoaderFactory from six providers: the handler, loader config,
      // targeting params, both bid-request factories and AdsManager. All except the handler and
      // AdsManager are cached in this component.
      this.providesAdLoaderFactoryBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory.create(fragmentAdsModule, getIHandlerProvider, providesAdLoaderConfigProviderBannerProvider, providesTargetingParamsBannerProvider, providesAdBidRequestFactoryAmazonBannerProvider, providesAdBidRequestFactoryPubnativeBannerProvider, getAdsManagerProvider));
      // Wraps the banner loader factory in a cached AdLoaderManager; the fragment later receives
      // this same object as a member.
      this.providesAdLoaderManagerBannerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderManagerBannerFactory.create(fragmentAdsModule, providesAdLoaderFactoryBannerProvider));
      // BannerAd is the last banner step and the only consumer of the Activity and BannerAdManager
      // adapters. The Activity comes from the activity component.
      this.providesBannerAdProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesBannerAdFactory.create(fragmentAdsModule, getActivityProvider, getBannerAdManagerProvider, providesAdLoaderManagerBannerProvider, getConfigurationHandlerProvider, getAdsManagerProvider));
      this.getNativeAdPolicyProvider = new GetNativeAdPolicyProvider(appComponent);
      this.getAppContextProvider = new GetAppContextProvider(appComponent);
      // The end-of-test chain starts here. It reuses the shared loader-config root and the same
      // request helper as the banner chain, but through separate module methods, so its config and
      // targeting objects are cached apart from the banner ones.
      this.providesAdLoaderConfigProviderEndOfTestProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory.create(fragmentAdsModule, providesAdLoaderConfigProvider));
      this.providesTargetingParamsEotProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesTargetingParamsEotFactory.create(fragmentAdsModule, getDfpRequestHelperProvider));
      this.providesAmazonAdConfigProviderEotProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory.create(fragmentAdsModule, getAmazonAdsManagerProvider));
      this.providesAdBidRequestFactoryAmazonEndOfTestProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory.create(fragmentAdsModule, getIHandlerProvider, providesAmazonAdConfigProviderEotProvider, getConsentManagerProvider));
      this.providesPubnativeAdConfigProviderEotProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory.create(fragmentAdsModule, getPubnativeAdsManagerProvider));
      this.providesAdBidRequestFactoryPubnativeEndOfTestProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory.create(fragmentAdsModule, getIHandlerProvider, providesPubnativeAdConfigProviderEotProvider));
      this.providesAdDisplayPublisherProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdDisplayPublisherFactory.create(fragmentAdsModule));
      // The end-of-test loader factory takes seven providers, one more than the banner factory:
      // the shared AdDisplay publisher.
      this.providesAdLoaderFactoryEndOfTestProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory.create(fragmentAdsModule, getIHandlerProvider, providesAdLoaderConfigProviderEndOfTestProvider, providesTargetingParamsEotProvider, providesAdBidRequestFactoryAmazonEndOfTestProvider, providesAdBidRequestFactoryPubnativeEndOfTestProvider, providesAdDisplayPublisherProvider, getAdsManagerProvider));
      this.providesAdLoaderManagerEndOfTestProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory.create(fragmentAdsModule, providesAdLoaderFactoryEndOfTestProvider));
      // The native banner request factory is built on the end-of-test AdLoaderManager, not the
      // banner one, together with the app Context and ConfigurationHandler.
      this.providesDfpBannerRequestFactoryProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory.create(fragmentAdsModule, getAppContextProvider, getConfigurationHandlerProvider, providesAdLoaderManagerEndOfTestProvider));
      this.providesCascadingRequestFactoryProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesCascadingRequestFactoryFactory.create(fragmentAdsModule, getIHandlerProvider, providesDfpBannerRequestFactoryProvider));
      // Native ad path: NativeAdManager combines the parent's NativeAdPolicy, the cascading
      // request factory (which runs through the handler and the request factory above) and the
      // shared publisher.
      this.providesNativeAdManagerProvider = dagger.internal.DoubleCheck.provider(FragmentAdsModule_ProvidesNativeAdManagerFactory.create(fragmentAdsModule, getNativeAdPolicyProvider, providesCascadingRequestFactoryProvider, providesAdDisplayPublisherProvider));
      // The coordinator is given the parent's application Context provider, not the Activity
      // provider.
      this.provideMainInternetAnimationCoordinatorProvider = dagger.internal.DoubleCheck.provider(MainInternetFragmentModule_ProvideMainInternetAnimationCoordinatorFactory.create(mainInternetFragmentModule, getAppContextProvider));
    }

    /**
     * Each inject* call assigns one member. Seven values come from cached providers, so repeat
     * injections from this component reuse them. Four are read straight from AppComponent on every
     * call and checked for null. The first get() on the presenter, banner ad or native ad manager
     * is where those chains are actually constructed, so a parent getter returning null fails here
     * rather than in build().
     */
    private MainInternetFragment injectMainInternetFragment(MainInternetFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null for
      // ScreenWakePolicy, so a null never reaches the fragment.
      MainInternetFragment_MembersInjector.injectScreenWakePolicy(instance, Preconditions.checkNotNullFromComponent(appComponent.getScreenWakePolicy()));
      MainInternetFragment_MembersInjector.injectCardFactory(instance, provideCardFactoryProvider.get());
      MainInternetFragment_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      MainInternetFragment_MembersInjector.injectUserIntent(instance, provideMainUserIntentProvider.get());
      // Building BannerAd pulls the whole banner chain, including the banner AdLoaderManager, so
      // the later injectAdLoaderFactoryBanner call gets an object that is already cached.
      MainInternetFragment_MembersInjector.injectBannerAd(instance, providesBannerAdProvider.get());
      // Triggers the end-of-test chain through the request factories; the shared publisher is
      // created here if it is not cached yet.
      MainInternetFragment_MembersInjector.injectNativeAdManager(instance, providesNativeAdManagerProvider.get());
      // This AdsManager comes from the parent directly, bypassing getAdsManagerProvider. It is the
      // same object the ad factories see only if the parent returns one instance.
      MainInternetFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAdsManager()));
      // Receives the cached banner AdLoaderManager, the same instance already wired into the
      // BannerAd factory.
      MainInternetFragment_MembersInjector.injectAdLoaderFactoryBanner(instance, providesAdLoaderManagerBannerProvider.get());
      MainInternetFragment_MembersInjector.injectNotificationPermissionManagerLifeCycle(instance, Preconditions.checkNotNullFromComponent(appComponent.getNotificationPermissionManagerLifeCycle()));
      MainInternetFragment_MembersInjector.injectAnimationCoordinator(instance, provideMainInternetAnimationCoordinatorProvider.get());
      MainInternetFragment_MembersInjector.injectCardsAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getCardsAnalytics()));
      return instance;
    }

    /**
     * Public entry point for an existing fragment. Calling it again on the same fragment reassigns
     * its members with the same cached objects and fresh parent lookups.
     */
    @Override
    public void inject(MainInternetFragment fragment) {
      injectMainInternetFragment(fragment);
    }

    /**
     * Stores appComponent before wiring; initialize itself reads the parameter, and only
     * injectMainInternetFragment reads the field.
     */
    private MainInternetComponentImpl(MainInternetFragmentModule mainInternetFragmentModuleParam,
        FragmentAdsModule fragmentAdsModuleParam, AppComponent appComponent,
        MainViewActivityComponent mainViewActivityComponent) {
      this.appComponent = appComponent;
      initialize(mainInternetFragmentModuleParam, fragmentAdsModuleParam, appComponent, mainViewActivityComponent);
    }

    /**
     * Adapts AppComponent.getCardsManager() to a Provider so the interactor factory can request it
     * lazily; there is no caching, and every get() asks the parent.
     */
    private static final class GetCardsManagerProvider implements Provider<CardsManager> {
      private final AppComponent appComponent;

      GetCardsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CardsManager get() {
        // Throws NullPointerException if the parent returns null, so the interactor never receives
        // a missing CardsManager.
        return Preconditions.checkNotNullFromComponent(appComponent.getCardsManager());
      }
    }

    /**
     * Supplies SpeedtestManager to the interactor factory only, fetched again on each get().
     */
    private static final class GetSpeedtestManagerProvider implements Provider<SpeedtestManager> {
      private final AppComponent appComponent;

      GetSpeedtestManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SpeedtestManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSpeedtestManager());
      }
    }

    /**
     * Used only by the interactor factory; each get() is a fresh parent lookup.
     */
    private static final class GetAdsFreeAdapterProvider implements Provider<AdsFreeAdapter> {
      private final AppComponent appComponent;

      GetAdsFreeAdapterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AdsFreeAdapter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAdsFreeAdapter());
      }
    }

    /**
     * Feeds the interactor factory its CardsDisplayLayout, looked up again on each get().
     */
    private static final class GetCardsDisplayLayoutProvider implements Provider<CardsDisplayLayout> {
      private final AppComponent appComponent;

      GetCardsDisplayLayoutProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CardsDisplayLayout get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCardsDisplayLayout());
      }
    }

    /**
     * One of the two adapters over MainViewActivityComponent; its only consumer is the user-intent
     * factory.
     */
    private static final class GetSpeedtestDelegateProvider implements Provider<SpeedtestDelegate> {
      private final MainViewActivityComponent mainViewActivityComponent;

      GetSpeedtestDelegateProvider(MainViewActivityComponent mainViewActivityComponent) {
        this.mainViewActivityComponent = mainViewActivityComponent;
      }

      @Override
      public SpeedtestDelegate get() {
        return Preconditions.checkNotNullFromComponent(mainViewActivityComponent.getSpeedtestDelegate());
      }
    }

    /**
     * Reads the Activity from the activity component; only the BannerAd factory uses it.
     */
    private static final class GetActivityProvider implements Provider<Activity> {
      private final MainViewActivityComponent mainViewActivityComponent;

      GetActivityProvider(MainViewActivityComponent mainViewActivityComponent) {
        this.mainViewActivityComponent = mainViewActivityComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(mainViewActivityComponent.getActivity());
      }
    }

    /**
     * Supplies BannerAdManager to the BannerAd factory alone.
     */
    private static final class GetBannerAdManagerProvider implements Provider<BannerAdManager> {
      private final AppComponent appComponent;

      GetBannerAdManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BannerAdManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBannerAdManager());
      }
    }

    /**
     * The most widely shared adapter: the bid-request, ad-loader and cascading-request factories
     * of both ad chains take it, seven factories in all. Each get() returns whatever the parent
     * returns at that moment.
     */
    private static final class GetIHandlerProvider implements Provider<IHandler> {
      private final AppComponent appComponent;

      GetIHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getIHandler());
      }
    }

    /**
     * Source for both the banner and end-of-test config providers of the second bid path.
     */
    private static final class GetPubnativeAdsManagerProvider implements Provider<PubnativeAdsManager> {
      private final AppComponent appComponent;

      GetPubnativeAdsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PubnativeAdsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPubnativeAdsManager());
      }
    }

    /**
     * Used by three factories: the shared loader-config root, BannerAd and the native banner
     * request factory.
     */
    private static final class GetConfigurationHandlerProvider implements Provider<ConfigurationHandler> {
      private final AppComponent appComponent;

      GetConfigurationHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConfigurationHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationHandler());
      }
    }

    /**
     * Feeds both targeting-params factories, banner and end-of-test.
     */
    private static final class GetDfpRequestHelperProvider implements Provider<DfpRequestHelper> {
      private final AppComponent appComponent;

      GetDfpRequestHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DfpRequestHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDfpRequestHelper());
      }
    }

    /**
     * Through this adapter, ConsentManager reaches only the two bid-request factories of the first
     * bid path.
     */
    private static final class GetConsentManagerProvider implements Provider<ConsentManager> {
      private final AppComponent appComponent;

      GetConsentManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConsentManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getConsentManager());
      }
    }

    /**
     * Given to both ad-loader factories and the BannerAd factory; the fragment's own AdsManager
     * member is read separately in injectMainInternetFragment.
     */
    private static final class GetAdsManagerProvider implements Provider<AdsManager> {
      private final AppComponent appComponent;

      GetAdsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AdsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAdsManager());
      }
    }

    /**
     * Source for both config providers of the first bid path.
     */
    private static final class GetAmazonAdsManagerProvider implements Provider<AmazonAdsManager> {
      private final AppComponent appComponent;

      GetAmazonAdsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AmazonAdsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAmazonAdsManager());
      }
    }

    /**
     * Supplies NativeAdPolicy to the NativeAdManager factory only.
     */
    private static final class GetNativeAdPolicyProvider implements Provider<NativeAdPolicy> {
      private final AppComponent appComponent;

      GetNativeAdPolicyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NativeAdPolicy get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getNativeAdPolicy());
      }
    }

    /**
     * Gives the application Context to the native banner request factory and the animation
     * coordinator.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      GetAppContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // As in the other adapters, a null from the parent fails here with NullPointerException
        // instead of reaching a factory.
        return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
      }
    }
  }
}
