package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import dagger.internal.c;
import dagger.internal.e;

/**
 * Builds the video presenter through the module's provider method. Each get() first asks the
 * interactor provider, then calls the module method again, keeping no instance.
 */
public final class VideoResultsModule_ProvidesVideoResultsPresenterFactory implements c<VideoResultsPresenter> {
    private final VideoResultsModule module;

    private final javax.inject.b<VideoResultsInteractor> videoResultsInteractorProvider;

    public VideoResultsModule_ProvidesVideoResultsPresenterFactory(VideoResultsModule module,
                                                                   javax.inject.b<VideoResultsInteractor> videoResultsInteractorProvider) {
        this.module = module;
        this.videoResultsInteractorProvider = videoResultsInteractorProvider;
    }

    public static VideoResultsModule_ProvidesVideoResultsPresenterFactory create(VideoResultsModule module,
                                                                                 javax.inject.b<VideoResultsInteractor> videoResultsInteractorProvider) {
        return new VideoResultsModule_ProvidesVideoResultsPresenterFactory(module, videoResultsInteractorProvider);
    }

    @Override
    public VideoResultsPresenter get() {
        return providesVideoResultsPresenter(module, videoResultsInteractorProvider.get());
    }

    /**
     * Static form for callers that already hold a module and an interactor. The module's result
     * passes through e.e before it is returned.
     */
    public static VideoResultsPresenter providesVideoResultsPresenter(VideoResultsModule instance,
                                                                      VideoResultsInteractor interactor) {
        return e.e(instance.providesVideoResultsPresenter(interactor));
    }
}
