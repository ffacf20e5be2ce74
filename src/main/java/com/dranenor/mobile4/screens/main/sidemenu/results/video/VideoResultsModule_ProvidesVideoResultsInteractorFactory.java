package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;

import dagger.internal.c;
import dagger.internal.e;

/**
 * Builds the video interactor through the module's provider method. Each get() asks the results
 * manager provider again and calls the module method again. Nothing is kept between calls.
 */
public final class VideoResultsModule_ProvidesVideoResultsInteractorFactory implements c<VideoResultsInteractor> {
    private final VideoResultsModule module;

    private final javax.inject.b<ResultsManager> resultsManagerProvider;

    public VideoResultsModule_ProvidesVideoResultsInteractorFactory(VideoResultsModule module,
                                                                    javax.inject.b<ResultsManager> resultsManagerProvider) {
        this.module = module;
        this.resultsManagerProvider = resultsManagerProvider;
    }

    public static VideoResultsModule_ProvidesVideoResultsInteractorFactory create(VideoResultsModule module,
                                                                                  javax.inject.b<ResultsManager> resultsManagerProvider) {
        return new VideoResultsModule_ProvidesVideoResultsInteractorFactory(module, resultsManagerProvider);
    }

    @Override
    public VideoResultsInteractor get() {
        return providesVideoResultsInteractor(module, resultsManagerProvider.get());
    }

    /**
     * Static form for callers that already hold a module and a results manager. The module's
     * result passes through e.e before it is returned.
     */
    public static VideoResultsInteractor providesVideoResultsInteractor(VideoResultsModule instance,
                                                                        ResultsManager resultsManager) {
        return e.e(instance.providesVideoResultsInteractor(resultsManager));
    }
}
