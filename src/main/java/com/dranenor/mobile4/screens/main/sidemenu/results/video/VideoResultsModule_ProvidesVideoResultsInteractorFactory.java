/*
 * Turns the video module's interactor method into a provider. get() asks the results manager
 * provider for a manager and delegates to the static providesVideoResultsInteractor, which calls
 * the module and null-checks what it returns. The factory stores only the module and the provider,
 * so every get() calls the module again. Any reuse of one interactor has to come from a caching
 * wrapper around this factory.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoResultsModule_ProvidesVideoResultsInteractorFactory implements Factory<VideoResultsInteractor> {
    private final VideoResultsModule module;

    private final javax.inject.Provider<ResultsManager> resultsManagerProvider;

    public VideoResultsModule_ProvidesVideoResultsInteractorFactory(VideoResultsModule module,
                                                                    javax.inject.Provider<ResultsManager> resultsManagerProvider) {
        this.module = module;
        this.resultsManagerProvider = resultsManagerProvider;
    }

    public static VideoResultsModule_ProvidesVideoResultsInteractorFactory create(VideoResultsModule module,
                                                                                  javax.inject.Provider<ResultsManager> resultsManagerProvider) {
        return new VideoResultsModule_ProvidesVideoResultsInteractorFactory(module, resultsManagerProvider);
    }

    @Override
    public VideoResultsInteractor get() {
        return providesVideoResultsInteractor(module, resultsManagerProvider.get());
    }

    /**
     * Static form for callers that already hold a module and a results manager. The module's
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VideoResultsInteractor providesVideoResultsInteractor(VideoResultsModule instance,
                                                                        ResultsManager resultsManager) {
        // A null result from the module becomes a NullPointerException thrown by Preconditions, so
        // callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(instance.providesVideoResultsInteractor(resultsManager));
    }
}
