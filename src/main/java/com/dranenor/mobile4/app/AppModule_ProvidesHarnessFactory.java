/*
 * Supplies a VideoTestHarness built by AppModule.providesHarness from a VideoConfigProvider. That
 * VideoConfigProvider is itself obtained through a javax.inject Provider, which get() unwraps on
 * each call before the module builds a new harness.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesHarnessFactory implements Factory<VideoTestHarness> {
    private final AppModule module;

    /**
     * A javax.inject Provider wrapping a VideoConfigProvider; the two kinds of provider are
     * distinct types.
     */
    private final Provider<VideoConfigProvider> configProvider;

    public AppModule_ProvidesHarnessFactory(AppModule module, Provider<VideoConfigProvider> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    /**
     * A null harness from the module throws a NullPointerException here.
     */
    @Override public VideoTestHarness get() {
        return Preconditions.checkNotNullFromProvides(module.providesHarness(configProvider.get()));
    }

    public static AppModule_ProvidesHarnessFactory create(
            AppModule module, Provider<VideoConfigProvider> configProvider) {
        return new AppModule_ProvidesHarnessFactory(module, configProvider);
    }

    /** Proxies {@link AppModule#providesHarness(VideoConfigProvider)}. */
    public static VideoTestHarness providesHarness(
            AppModule instance, VideoConfigProvider configProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providesHarness(configProvider));
    }
}
