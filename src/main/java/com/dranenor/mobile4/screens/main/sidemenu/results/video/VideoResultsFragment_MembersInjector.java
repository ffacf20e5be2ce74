/*
 * Fills the presenter and intents fields of a VideoResultsFragment from two providers.
 * injectMembers sets the presenter first and the intents second, calling get() on each provider
 * every time it runs. Whether two fragments share objects therefore depends on the providers
 * passed to create. The static setters write the fields directly, so neither field can be private,
 * and callers that already hold the values can use the setters without providers.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video;

import dagger.MembersInjector;

public final class VideoResultsFragment_MembersInjector implements MembersInjector<VideoResultsFragment> {
    private final javax.inject.Provider<VideoResultsPresenter> presenterProvider;

    private final javax.inject.Provider<VideoResultsUserIntents> intentsProvider;

    public VideoResultsFragment_MembersInjector(
            javax.inject.Provider<VideoResultsPresenter> presenterProvider,
            javax.inject.Provider<VideoResultsUserIntents> intentsProvider) {
        this.presenterProvider = presenterProvider;
        this.intentsProvider = intentsProvider;
    }

    public static MembersInjector<VideoResultsFragment> create(
            javax.inject.Provider<VideoResultsPresenter> presenterProvider,
            javax.inject.Provider<VideoResultsUserIntents> intentsProvider) {
        return new VideoResultsFragment_MembersInjector(presenterProvider, intentsProvider);
    }

    @Override
    public void injectMembers(VideoResultsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectIntents(instance, intentsProvider.get());
    }

    public static void injectPresenter(VideoResultsFragment instance,
                                       VideoResultsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectIntents(VideoResultsFragment instance,
                                     VideoResultsUserIntents intents) {
        instance.intents = intents;
    }
}
