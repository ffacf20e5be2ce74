/*
 * Provides a VideoTestResultManager by combining a VideoTestReportManager and a VideoTestHarness,
 * each taken from its provider, through the module's providesVideoTestCombinedResultManager. get()
 * resolves both and delegates to the static helper, which does the module call and the null check.
 * The constructor and create() store references only.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.VideoTestHarness;
import com.dranenor.speedtest.video.VideoTestReportManager;
import com.dranenor.speedtest.video.VideoTestResultManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that obtains a {@link VideoTestResultManager} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoTestCombinedResultManagerFactory
        implements Factory<VideoTestResultManager> {
    /**
     * The module whose providesVideoTestCombinedResultManager builds the result; the providers
     * below are resolved per call.
     */
    private final AppModule module;

    private final Provider<VideoTestReportManager> videoTestReportManagerProvider;

    private final Provider<VideoTestHarness> videoTestHarnessProvider;

    public AppModule_ProvidesVideoTestCombinedResultManagerFactory(
            AppModule module,
            Provider<VideoTestReportManager> videoTestReportManagerProvider,
            Provider<VideoTestHarness> videoTestHarnessProvider) {

        this.module = module;

        this.videoTestReportManagerProvider = videoTestReportManagerProvider;

        this.videoTestHarnessProvider = videoTestHarnessProvider;
    }

    /**
     * Report manager is resolved before harness; both are fetched again on every call, and the
     * module runs again each time, so this factory keeps no shared instance of its own.
     */
    @Override
    public VideoTestResultManager get() {

        return providesVideoTestCombinedResultManager(
                module, videoTestReportManagerProvider.get(), videoTestHarnessProvider.get());
    }

    public static AppModule_ProvidesVideoTestCombinedResultManagerFactory create(
            AppModule module,
            Provider<VideoTestReportManager> videoTestReportManagerProvider,
            Provider<VideoTestHarness> videoTestHarnessProvider) {

        return new AppModule_ProvidesVideoTestCombinedResultManagerFactory(
                module, videoTestReportManagerProvider, videoTestHarnessProvider);
    }

    /**
     * Static path for callers holding both dependencies; throws a NullPointerException if the
     * module returns null.
     */
    public static VideoTestResultManager providesVideoTestCombinedResultManager(
            AppModule module,
            VideoTestReportManager videoTestReportManager,
            VideoTestHarness videoTestHarness) {

        return Preconditions.checkNotNullFromProvides(
                module.providesVideoTestCombinedResultManager(
                        videoTestReportManager, videoTestHarness));
    }
}
