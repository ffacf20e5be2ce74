package com.dranenor.mobile4.screens.main.sidemenu.results.main.map;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;

import dagger.internal.c;
import dagger.internal.e;

/**
 * Builds the interactor through the module's provider method. Nothing is cached here: each get()
 * asks the results manager provider again and calls the module method again.
 */
public final class ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory implements c<ResultDetailMapInteractor> {
    private final ResultDetailMapModule module;

    private final javax.inject.b<ResultsManager> resultsManagerProvider;

    public ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory(ResultDetailMapModule module,
                                                                          javax.inject.b<ResultsManager> resultsManagerProvider) {
        this.module = module;
        this.resultsManagerProvider = resultsManagerProvider;
    }

    public static ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory create(ResultDetailMapModule module,
                                                                                        javax.inject.b<ResultsManager> resultsManagerProvider) {
        return new ResultDetailMapModule_ProvidesResultDetailMapInteractorFactory(module, resultsManagerProvider);
    }

    @Override
    public ResultDetailMapInteractor get() {
        return providesResultDetailMapInteractor(module, resultsManagerProvider.get());
    }

    /**
     * Static form for callers that already hold a module and a results manager. The module's
     * result passes through e.e before it is returned.
     */
    public static ResultDetailMapInteractor providesResultDetailMapInteractor(
            ResultDetailMapModule instance, ResultsManager resultsManager) {
        return e.e(instance.providesResultDetailMapInteractor(resultsManager));
    }
}
