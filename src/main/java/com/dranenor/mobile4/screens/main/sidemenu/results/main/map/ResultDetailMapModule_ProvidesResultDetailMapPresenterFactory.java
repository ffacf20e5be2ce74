/*
 * Turns the module's presenter method into a provider. get() takes an interactor from the held
 * provider and delegates to the static providesResultDetailMapPresenter, which calls the module
 * and null-checks the result. The factory keeps no instance, so repeated get() calls reach the
 * module each time. The map component wraps it in DoubleCheck and hands it the DoubleCheck-wrapped
 * interactor provider, so the presenter gets the shared interactor.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDetailMapModule_ProvidesResultDetailMapPresenterFactory implements Factory<ResultDetailMapPresenter> {
    private final ResultDetailMapModule module;

    private final javax.inject.Provider<ResultDetailMapInteractor> resultDetailMapInteractorProvider;

    public ResultDetailMapModule_ProvidesResultDetailMapPresenterFactory(ResultDetailMapModule module,
                                                                         javax.inject.Provider<ResultDetailMapInteractor> resultDetailMapInteractorProvider) {
        this.module = module;
        this.resultDetailMapInteractorProvider = resultDetailMapInteractorProvider;
    }

    public static ResultDetailMapModule_ProvidesResultDetailMapPresenterFactory create(ResultDetailMapModule module,
                                                                                       javax.inject.Provider<ResultDetailMapInteractor> resultDetailMapInteractorProvider) {
        return new ResultDetailMapModule_ProvidesResultDetailMapPresenterFactory(module, resultDetailMapInteractorProvider);
    }

    @Override
    public ResultDetailMapPresenter get() {
        return providesResultDetailMapPresenter(module, resultDetailMapInteractorProvider.get());
    }

    /**
     * Static form for callers that already hold a module and an interactor. The module's result
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ResultDetailMapPresenter providesResultDetailMapPresenter(
            ResultDetailMapModule instance, ResultDetailMapInteractor interactor) {
        // If the module method returns null, this throws a NullPointerException instead of handing
        // null on to the fragment.
        return Preconditions.checkNotNullFromProvides(instance.providesResultDetailMapPresenter(interactor));
    }
}
