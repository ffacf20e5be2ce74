/*
 * Builds the object graph for the site detail screen: a Builder collects a SiteDetailModule and an
 * AppComponent, and build() returns a SiteDetailComponentImpl whose initialize() wires up Provider
 * objects once, at construction. Objects that come from the AppComponent are fetched through small
 * Provider wrappers on each get(). The interactor, presenter, Android presenter and user intent
 * are made by SiteDetailModule factories wrapped in DoubleCheck, so each is created at most once
 * per component. inject() then fills a SiteDetailFragment's four fields through
 * SiteDetailFragment_MembersInjector.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import dagger.internal.DoubleCheck;

import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.statistics.SendSiteDetailsViewStatisticsUseCase;
import com.dranenor.downdetectorcore.extras.DateTimeProvider;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailInteractor;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has only a private constructor and the static builder(), so a component can only be obtained
 * through Builder.
 */
public final class DaggerSiteDetailComponent {
  private DaggerSiteDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). Each rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull, so a null is caught at the setter rather
   * than later.
   */
  public static final class Builder {
    private SiteDetailModule siteDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder siteDetailModule(SiteDetailModule siteDetailModule) {
      this.siteDetailModule = Preconditions.checkNotNull(siteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was never called; for example, calling only appComponent(...) fails here on
     * SiteDetailModule. Each build() call makes a new, independent component with its own cached
     * instances.
     */
    public SiteDetailComponent build() {
      Preconditions.checkBuilderRequirement(siteDetailModule, SiteDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SiteDetailComponentImpl(siteDetailModule, appComponent);
    }
  }

  private static final class SiteDetailComponentImpl implements SiteDetailComponent {
    /**
     * Kept after initialize() because injectSiteDetailFragment reads the performance monitor and
     * push notification manager straight from it, without a Provider field.
     */
    private final AppComponent appComponent;

    private final SiteDetailComponentImpl siteDetailComponentImpl = this;

    private Provider<DateTimeProvider> providesDateTimeProvider;

    private Provider<GetSiteDetailsUseCase> providesGetSiteDetailUseCaseProvider;

    private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

    private Provider<SiteDetailInteractor> providesSiteDetailInteractorProvider;

    private Provider<SiteDetailPresenter> providesSiteDetailPresenterProvider;

    private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

    private Provider<AndroidSiteDetailPresenter> providesAndroidSiteDetailPresenterProvider;

    private Provider<SendSiteDetailsViewStatisticsUseCase> providesSendSiteDetailsViewStatisticsUseCaseProvider;

    private Provider<DowndetectorNavigator> getDowndetectorNavigatorProvider;

    private Provider<SiteDetailUserIntent> providesSiteDetailUserIntentProvider;

    private SiteDetailComponentImpl(SiteDetailModule siteDetailModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(siteDetailModuleParam, appComponentParam);
    }

    /**
     * Order matters here. Each factory's create() captures the Provider fields as they are at that
     * moment, so every provider a factory depends on is assigned on an earlier line. Moving, say,
     * the interactor line above the use case provider line would hand that factory a null, and it
     * would fail with a NullPointerException on its first get().
     */
    private void initialize(final SiteDetailModule siteDetailModuleParam,
        final AppComponent appComponentParam) {
      this.providesDateTimeProvider = new ProvidesDateTimeProviderProvider(appComponentParam);
      this.providesGetSiteDetailUseCaseProvider = new ProvidesGetSiteDetailUseCaseProvider(appComponentParam);
      this.providesDowndetectorDisplayLayoutProvider = new ProvidesDowndetectorDisplayLayoutProvider(appComponentParam);
      // DoubleCheck caches the first result, so the presenter factory built below and every later
      // injection share one SiteDetailInteractor per component.
      this.providesSiteDetailInteractorProvider = DoubleCheck.provider(SiteDetailModule_ProvidesSiteDetailInteractorFactory.create(siteDetailModuleParam, providesGetSiteDetailUseCaseProvider, providesDowndetectorDisplayLayoutProvider));
      this.providesDowndetectorAnalyticsProvider = new ProvidesDowndetectorAnalyticsProvider(appComponentParam);
      // The presenter is built from the date-time provider, the cached interactor and the
      // analytics provider. It is cached too, so the Android presenter wraps that same instance.
      this.providesSiteDetailPresenterProvider = DoubleCheck.provider(SiteDetailModule_ProvidesSiteDetailPresenterFactory.create(siteDetailModuleParam, providesDateTimeProvider, providesSiteDetailInteractorProvider, providesDowndetectorAnalyticsProvider));
      this.providesAndroidSiteDetailPresenterProvider = DoubleCheck.provider(SiteDetailModule_ProvidesAndroidSiteDetailPresenterFactory.create(siteDetailModuleParam, providesSiteDetailPresenterProvider));
      this.providesSendSiteDetailsViewStatisticsUseCaseProvider = new ProvidesSendSiteDetailsViewStatisticsUseCaseProvider(appComponentParam);
      this.getDowndetectorNavigatorProvider = new GetDowndetectorNavigatorProvider(appComponentParam);
      // The user intent uses the same use case provider as the interactor. That provider is not
      // cached, so each of its get() calls asks the AppComponent again.
      this.providesSiteDetailUserIntentProvider = DoubleCheck.provider(SiteDetailModule_ProvidesSiteDetailUserIntentFactory.create(siteDetailModuleParam, providesGetSiteDetailUseCaseProvider, providesSendSiteDetailsViewStatisticsUseCaseProvider, getDowndetectorNavigatorProvider));
    }

    /**
     * Because get() is called on cached providers, injecting two fragments from one component
     * gives both the same presenter and user intent. The last two values are read from the
     * AppComponent on every call, and a null from either fails with a NullPointerException.
     */
    private SiteDetailFragment injectSiteDetailFragment(SiteDetailFragment instance) {
      SiteDetailFragment_MembersInjector.injectPresenter(instance, providesAndroidSiteDetailPresenterProvider.get());
      SiteDetailFragment_MembersInjector.injectUserIntent(instance, providesSiteDetailUserIntentProvider.get());
      SiteDetailFragment_MembersInjector.injectPerformanceMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.getDowndetectorPushPerformanceMonitor()));
      SiteDetailFragment_MembersInjector.injectDdPushNotificationManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getDDPushNotificationManager()));
      return instance;
    }

    @Override
    public void inject(SiteDetailFragment fragment) {
      injectSiteDetailFragment(fragment);
    }

    /**
     * Each of these nested Provider classes holds the AppComponent and forwards get() to one of
     * its methods on every call, with no caching. checkNotNullFromComponent throws a
     * NullPointerException if that method returns null.
     */
    private static final class ProvidesDateTimeProviderProvider implements Provider<DateTimeProvider> {
      private final AppComponent appComponent;

      ProvidesDateTimeProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DateTimeProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesDateTimeProvider());
      }
    }

    private static final class ProvidesGetSiteDetailUseCaseProvider implements Provider<GetSiteDetailsUseCase> {
      private final AppComponent appComponent;

      ProvidesGetSiteDetailUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GetSiteDetailsUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesGetSiteDetailUseCase());
      }
    }

    private static final class ProvidesDowndetectorDisplayLayoutProvider implements Provider<DowndetectorDisplayLayout> {
      private final AppComponent appComponent;

      ProvidesDowndetectorDisplayLayoutProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorDisplayLayout get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesDowndetectorDisplayLayout());
      }
    }

    private static final class ProvidesDowndetectorAnalyticsProvider implements Provider<DowndetectorAnalytics> {
      private final AppComponent appComponent;

      ProvidesDowndetectorAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesDowndetectorAnalytics());
      }
    }

    private static final class ProvidesSendSiteDetailsViewStatisticsUseCaseProvider implements Provider<SendSiteDetailsViewStatisticsUseCase> {
      private final AppComponent appComponent;

      ProvidesSendSiteDetailsViewStatisticsUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SendSiteDetailsViewStatisticsUseCase get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesSendSiteDetailsViewStatisticsUseCase());
      }
    }

    private static final class GetDowndetectorNavigatorProvider implements Provider<DowndetectorNavigator> {
      private final AppComponent appComponent;

      GetDowndetectorNavigatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorNavigator get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDowndetectorNavigator());
      }
    }
  }
}
