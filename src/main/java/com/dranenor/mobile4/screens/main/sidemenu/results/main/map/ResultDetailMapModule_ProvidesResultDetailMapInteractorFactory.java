/*
 * Turns the module's interactor method into a provider. get() asks the results manager provider
 * for a manager, then delegates to the static providesResultDetailMapInteractor, which calls the
 * module and null-checks its result. Nothing is cached here, so each get() calls the module again;
 * the map component wraps this factory in DoubleCheck so that the interactor is created once.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory implements Factory<ResultDetailMapInteractor> {
    private final ResultDetailMapModule module;

    private final javax.inject.Provider<ResultsManager> resultsManagerProvider;

    public ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory(ResultDetailMapModule module,
                                                                          javax.inject.Provider<ResultsManager> resultsManagerProvider) {
        this.module = module;
        this.resultsManagerProvider = resultsManagerProvider;
    }

    public static ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory create(ResultDetailMapModule module,
                                                                                        javax.inject.Provider<ResultsManager> resultsManagerProvider) {
        return new ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory(module, resultsManagerProvider);
    }

    @Override
    public ResultDetailMapInteractor get() {
        // The results manager is obtained again on every call; in the map component that provider
        // reads it from the app component each time.
        return providesResultDetailMapInteractor(module, resultsManagerProvider.get());
    }

    /**
     * Static form for callers that already hold a module and a results manager. The module's
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ResultDetailMapInteractor providesResultDetailMapInteractor(
            ResultDetailMapModule instance, ResultsManager resultsManager) {
        // A null from the module surfaces as a NullPointerException from Preconditions, so this
        // method never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesResultDetailMapInteractor(resultsManager));
    }
}
