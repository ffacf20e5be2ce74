/*
 * Builds a VideoTestAutoplayer for Dagger from a TabSelectionStateManager, a
 * UserVideoTestErrorCoordinator and a VideoPrefsManager, each drawn from its provider. get()
 * resolves all three and calls the static helper, which forwards them to the module's
 * providesVideoTestAutoplayer and rejects a null result. The constructor and create() only record
 * the module and providers.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.video.test.UserVideoTestErrorCoordinator;
import com.dranenor.speedtest.app.TabSelectionStateManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link com.dranenor.speedtest.video.VideoTestAutoplayer} from
 * {@link AppModule}.
 */
public final class AppModule_ProvidesVideoTestAutoplayerFactory implements Factory<VideoTestAutoplayer> {
    /**
     * Target of the providesVideoTestAutoplayer call made by the static helper.
     */
    private final AppModule module;

    /**
     * This provider and the two below are queried only inside get(), never at construction.
     */
    private final javax.inject.Provider<TabSelectionStateManager>
            tabSelectionStateManagerProvider;

    private final javax.inject.Provider<UserVideoTestErrorCoordinator>
            userVideoTestErrorCoordinatorProvider;

    private final javax.inject.Provider<VideoPrefsManager> videoPrefsManagerProvider;

    /**
     * Keeps providers rather than instances, so dependencies are created lazily when get() runs.
     */
    public AppModule_ProvidesVideoTestAutoplayerFactory(
            AppModule module,
            javax.inject.Provider<TabSelectionStateManager> tabSelectionStateManagerProvider,
            javax.inject.Provider<UserVideoTestErrorCoordinator>
                    userVideoTestErrorCoordinatorProvider,
            javax.inject.Provider<VideoPrefsManager> videoPrefsManagerProvider) {
        this.module = module;
        this.tabSelectionStateManagerProvider = tabSelectionStateManagerProvider;
        this.userVideoTestErrorCoordinatorProvider = userVideoTestErrorCoordinatorProvider;
        this.videoPrefsManagerProvider = videoPrefsManagerProvider;
    }

    /**
     * Resolution order is tab selection manager, error coordinator, prefs manager; the module is
     * called only after all three succeed, and again on every invocation.
     */
    @Override
    public VideoTestAutoplayer get() {
        return providesVideoTestAutoplayer(
                module,
                tabSelectionStateManagerProvider.get(),
                userVideoTestErrorCoordinatorProvider.get(),
                videoPrefsManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; argument order must match it exactly.
     */
    public static AppModule_ProvidesVideoTestAutoplayerFactory create(
            AppModule module,
            javax.inject.Provider<TabSelectionStateManager> tabSelectionStateManagerProvider,
            javax.inject.Provider<UserVideoTestErrorCoordinator>
                    userVideoTestErrorCoordinatorProvider,
            javax.inject.Provider<VideoPrefsManager> videoPrefsManagerProvider) {

        return new AppModule_ProvidesVideoTestAutoplayerFactory(
                module,
                tabSelectionStateManagerProvider,
                userVideoTestErrorCoordinatorProvider,
                videoPrefsManagerProvider);
    }

    /**
     * The coordinator arrives as userVideoTestCoordinator and is passed through unchanged; a null
     * result from the module throws a NullPointerException.
     */
    public static VideoTestAutoplayer providesVideoTestAutoplayer(
            AppModule module,
            TabSelectionStateManager tabSelectionStateManager,
            UserVideoTestErrorCoordinator userVideoTestCoordinator,
            VideoPrefsManager videoPrefsManager) {

        return Preconditions.checkNotNullFromProvides(
                module.providesVideoTestAutoplayer(
                        tabSelectionStateManager, userVideoTestCoordinator, videoPrefsManager));
    }
}
