/*
 * Builds the dependency graph for ResultDetailMapFragment. A Builder collects a
 * ResultDetailMapModule and an AppComponent, and build() creates the component. Its initialize
 * passes the results manager from the app component to the interactor factory, and the interactor
 * to the presenter factory. Both the interactor and presenter providers are wrapped in
 * DoubleCheck, so within one component instance each is created on first use and then reused.
 * inject() hands that one presenter to the fragment's presenter field.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map;

import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The private constructor stops instances of this class; builder() is its only public static entry
 * point.
 */
public final class DaggerResultDetailMapComponent {
    private DaggerResultDetailMapComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ResultDetailMapModule resultDetailMapModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder resultDetailMapModule(ResultDetailMapModule resultDetailMapModule) {
            // A null module is rejected here with a NullPointerException rather than falling back
            // to the default in build(); to get the default module, leave this setter uncalled.
            this.resultDetailMapModule = Preconditions.checkNotNull(resultDetailMapModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is optional: if none was set, a new ResultDetailMapModule is used. The app
         * component has no default, so it is passed to Preconditions.checkBuilderRequirement with its class before the component is
         * built.
         */
        public ResultDetailMapComponent build() {
            if (resultDetailMapModule == null) {
                this.resultDetailMapModule = new ResultDetailMapModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ResultDetailMapComponentImpl(resultDetailMapModule, appComponent);
        }
    }

    private static final class ResultDetailMapComponentImpl implements ResultDetailMapComponent {
        private final ResultDetailMapComponentImpl resultDetailMapComponentImpl = this;

        private Provider<ResultDetailMapInteractor> providesResultDetailMapInteractorProvider;

        private Provider<ResultDetailMapPresenter> providesResultDetailMapPresenterProvider;

        private Provider<ResultsManager> getResultsManagerProvider;

        private ResultDetailMapComponentImpl(ResultDetailMapModule resultDetailMapModuleParam,
                                             AppComponent appComponentParam) {

            initialize(resultDetailMapModuleParam, appComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ResultDetailMapModule resultDetailMapModuleParam,
                                final AppComponent appComponentParam) {
            // The interactor provider must be assigned before the next line, because the presenter
            // factory captures it. The results manager provider is created inline and stored in
            // getResultsManagerProvider as part of building the argument. Because DoubleCheck
            // wraps the interactor, the results manager is read from the app component only once,
            // when the interactor is first built.
            this.providesResultDetailMapInteractorProvider = dagger.internal.DoubleCheck.provider(ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory.create(resultDetailMapModuleParam, getResultsManagerProvider = new GetResultsManagerProvider(appComponentParam)));
            this.providesResultDetailMapPresenterProvider = dagger.internal.DoubleCheck.provider(ResultDetailMapModule_ProvidesResultDetailMapPresenterFactory.create(resultDetailMapModuleParam, providesResultDetailMapInteractorProvider));
        }

        @Override
        public void inject(ResultDetailMapFragment fragment) {
            injectResultDetailMapFragment(fragment);
        }

        private ResultDetailMapFragment injectResultDetailMapFragment(
                ResultDetailMapFragment instance) {
            // Each call reads the DoubleCheck-wrapped provider, so every fragment injected through
            // this component receives the same presenter instance.
            ResultDetailMapFragment_MembersInjector.injectPresenter(instance, providesResultDetailMapPresenterProvider.get());
            return instance;
        }

        /**
         * Wraps the app component as a provider. Each get() reads getResultsManager() from it
         * again, passes the result through Preconditions.checkNotNullFromComponent, and keeps nothing.
         */
        private static final class GetResultsManagerProvider implements Provider<ResultsManager> {
            private final AppComponent appComponent;

            GetResultsManagerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ResultsManager get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getResultsManager());
            }
        }
    }
}
