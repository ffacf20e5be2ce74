/*
 * Builds the object graph for the auto-selection screen and injects an AutoSelectionView. The
 * Builder takes an optional AutoSelectModule and a required AppComponent. The component then wires
 * factories so that the AutoSelectionManager, interactor, presenter and user intent are each
 * created at most once per component through DoubleCheck. The display layout, data source, push
 * manager and navigator come from AppComponent. inject resolves the presenter, which drags in the
 * manager, then the user intent, which reuses that same manager.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import dagger.internal.DoubleCheck;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ConstantValue"
})
public final class DaggerAutoSelectionComponent {
  // Private so the component can only be obtained through builder().
  private DaggerAutoSelectionComponent() {
  }

  // Each call starts a fresh Builder, and each built component holds its own singletons.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AutoSelectModule autoSelectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException at the call, rather than letting build() silently
     * replace it with a default module.
     */
    public Builder autoSelectModule(AutoSelectModule autoSelectModule) {
      this.autoSelectModule = Preconditions.checkNotNull(autoSelectModule);
      return this;
    }

    /**
     * Same early null rejection as autoSelectModule; this is the only dependency build() insists
     * on.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in a default module when none was set, then throws an IllegalStateException if
     * appComponent was never supplied. For example, builder().build() without appComponent fails
     * here, while builder().appComponent(app).build() succeeds with a new AutoSelectModule.
     */
    public AutoSelectionComponent build() {
      if(autoSelectModule == null) {
        this.autoSelectModule = new AutoSelectModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AutoSelectionComponentImpl(autoSelectModule, appComponent);
    }
  }

  // Holds one Provider per binding; the four DoubleCheck-wrapped ones cache their first value for
  // the component's lifetime.
  private static final class AutoSelectionComponentImpl implements AutoSelectionComponent {
    private final AutoSelectionComponentImpl autoSelectionComponentImpl = this;

    private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

    private Provider<DowndetectorAppDataSource> providesDowndetectorAppDataSourceProvider;

    private Provider<DDPushNotificationManager> getDDPushNotificationManagerProvider;

    private Provider<AutoSelectionManager> providesAutoSelectionDataSourceProvider;

    private Provider<AutoSelectionInteractor> providesAutoSelectionInteractorProvider;

    private Provider<AutoSelectionPresenter> providesAutoSelectionPresenterProvider;

    private Provider<DowndetectorNavigator> getDowndetectorNavigatorProvider;

    private Provider<AutoSelectionUserIntent> providesAutoSelectionUserIntentProvider;

    private AutoSelectionComponentImpl(AutoSelectModule autoSelectModuleParam,
        AppComponent appComponentParam) {
      initialize(autoSelectModuleParam, appComponentParam);

    }

    /**
     * Order matters: each create call stores the Provider fields already assigned, so a factory
     * must be built after the providers it consumes. Moving the manager line below the interactor
     * line would hand the interactor factory a null field and fail on first get().
     */
    private void initialize(final AutoSelectModule autoSelectModuleParam,
        final AppComponent appComponentParam) {
      // These AppComponent-backed providers are not memoized themselves, but they are only read
      // through DoubleCheck-wrapped factories, so each is asked once per component.
      this.providesDowndetectorDisplayLayoutProvider = new ProvidesDowndetectorDisplayLayoutProvider(appComponentParam);
      this.providesDowndetectorAppDataSourceProvider = new ProvidesDowndetectorAppDataSourceProvider(appComponentParam);
      this.getDDPushNotificationManagerProvider = new GetDDPushNotificationManagerProvider(appComponentParam);
      // DoubleCheck keeps the first manager and returns it on later calls, so the interactor and
      // the user intent below receive the same instance.
      this.providesAutoSelectionDataSourceProvider = DoubleCheck.provider(AutoSelectModule_ProvidesAutoSelectionDataSourceFactory.create(autoSelectModuleParam, providesDowndetectorAppDataSourceProvider, getDDPushNotificationManagerProvider));
      this.providesAutoSelectionInteractorProvider = DoubleCheck.provider(AutoSelectModule_ProvidesAutoSelectionInteractorFactory.create(autoSelectModuleParam, providesDowndetectorDisplayLayoutProvider, providesAutoSelectionDataSourceProvider));
      this.providesAutoSelectionPresenterProvider = DoubleCheck.provider(AutoSelectModule_ProvidesAutoSelectionPresenterFactory.create(autoSelectModuleParam, providesAutoSelectionInteractorProvider));
      // The navigator provider is set after the presenter chain because only the user-intent
      // factory uses it.
      this.getDowndetectorNavigatorProvider = new GetDowndetectorNavigatorProvider(appComponentParam);
      // Reuses providesAutoSelectionDataSourceProvider instead of a new factory, which is what
      // keeps the user intent bound to the interactor's manager.
      this.providesAutoSelectionUserIntentProvider = DoubleCheck.provider(AutoSelectModule_ProvidesAutoSelectionUserIntentFactory.create(autoSelectModuleParam, getDowndetectorNavigatorProvider, providesAutoSelectionDataSourceProvider));

    }

    @Override
    public void inject(AutoSelectionView autoSelectionViewParameter) {
      injectAutoSelectionView(autoSelectionViewParameter);
    }

    /**
     * Calling inject on two views gives both the same presenter and user intent, since both
     * providers are DoubleCheck-wrapped.
     */
    private AutoSelectionView injectAutoSelectionView(AutoSelectionView instance) {
      // The presenter is resolved first, so the manager, display layout, data source and push
      // manager are created here on the first inject.
      AutoSelectionView_MembersInjector.injectPresenter(instance, providesAutoSelectionPresenterProvider.get());
      AutoSelectionView_MembersInjector.injectUserIntent(instance, providesAutoSelectionUserIntentProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent's provision method to a Provider; it throws a NullPointerException if
     * AppComponent returns null.
     */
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

    private static final class ProvidesDowndetectorAppDataSourceProvider implements Provider<DowndetectorAppDataSource> {
      private final AppComponent appComponent;

      ProvidesDowndetectorAppDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DowndetectorAppDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providesDowndetectorAppDataSource());
      }
    }

    private static final class GetDDPushNotificationManagerProvider implements Provider<DDPushNotificationManager> {
      private final AppComponent appComponent;

      GetDDPushNotificationManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DDPushNotificationManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getDDPushNotificationManager());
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
