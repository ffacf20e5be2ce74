/*
 * Builds the object graph for the downdetector fragment. A builder collects an AppComponent and an
 * optional DowndetectorFragmentModule, and the component implementation wires providers that pull
 * shared objects from the AppComponent into module factories. Those factories assemble the
 * interactor, the presenters, the user intent and the dialog lifecycle. Calling inject on a
 * DowndetectorFragment fills its fields from those providers and from AppComponent getters. The
 * module-built objects are wrapped in DoubleCheck, so each is made once per component and then
 * shared: the AndroidDowndetectorPresenter given to the fragment is the same one passed into the
 * dialog lifecycle.
 */
package com.dranenor.mobile4.screens.main.downdetector;

import android.content.Context;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorDialogManager;
import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManager;
import com.dranenor.downdetectorcore.business.report.ReportIndicatorForSiteUseCase;
import com.dranenor.downdetectorcore.business.sitedetail.GetSiteDetailsUseCase;
import com.dranenor.downdetectorcore.business.sitelist.GetSiteListUseCase;
import com.dranenor.downdetectorcore.business.sitelist.RefreshSiteListUseCase;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.DowndetectorDialogManagerLifeCycle;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.main.AndroidDowndetectorPresenter;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorInteractor;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorPresenter;
import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorUserIntent;
import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDowndetectorComponent {

    /**
     * No instances: the class only hosts builder() and the nested types.
     */
    private DaggerDowndetectorComponent() {
    }

    /**
     * Each call returns a fresh Builder, so separate builds yield separate components, each with
     * its own cached presenter chain.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs; setters may be called in any order, and a later call replaces the
     * earlier value.
     */
    public static final class Builder {

        /**
         * Optional; left null until build, which then supplies a default module.
         */
        private DowndetectorFragmentModule downdetectorFragmentModule;

        /**
         * Required; build throws if this is still null.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here, so null can never reach build
         * disguised as "not set".
         */
        public Builder downdetectorFragmentModule(DowndetectorFragmentModule downdetectorFragmentModule) {
            this.downdetectorFragmentModule = Preconditions.checkNotNull(downdetectorFragmentModule);
            return this;
        }

        /**
         * Same null rejection as the module setter; this is the only input build insists on.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call creates a new component from the current inputs; building twice gives two
         * components whose cached interactor and presenters are independent of each other.
         */
        public DowndetectorComponent build() {
            // A default module is created only when none was given; it is stored in the builder,
            // so a second build reuses that same module object.
            if (downdetectorFragmentModule == null) {
                this.downdetectorFragmentModule = new DowndetectorFragmentModule();
            }
            // Throws IllegalStateException naming AppComponent if appComponent() was never called;
            // the module default above means the AppComponent is the only mandatory input.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DowndetectorComponentImpl(downdetectorFragmentModule, appComponent);
        }
    }

    /**
     * Holds one provider per dependency. The AppComponent-backed providers call their AppComponent
     * method on every get, while the five module-built ones are DoubleCheck-wrapped and cache
     * their first result for this component's lifetime.
     */
    private static final class DowndetectorComponentImpl implements DowndetectorComponent {

        private Provider<GetSiteListUseCase> providesGetSiteListUseCaseProvider;

        private Provider<GetSiteDetailsUseCase> providesGetSiteDetailUseCaseProvider;

        private Provider<ReportIndicatorForSiteUseCase> providesReportIndicatorForSiteUseCaseProvider;

        private Provider<DowndetectorDisplayLayout> providesDowndetectorDisplayLayoutProvider;

        private Provider<DowndetectorNavigator> getDowndetectorNavigatorProvider;

        private Provider<DowndetectorFavoritesManager> providesDowndetectorFavoritesManagerProvider;

        private Provider<RefreshSiteListUseCase> providesRefreshSiteListUseCaseProvider;

        private Provider<DowndetectorDialogManager> providesDowndetectorDialogManagerProvider;

        /**
         * Scoped: DoubleCheck runs the module's providesInteractor at most once, the first time
         * the presenter chain resolves it.
         */
        private Provider<DowndetectorInteractor> providesInteractorProvider;

        /**
         * Unscoped: both the presenter factory and the user intent factory call get on it
         * separately, each receiving whatever the AppComponent returns for its call.
         */
        private Provider<DowndetectorAnalytics> providesDowndetectorAnalyticsProvider;

        private Provider<DowndetectorPresenter> providesPresenterProvider;

        private Provider<AndroidDowndetectorPresenter> providesAndroidDowndetectorPresenterProvider;

        private Provider<DowndetectorUserIntent> providesUserIntentProvider;

        private Provider<HomeScreenManager> getHomeScreenManagerProvider;

        private Provider<Context> getAppContextProvider;

        private Provider<HomeScreenAnalytics> getHomeScreenAnalyticsProvider;

        private Provider<DowndetectorDialogManagerLifeCycle> providesDowndetectorDialogLifeCycleProvider;

        /**
         * Kept for injectDowndetectorFragment, which reads several fragment fields straight from
         * AppComponent getters rather than through a provider field.
         */
        private final AppComponent appComponent;

        private final DowndetectorComponentImpl downdetectorComponentImpl = this;

        private DowndetectorComponentImpl(DowndetectorFragmentModule downdetectorFragmentModule,
                                          AppComponent appComponent) {
            this.appComponent = appComponent;
            // Runs inside the constructor so that every provider field is assigned before inject
            // can be called.
            initialize(downdetectorFragmentModule, appComponent);
        }

        /**
         * Order matters: each create call captures the current value of the fields passed to it,
         * so a provider must be assigned before any factory that takes it. Moving the presenter
         * line above the interactor line would hand the presenter factory a null provider, which
         * would fail only when first resolved.
         */
        private void initialize(final DowndetectorFragmentModule downdetectorFragmentModule,
                                final AppComponent appComponent) {
            // These adapters forward to the AppComponent on each get, with no caching at this
            // level.
            this.providesGetSiteListUseCaseProvider = new ProvidesGetSiteListUseCaseProvider(appComponent);
            this.providesGetSiteDetailUseCaseProvider = new ProvidesGetSiteDetailUseCaseProvider(appComponent);
            this.providesReportIndicatorForSiteUseCaseProvider = new ProvidesReportIndicatorForSiteUseCaseProvider(appComponent);
            this.providesDowndetectorDisplayLayoutProvider = new ProvidesDowndetectorDisplayLayoutProvider(appComponent);
            this.getDowndetectorNavigatorProvider = new GetDowndetectorNavigatorProvider(appComponent);
            this.providesDowndetectorFavoritesManagerProvider = new ProvidesDowndetectorFavoritesManagerProvider(appComponent);
            this.providesRefreshSiteListUseCaseProvider = new ProvidesRefreshSiteListUseCaseProvider(appComponent);
            this.providesDowndetectorDialogManagerProvider = new ProvidesDowndetectorDialogManagerProvider(appComponent);
            // The interactor takes eight inputs, all of them AppComponent-backed adapters assigned
            // just above.
            this.providesInteractorProvider = DoubleCheck.provider(DowndetectorFragmentModule_ProvidesInteractorFactory.create(downdetectorFragmentModule, this.providesGetSiteListUseCaseProvider, this.providesGetSiteDetailUseCaseProvider, this.providesReportIndicatorForSiteUseCaseProvider, this.providesDowndetectorDisplayLayoutProvider, this.getDowndetectorNavigatorProvider, this.providesDowndetectorFavoritesManagerProvider, this.providesRefreshSiteListUseCaseProvider, this.providesDowndetectorDialogManagerProvider));
            this.providesDowndetectorAnalyticsProvider = new ProvidesDowndetectorAnalyticsProvider(appComponent);
            // Depends on the cached interactor and the unscoped analytics provider; both must
            // already be assigned.
            this.providesPresenterProvider = DoubleCheck.provider(DowndetectorFragmentModule_ProvidesPresenterFactory.create(downdetectorFragmentModule, this.providesInteractorProvider, this.providesDowndetectorAnalyticsProvider));
            // Wraps the presenter and is also cached, which is why the fragment and the dialog
            // lifecycle end up sharing one instance.
            this.providesAndroidDowndetectorPresenterProvider = DoubleCheck.provider(DowndetectorFragmentModule_ProvidesAndroidDowndetectorPresenterFactory.create(downdetectorFragmentModule, this.providesPresenterProvider));
            // Independent of the presenter chain; it reuses the report, analytics, favorites, site
            // list and dialog manager adapters.
            this.providesUserIntentProvider = DoubleCheck.provider(DowndetectorFragmentModule_ProvidesUserIntentFactory.create(downdetectorFragmentModule, this.providesReportIndicatorForSiteUseCaseProvider, this.providesDowndetectorAnalyticsProvider, this.providesDowndetectorFavoritesManagerProvider, this.providesGetSiteListUseCaseProvider, this.providesDowndetectorDialogManagerProvider));
            this.getHomeScreenManagerProvider = new GetHomeScreenManagerProvider(appComponent);
            this.getAppContextProvider = new GetAppContextProvider(appComponent);
            this.getHomeScreenAnalyticsProvider = new GetHomeScreenAnalyticsProvider(appComponent);
            // Must come last because it captures the Android presenter provider; resolving it
            // reuses the cached presenter instead of building a second one.
            this.providesDowndetectorDialogLifeCycleProvider = DoubleCheck.provider(DowndetectorFragmentModule_ProvidesDowndetectorDialogLifeCycleFactory.create(downdetectorFragmentModule, this.getHomeScreenManagerProvider, this.getAppContextProvider, this.getHomeScreenAnalyticsProvider, this.providesAndroidDowndetectorPresenterProvider));
        }

        /**
         * The public entry point; it delegates to the private injector, and that helper's return
         * value goes unused here.
         */
        @Override
        public void inject(DowndetectorFragment downdetectorFragment) {
            injectDowndetectorFragment(downdetectorFragment);
        }

        /**
         * Sets the fields in the order shown. If an AppComponent getter returns null,
         * checkNotNullFromComponent throws NullPointerException, and fields set before that point
         * stay assigned on the fragment.
         */
        private DowndetectorFragment injectDowndetectorFragment(DowndetectorFragment instance) {
            // Reads the navigator from the AppComponent directly; the interactor gets its
            // navigator through getDowndetectorNavigatorProvider, which calls the same getter.
            DowndetectorFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getDowndetectorNavigator()));
            // The first inject on this component builds the interactor, presenter and Android
            // presenter here. A later inject on the same component, for example into a recreated
            // fragment, receives the same cached presenter.
            DowndetectorFragment_MembersInjector.injectPresenter(instance, providesAndroidDowndetectorPresenterProvider.get());
            DowndetectorFragment_MembersInjector.injectSideMenuUserIntent(instance, Preconditions.checkNotNullFromComponent(appComponent.getSideMenuRequestUserIntents()));
            DowndetectorFragment_MembersInjector.injectUserIntent(instance, providesUserIntentProvider.get());
            DowndetectorFragment_MembersInjector.injectNavigatorDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.providesNavigatorDelegateFactory()));
            // Resolving the lifecycle asks for the Android presenter again, and DoubleCheck
            // returns the instance already injected above.
            DowndetectorFragment_MembersInjector.injectDdDialogManagerLifeCycle(instance, providesDowndetectorDialogLifeCycleProvider.get());
            DowndetectorFragment_MembersInjector.injectNotificationPermissionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNotificationPermissionManager()));
            DowndetectorFragment_MembersInjector.injectNotificationPermissionManagerLifeCycle(instance, Preconditions.checkNotNullFromComponent(appComponent.getNotificationPermissionManagerLifeCycle()));
            DowndetectorFragment_MembersInjector.injectPerformanceMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.getDowndetectorPushPerformanceMonitor()));
            DowndetectorFragment_MembersInjector.injectDdPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.getDowndetectorPrefs()));
            return instance;
        }

        /**
         * Adapter pattern repeated by every nested provider below: get forwards to one
         * AppComponent method each time, and a null result becomes a NullPointerException at
         * resolve time.
         */
        private static final class ProvidesGetSiteListUseCaseProvider implements Provider<GetSiteListUseCase> {

            private final AppComponent appComponent;

            ProvidesGetSiteListUseCaseProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public GetSiteListUseCase get() {
                return Preconditions.checkNotNullFromComponent(appComponent.providesGetSiteListUseCase());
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

        private static final class ProvidesReportIndicatorForSiteUseCaseProvider implements Provider<ReportIndicatorForSiteUseCase> {

            private final AppComponent appComponent;

            ProvidesReportIndicatorForSiteUseCaseProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ReportIndicatorForSiteUseCase get() {
                return Preconditions.checkNotNullFromComponent(appComponent.providesReportIndicatorForSiteUseCase());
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

        /**
         * Calls the same AppComponent getter that injectDowndetectorFragment uses for the
         * fragment's navigator field; this adapter feeds the interactor factory.
         */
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

        private static final class ProvidesDowndetectorFavoritesManagerProvider implements Provider<DowndetectorFavoritesManager> {

            private final AppComponent appComponent;

            ProvidesDowndetectorFavoritesManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DowndetectorFavoritesManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.providesDowndetectorFavoritesManager());
            }
        }

        private static final class ProvidesRefreshSiteListUseCaseProvider implements Provider<RefreshSiteListUseCase> {

            private final AppComponent appComponent;

            ProvidesRefreshSiteListUseCaseProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RefreshSiteListUseCase get() {
                return Preconditions.checkNotNullFromComponent(appComponent.providesRefreshSiteListUseCase());
            }
        }

        private static final class ProvidesDowndetectorDialogManagerProvider implements Provider<DowndetectorDialogManager> {

            private final AppComponent appComponent;

            ProvidesDowndetectorDialogManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DowndetectorDialogManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.providesDowndetectorDialogManager());
            }
        }

        /**
         * Resolved once by the presenter factory and once by the user intent factory, since
         * neither this adapter nor the AppComponent call is cached here.
         */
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

        private static final class GetHomeScreenManagerProvider implements Provider<HomeScreenManager> {

            private final AppComponent appComponent;

            GetHomeScreenManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public HomeScreenManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHomeScreenManager());
            }
        }

        /**
         * Supplies the Context used only by the dialog lifecycle factory.
         */
        private static final class GetAppContextProvider implements Provider<Context> {

            private final AppComponent appComponent;

            GetAppContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAppContext());
            }
        }

        private static final class GetHomeScreenAnalyticsProvider implements Provider<HomeScreenAnalytics> {

            private final AppComponent appComponent;

            GetHomeScreenAnalyticsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public HomeScreenAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getHomeScreenAnalytics());
            }
        }
    }
}
