/*
 * Wires the welcome activity's dependencies. The Builder takes a Welcome.ActivityModule and an
 * AppComponent, and the constructor runs initialize(), which creates every provider once.
 * Providers built from module factories are wrapped in DoubleCheck, so the presenter, activity
 * feed client and prompt feed silencer are each created once per component and then shared.
 * Providers that read from the AppComponent query it on every get(). inject() fills a
 * WelcomeActivity's fields from these providers, and plus() creates a web view subcomponent that
 * reuses four AppComponent-backed providers to build a URL builder for WebViewContainerFragment.
 */
package com.dranenor.mobile4.screens.welcome;

import android.content.Context;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.screens.FragmentStackNavigatorModuleNoNavigator;
import com.dranenor.mobile4.screens.FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory;
import com.dranenor.mobile4.screens.WebViewContainerFragment;
import com.dranenor.mobile4.screens.WebViewContainerFragment_MembersInjector;
import com.dranenor.mobile4.screens.WebViewModule;
import com.dranenor.mobile4.screens.WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory;
import com.dranenor.mobile4.screens.WebViewSubComponentNoNavigator;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.PromptFeedSilencer;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWelcome_ActivityComponent implements Welcome.ActivityComponent {
  /**
   * Self reference handed to subcomponents so they can read this component's provider fields
   * directly.
   */
  private final DaggerWelcome_ActivityComponent activityComponent = this;

  private Provider<Welcome.Presenter> providesPresenterProvider;

  private Provider<PromptViewFactory> providesPromptViewFactoryProvider;

  private Provider<ActivityFeedClient> providesActivityFeedClientProvider;

  private Provider<Welcome.Interactor> getWelcomeInteractorProvider;

  private Provider<UserPromptFeed> getUserPromptFeedProvider;

  private Provider<SilenceableUserPromptFeed> getWelcomePromptFeedProvider;

  private Provider<PromptFeedSilencer> providesPromptFeedSilencerProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<CurrentLocationManager> getCurrentLocationManagerProvider;

  private Provider<LegacyDeviceIdDataSource> getLegacyDeviceIdDataSourceProvider;

  private Provider<LegacyNetworkDataSource> getLegacyNetworkDataSourceProvider;

  private final AppComponent appComponent;

  /**
   * Private, so the Builder, which checks both arguments, is the only way in; every provider field
   * is set by the time the constructor returns.
   */
  private DaggerWelcome_ActivityComponent(Welcome.ActivityModule welcomeActivityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(welcomeActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Welcome.ActivityModule welcomeActivityModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. Each factory receives provider fields by value when it is created, so a
    // provider must be assigned before any factory that uses it. The interactor provider is
    // assigned inline inside the presenter call for this reason, and the user prompt feed and
    // prompt view factory lines come before the activity feed client line. Swapping them would
    // pass a still-null field into the factory.
    this.providesPresenterProvider = DoubleCheck.provider(Welcome_ActivityModule_ProvidesPresenterFactory.create(welcomeActivityModuleParam, getWelcomeInteractorProvider = new AppComponentWelcomeInteractorProvider(appComponentParam)));
    this.getUserPromptFeedProvider = new AppComponentUserPromptFeedProvider(appComponentParam);
    this.providesPromptViewFactoryProvider = DoubleCheck.provider(Welcome_ActivityModule_ProvidesPromptViewFactoryFactory.create(welcomeActivityModuleParam));
    this.providesActivityFeedClientProvider = DoubleCheck.provider(Welcome_ActivityModule_ProvidesActivityFeedClientFactory.create(welcomeActivityModuleParam, getUserPromptFeedProvider, providesPromptViewFactoryProvider));
    this.getWelcomePromptFeedProvider = new AppComponentWelcomePromptFeedProvider(appComponentParam);
    this.providesPromptFeedSilencerProvider = DoubleCheck.provider(Welcome_ActivityModule_ProvidesPromptFeedSilencerFactory.create(welcomeActivityModuleParam, getWelcomePromptFeedProvider));
    // These four providers are not cached and inject() does not use them; the web view
    // subcomponent reads them from these fields.
    this.getAppContextProvider = new AppComponentAppContextProvider(appComponentParam);
    this.getCurrentLocationManagerProvider = new AppComponentCurrentLocationManagerProvider(appComponentParam);
    this.getLegacyDeviceIdDataSourceProvider = new AppComponentLegacyDeviceIdDataSourceProvider(appComponentParam);
    this.getLegacyNetworkDataSourceProvider = new AppComponentLegacyNetworkDataSourceProvider(appComponentParam);
  }

  /**
   * The presenter, feed client and silencer come from cached providers, so every activity injected
   * by this component receives the same instances. The tutorial handler and permissions accounting
   * are fetched from the AppComponent on each call, and checkNotNullFromComponent throws a
   * NullPointerException if the AppComponent returns null.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeActivity_MembersInjector.injectMWelcomePresenter(instance, providesPresenterProvider.get());
    WelcomeActivity_MembersInjector.injectMPermissionsTutorialHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getWelcomePermissionTutorialPromptHandler()));
    WelcomeActivity_MembersInjector.injectMActivityFeedClient(instance, providesActivityFeedClientProvider.get());
    WelcomeActivity_MembersInjector.injectMPromptFeedSilencer(instance, providesPromptFeedSilencerProvider.get());
    WelcomeActivity_MembersInjector.injectMPermissionsAccounting(instance, Preconditions.checkNotNullFromComponent(appComponent.getPermissionsAccounting()));
    return instance;
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  /**
   * Each call builds a new subcomponent with fresh module instances and its own caches, so
   * navigators and URL builders are shared only within one subcomponent.
   */
  @Override
  public WebViewSubComponentNoNavigator plus() {
    return new WebViewSubComponentNoNavigatorImpl(activityComponent);
  }

  public static final class Builder {
    private Welcome.ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(Welcome.ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing module or component if either setter was
     * never called; the setters themselves reject null with a NullPointerException.
     */
    public Welcome.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, Welcome.ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWelcome_ActivityComponent(activityModule, appComponent);
    }
  }

  /**
   * Adapters like this one defer the AppComponent lookup to each get() and add no caching, so the
   * instance's lifetime is whatever the AppComponent gives it.
   */
  private static final class AppComponentWelcomeInteractorProvider implements Provider<Welcome.Interactor> {
    private final AppComponent appComponent;

    AppComponentWelcomeInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Welcome.Interactor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getWelcomeInteractor());
    }
  }

  /**
   * Feeds the activity feed client factory; the cached client means this lookup runs only once per
   * component.
   */
  private static final class AppComponentUserPromptFeedProvider implements Provider<UserPromptFeed> {
    private final AppComponent appComponent;

    AppComponentUserPromptFeedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPromptFeed get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserPromptFeed());
    }
  }

  /**
   * Supplies the welcome prompt feed to the prompt feed silencer factory.
   */
  private static final class AppComponentWelcomePromptFeedProvider implements Provider<SilenceableUserPromptFeed> {
    private final AppComponent appComponent;

    AppComponentWelcomePromptFeedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SilenceableUserPromptFeed get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getWelcomePromptFeed());
    }
  }

  /**
   * The context, location, device id and network adapters from here on serve only the web view URL
   * builder.
   */
  private static final class AppComponentAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
    }
  }

  private static final class AppComponentCurrentLocationManagerProvider implements Provider<CurrentLocationManager> {
    private final AppComponent appComponent;

    AppComponentCurrentLocationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrentLocationManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCurrentLocationManager());
    }
  }

  private static final class AppComponentLegacyDeviceIdDataSourceProvider implements Provider<LegacyDeviceIdDataSource> {
    private final AppComponent appComponent;

    AppComponentLegacyDeviceIdDataSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LegacyDeviceIdDataSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLegacyDeviceIdDataSource());
    }
  }

  private static final class AppComponentLegacyNetworkDataSourceProvider implements Provider<LegacyNetworkDataSource> {
    private final AppComponent appComponent;

    AppComponentLegacyNetworkDataSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LegacyNetworkDataSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLegacyNetworkDataSource());
    }
  }

  /**
   * Child scope for WebViewContainerFragment; it owns its module instances and reaches parent
   * providers through the activityComponent reference.
   */
  private static final class WebViewSubComponentNoNavigatorImpl implements WebViewSubComponentNoNavigator {
    private final FragmentStackNavigatorModuleNoNavigator fragmentStackNavigatorModuleNoNavigator;

    private final WebViewModule webViewModule;

    private final DaggerWelcome_ActivityComponent activityComponent;

    private final WebViewSubComponentNoNavigatorImpl webViewSubComponentNoNavigatorImpl = this;

    private Provider<FragmentStackNavigator> getFragmentStackNavigatorProvider;

    private Provider<WebViewContainerFragment.WebViewUrlBuilder> providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider;

    private WebViewSubComponentNoNavigatorImpl(DaggerWelcome_ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // Both modules are created here with no arguments, unlike the parent's module, which the
      // Builder must supply.
      this.fragmentStackNavigatorModuleNoNavigator = new FragmentStackNavigatorModuleNoNavigator();
      this.webViewModule = new WebViewModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Both providers cache their first instance. The URL builder factory receives the parent's
      // context, location manager, device id and network providers, which stay uncached and
      // resolve through the AppComponent each time they are called.
      this.getFragmentStackNavigatorProvider = DoubleCheck.provider(FragmentStackNavigatorModuleNoNavigator_GetFragmentStackNavigatorFactory.create(fragmentStackNavigatorModuleNoNavigator));
      this.providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider = DoubleCheck.provider(WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory.create(webViewModule, activityComponent.getAppContextProvider, activityComponent.getCurrentLocationManagerProvider, activityComponent.getLegacyDeviceIdDataSourceProvider, activityComponent.getLegacyNetworkDataSourceProvider));
    }

    /**
     * The navigator is set before the URL builder; after the first inject(), both get() calls
     * return the cached instances.
     */
    private WebViewContainerFragment injectWebViewContainerFragment(WebViewContainerFragment instance) {
      WebViewContainerFragment_MembersInjector.injectMFragmentStackNavigator(instance, getFragmentStackNavigatorProvider.get());
      WebViewContainerFragment_MembersInjector.injectMUrlBuilder(instance, providesWebViewUrlBuilder$Mobile4_gworldReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewContainerFragment webViewContainerFragment) {
      injectWebViewContainerFragment(webViewContainerFragment);
    }
  }
}
