/*
 * Assembles the site list screen's dependencies and injects them into a SiteListFragment. A
 * Builder collects an AppComponent and an optional SiteListModule, and build() creates
 * SiteListComponentImpl, whose constructor runs initialize() to set up one Provider per
 * dependency. Most providers forward to an AppComponent accessor on every get() and reject a null
 * result. The two presenters and the user intent are wrapped in DoubleCheck, so each is built once
 * per component and reused. inject() then fills the fragment's five fields, taking the presenter
 * and user intent from those cached providers and the other three straight from AppComponent.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.favorites.signin.DowndetectorSignInManager;
import com.dranenor.downdetectorcore.business.pushNotification.PushNotificationUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.SearchInSiteListUseCase;
import com.dranenor.downdetectorcore.extras.AndroidDisposableScope;
import com.dranenor.downdetectorcore.extras.DowndetectorConstants;
import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;
import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSiteListComponent {
  // Private so that builder() is the only way to obtain a component.
  private DaggerSiteListComponent() {
  }

  // Each call returns a fresh Builder with no module and no AppComponent set.
  public static Builder builder() {
    return new Builder();
  }

  // One instance exists per build() call, and the DoubleCheck caches live in its fields. Two
  // components built separately therefore hold two distinct presenters and user intents.
  private static final class SiteListComponentImpl implements SiteListComponent {
    private final AppComponent appComponent;

    private final SiteListComponentImpl siteListComponentImpl = this;

    private Provider<GetSiteListUseCase> providesGetSiteListUseCaseProvider;

    private Provider<RefreshSiteListUseCase> providesRefreshSiteListUseCaseProvider;

    private Provider<SearchInSiteListUseCase> providesSearchInSiteListUseCaseProvider;

    private Provider<GetSiteDetailsUseCase> providesGetSiteDetailUseCaseProvider;

    private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

    private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

    private Provider<DowndetectorSignInManager> providesDowndetectorSignInManagerProvider;

    private Provider<DowndetectorFavoritesManager> providesDowndetectorFavoritesManagerProvider;

    private Provider<DowndetectorFlags> getDowndetectorFlagsProvider;

    private Provider<DowndetectorConstants> getDowndetectorConstantsProvider;

    /**
     * Holds the DoubleCheck-wrapped presenter provider. After the first get(), the same
     * SiteListPresenter comes back for the life of this component.
     */
    private Provider<SiteListPresenter> providesSiteListPresenterProvider;

    /**
     * Also cached, and built from the cached SiteListPresenter above, so both presenter providers
     * share one underlying SiteListPresenter.
     */
    private Provider<AndroidSiteListPresenter> providesAndroidSiteListPresenterProvider;

    private Provider<DowndetectorNavigator> getDowndetectorNavigatorProvider;

    private Provider<DowndetectorDialogManager> providesDowndetectorDialogManagerProvider;

    private Provider<PushNotificationUseCase> providesPushNotificationUseCaseProvider;

    private Provider<AndroidDisposableScope> providesAndroidDisposableScopeProvider;

    /**
     * Cached like the presenters, so every fragment injected by this component receives the same
     * SiteListUserIntent.
     */
    private Provider<SiteListUserIntent> providesSiteListUserIntentProvider;

    /**
     * The appComponent field is assigned before initialize() runs because the forwarding providers
     * created there read the field, not the parameter. Reversing the two lines would hand null to
     * every forwarding provider.
     */
    private SiteListComponentImpl(SiteListModule siteListModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(siteListModuleParam, appComponentParam);

    }

    /**
     * Order matters here: a provider field must be assigned before it is passed to a factory, or
     * the factory captures null. For example, the presenter factory uses the fields assigned in
     * the ten lines above it, the Android presenter uses the presenter provider, and the user
     * intent factory needs the navigator, dialog, push and scope providers set just before it.
     * Construction only stores references; AppComponent is not queried until some get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SiteListModule siteListModuleParam,
        final AppComponent appComponentParam) {
      this.providesGetSiteListUseCaseProvider = new ProvidesGetSiteListUseCaseProvider(appComponent);
      this.providesRefreshSiteListUseCaseProvider = new ProvidesRefreshSiteListUseCaseProvider(appComponent);
      this.providesSearchInSiteListUseCaseProvider = new ProvidesSearchInSiteListUseCaseProvider(appComponent);
      this.providesGetSiteDetailUseCaseProvider = new ProvidesGetSiteDetailUseCaseProvider(appComponent);
      this.providesDowndetectorDisplayLayoutProvider = new ProvidesDowndetectorDisplayLayoutProvider(appComponent);
      this.providesDowndetectorAnalyticsProvider = new ProvidesDowndetectorAnalyticsProvider(appComponent);
      this.providesDowndetectorSignInManagerProvider = new ProvidesDowndetectorSignInManagerProvider(appComponent);
      this.providesDowndetectorFavoritesManagerProvider = new ProvidesDowndetectorFavoritesManagerProvider(appComponent);
      this.getDowndetectorFlagsProvider = new GetDowndetectorFlagsProvider(appComponent);
      this.getDowndetectorConstantsProvider = new GetDowndetectorConstantsProvider(appComponent);
      // The first get() asks each of the ten forwarding providers for a fresh value, passes them
      // to SiteListModule, and caches the result. Later calls return the cached presenter without
      // touching AppComponent.
      this.providesSiteListPresenterProvider = DoubleCheck.provider(SiteListModule_ProvidesSiteListPresenterFactory.create(siteListModuleParam, providesGetSiteListUseCaseProvider, providesRefreshSiteListUseCaseProvider, providesSearchInSiteListUseCaseProvider, providesGetSiteDetailUseCaseProvider, providesDowndetectorDisplayLayoutProvider, providesDowndetectorAnalyticsProvider, providesDowndetectorSignInManagerProvider, providesDowndetectorFavoritesManagerProvider, getDowndetectorFlagsProvider, getDowndetectorConstantsProvider));
      // Its get() pulls from the cached presenter provider, so wrapping it in DoubleCheck as well
      // keeps one AndroidSiteListPresenter around one shared SiteListPresenter.
      this.providesAndroidSiteListPresenterProvider = DoubleCheck.provider(SiteListModule_ProvidesAndroidSiteListPresenterFactory.create(siteListModuleParam, providesSiteListPresenterProvider));
      this.getDowndetectorNavigatorProvider = new GetDowndetectorNavigatorProvider(appComponent);
      this.providesDowndetectorDialogManagerProvider = new ProvidesDowndetectorDialogManagerProvider(appComponent);
      this.providesPushNotificationUseCaseProvider = new ProvidesPushNotificationUseCaseProvider(appComponent);
      this.providesAndroidDisposableScopeProvider = new ProvidesAndroidDisposableScopeProvider(appComponent);
      // This reuses the same use case, layout, analytics and favorites providers as the presenter.
      // Those providers do not cache, so the user intent and presenter receive the same objects
      // only if AppComponent itself returns the same ones.
      this.providesSiteListUserIntentProvider = DoubleCheck.provider(SiteListModule_ProvidesSiteListUserIntentFactory.create(siteListModuleParam, providesGetSiteListUseCaseProvider, providesRefreshSiteListUseCaseProvider, providesSearchInSiteListUseCaseProvider, providesDowndetectorDisplayLayoutProvider, getDowndetectorNavigatorProvider, providesDowndetectorAnalyticsProvider, providesDowndetectorFavoritesManagerProvider, providesDowndetectorDialogManagerProvider, providesPushNotificationUseCaseProvider, providesAndroidDisposableScopeProvider));
    }

    /**
     * Runs the private injection routine and discards the fragment it returns.
     */
    @Override
    public void inject(SiteListFragment instance) {
      injectSiteListFragment(instance);
    }

    /**
     * Fields are set in a fixed order: presenter, user intent, side menu intents, push manager,
     * analytics. The first two come from cached providers, so every fragment gets the same
     * instances. The last three are fetched from AppComponent on each call. If any of them returns
     * null, checkNotNull throws a NullPointerException carrying the message, and the later fields
     * stay unset.
     */
    private SiteListFragment injectSiteListFragment(SiteListFragment instance) {
      SiteListFragment_MembersInjector.injectPresenter(instance, providesAndroidSiteListPresenterProvider.get());
      SiteListFragment_MembersInjector.injectUserIntent(instance, providesSiteListUserIntentProvider.get());
      SiteListFragment_MembersInjector.injectSideMenuUserIntent(instance, Preconditions.checkNotNull(appComponent.getSideMenuRequestUserIntents(), "Cannot return null from a non-@Nullable component method"));
      SiteListFragment_MembersInjector.injectDdPushNotificationManager(instance, Preconditions.checkNotNull(appComponent.getDDPushNotificationManager(), "Cannot return null from a non-@Nullable component method"));
      // Analytics is read from the AppComponent accessor directly instead of through the analytics
      // provider field. Both routes call the same accessor with the same null check.
      SiteListFragment_MembersInjector.injectDdAnalytics(instance, Preconditions.checkNotNull(appComponent.providesDowndetectorAnalytics(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Every nested provider follows this pattern: it keeps the AppComponent, calls one accessor on
     * each get() without caching, and throws NullPointerException if the accessor returns null.
     * This one feeds both the presenter factory and the user intent factory.
     */
    private static final class ProvidesGetSiteListUseCaseProvider implements Provider<GetSiteListUseCase> {
      private final AppComponent appComponent;

      ProvidesGetSiteListUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GetSiteListUseCase get() {
        return Preconditions.checkNotNull(appComponent.providesGetSiteListUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesRefreshSiteListUseCaseProvider implements Provider<RefreshSiteListUseCase> {
      private final AppComponent appComponent;

      ProvidesRefreshSiteListUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RefreshSiteListUseCase get() {
        return Preconditions.checkNotNull(appComponent.providesRefreshSiteListUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesSearchInSiteListUseCaseProvider implements Provider<SearchInSiteListUseCase> {
      private final AppComponent appComponent;

      ProvidesSearchInSiteListUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SearchInSiteListUseCase get() {
        return Preconditions.checkNotNull(appComponent.providesSearchInSiteListUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Used only by the presenter factory.
     */
    private static final class ProvidesGetSiteDetailUseCaseProvider implements Provider<GetSiteDetailsUseCase> {
      private final AppComponent appComponent;

      ProvidesGetSiteDetailUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GetSiteDetailsUseCase get() {
        return Preconditions.checkNotNull(appComponent.providesGetSiteDetailUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds both the presenter and the user intent.
     */
    private static final class ProvidesDowndetectorDisplayLayoutProvider implements Provider<DowndetectorDisplayLayout> {
      private final AppComponent appComponent;

      ProvidesDowndetectorDisplayLayoutProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorDisplayLayout get() {
        return Preconditions.checkNotNull(appComponent.providesDowndetectorDisplayLayout(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesDowndetectorAnalyticsProvider implements Provider<DowndetectorAnalytics> {
      private final AppComponent appComponent;

      ProvidesDowndetectorAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorAnalytics get() {
        return Preconditions.checkNotNull(appComponent.providesDowndetectorAnalytics(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Used only by the presenter factory.
     */
    private static final class ProvidesDowndetectorSignInManagerProvider implements Provider<DowndetectorSignInManager> {
      private final AppComponent appComponent;

      ProvidesDowndetectorSignInManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorSignInManager get() {
        return Preconditions.checkNotNull(appComponent.providesDowndetectorSignInManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesDowndetectorFavoritesManagerProvider implements Provider<DowndetectorFavoritesManager> {
      private final AppComponent appComponent;

      ProvidesDowndetectorFavoritesManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorFavoritesManager get() {
        return Preconditions.checkNotNull(appComponent.providesDowndetectorFavoritesManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Flags and the constants below are consumed only by the presenter factory.
     */
    private static final class GetDowndetectorFlagsProvider implements Provider<DowndetectorFlags> {
      private final AppComponent appComponent;

      GetDowndetectorFlagsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorFlags get() {
        return Preconditions.checkNotNull(appComponent.getDowndetectorFlags(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class GetDowndetectorConstantsProvider implements Provider<DowndetectorConstants> {
      private final AppComponent appComponent;

      GetDowndetectorConstantsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorConstants get() {
        return Preconditions.checkNotNull(appComponent.getDowndetectorConstants(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * The navigator, dialog manager, push use case and disposable scope providers that follow are
     * consumed only by the user intent factory.
     */
    private static final class GetDowndetectorNavigatorProvider implements Provider<DowndetectorNavigator> {
      private final AppComponent appComponent;

      GetDowndetectorNavigatorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorNavigator get() {
        return Preconditions.checkNotNull(appComponent.getDowndetectorNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesDowndetectorDialogManagerProvider implements Provider<DowndetectorDialogManager> {
      private final AppComponent appComponent;

      ProvidesDowndetectorDialogManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorDialogManager get() {
        return Preconditions.checkNotNull(appComponent.providesDowndetectorDialogManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesPushNotificationUseCaseProvider implements Provider<PushNotificationUseCase> {
      private final AppComponent appComponent;

      ProvidesPushNotificationUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PushNotificationUseCase get() {
        return Preconditions.checkNotNull(appComponent.providesPushNotificationUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static final class ProvidesAndroidDisposableScopeProvider implements Provider<AndroidDisposableScope> {
      private final AppComponent appComponent;

      ProvidesAndroidDisposableScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AndroidDisposableScope get() {
        return Preconditions.checkNotNull(appComponent.providesAndroidDisposableScope(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }

  // The fields stay set after build(), so calling build() twice yields two independent components
  // that share the same module instance.
  public static final class Builder {
    private SiteListModule siteListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with NullPointerException rather than being treated as unset.
     */
    public Builder siteListModule(SiteListModule siteListModule) {
      this.siteListModule = Preconditions.checkNotNull(siteListModule);
      return this;
    }

    /**
     * Null is rejected immediately, so an AppComponent that is never set is caught only at
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new SiteListModule, which is stored back into the
     * field. AppComponent is mandatory; checkBuilderRequirement throws IllegalStateException
     * naming the class when it is missing.
     */
    public SiteListComponent build() {
      if (this.siteListModule == null) {
        this.siteListModule = new SiteListModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SiteListComponentImpl(siteListModule, appComponent);
    }
  }
}
