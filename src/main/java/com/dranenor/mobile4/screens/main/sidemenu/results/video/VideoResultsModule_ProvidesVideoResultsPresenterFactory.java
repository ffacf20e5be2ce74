/*
 * Turns the video module's presenter method into a provider. get() takes an interactor from the
 * held provider and delegates to the static providesVideoResultsPresenter, which calls the module
 * and null-checks its result. No instance is kept, so each get() also calls get() on the
 * interactor provider. Whether presenters share one interactor depends on that provider.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoResultsModule_ProvidesVideoResultsPresenterFactory implements Factory<VideoResultsPresenter> {
    private final VideoResultsModule module;

    private final javax.inject.Provider<VideoResultsInteractor> videoResultsInteractorProvider;

    public VideoResultsModule_ProvidesVideoResultsPresenterFactory(VideoResultsModule module,
                                                                   javax.inject.Provider<VideoResultsInteractor> videoResultsInteractorProvider) {
        this.module = module;
        this.videoResultsInteractorProvider = videoResultsInteractorProvider;
    }

    public static VideoResultsModule_ProvidesVideoResultsPresenterFactory create(VideoResultsModule module,
                                                                                 javax.inject.Provider<VideoResultsInteractor> videoResultsInteractorProvider) {
        return new VideoResultsModule_ProvidesVideoResultsPresenterFactory(module, videoResultsInteractorProvider);
    }

    @Override
    public VideoResultsPresenter get() {
        // The interactor is fetched before the module is called, so if the interactor provider
        // throws, the presenter is never created.
        return providesVideoResultsPresenter(module, videoResultsInteractorProvider.get());
    }

    /**
     * Static form for callers that already hold a module and an interactor. The module's result
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static VideoResultsPresenter providesVideoResultsPresenter(VideoResultsModule instance,
                                                                      VideoResultsInteractor interactor) {
        // A null presenter from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesVideoResultsPresenter(interactor));
    }
}
