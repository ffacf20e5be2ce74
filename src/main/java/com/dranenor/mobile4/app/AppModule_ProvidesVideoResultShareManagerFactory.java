/*
 * Assembles a VideoResultShareIntentManager from four dependencies: a ShareResultsIntentFactory, a
 * ResultDao, a VideoTestLiteReportBuilder and a VideoTestLiteReportUploader, each pulled from its
 * own provider. The constructor and create() store the providers unresolved. get() resolves all
 * four and passes them to the static helper, which invokes the module's
 * providesVideoResultShareManager and throws on a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactory;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtestengine.videostore.ResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that obtains a {@link VideoResultShareIntentManager} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoResultShareManagerFactory
        implements Factory<VideoResultShareIntentManager> {
    /**
     * Receives the providesVideoResultShareManager call; the remaining fields are providers
     * resolved only when get() runs.
     */
    private final AppModule module;

    private final Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider;

    private final Provider<ResultDao> resultDaoProvider;

    private final Provider<VideoTestLiteReportBuilder> videoTestReportBuilderProvider;

    private final Provider<VideoTestLiteReportUploader> videoTestLiteReportUploaderProvider;

    /**
     * Only stores references; no provider is queried during construction, so building the factory
     * does not build its dependencies.
     */
    public AppModule_ProvidesVideoResultShareManagerFactory(
            AppModule module,
            Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider,
            Provider<ResultDao> resultDaoProvider,
            Provider<VideoTestLiteReportBuilder> videoTestReportBuilderProvider,
            Provider<VideoTestLiteReportUploader> videoTestLiteReportUploaderProvider) {

        this.module = module;

        this.shareResultsIntentFactoryProvider = shareResultsIntentFactoryProvider;

        this.resultDaoProvider = resultDaoProvider;

        this.videoTestReportBuilderProvider = videoTestReportBuilderProvider;

        this.videoTestLiteReportUploaderProvider = videoTestLiteReportUploaderProvider;
    }

    /**
     * Dependencies are resolved left to right, intent factory, DAO, report builder, uploader, and
     * a failure in any of them stops the module from being called. Each call repeats the
     * resolution and the module call.
     */
    @Override
    public VideoResultShareIntentManager get() {

        return providesVideoResultShareManager(
                module,
                shareResultsIntentFactoryProvider.get(),
                resultDaoProvider.get(),
                videoTestReportBuilderProvider.get(),
                videoTestLiteReportUploaderProvider.get());
    }

    /**
     * Same argument order as the constructor; swapping two providers of the same generic shape
     * would not be caught until types mismatch at compile time.
     */
    public static AppModule_ProvidesVideoResultShareManagerFactory create(
            AppModule module,
            Provider<ShareResultsIntentFactory> shareResultsIntentFactoryProvider,
            Provider<ResultDao> resultDaoProvider,
            Provider<VideoTestLiteReportBuilder> videoTestReportBuilderProvider,
            Provider<VideoTestLiteReportUploader> videoTestLiteReportUploaderProvider) {

        return new AppModule_ProvidesVideoResultShareManagerFactory(
                module,
                shareResultsIntentFactoryProvider,
                resultDaoProvider,
                videoTestReportBuilderProvider,
                videoTestLiteReportUploaderProvider);
    }

    /**
     * Usable without a factory instance; the builder parameter receives what
     * videoTestReportBuilderProvider yields. A null module result throws a NullPointerException.
     */
    public static VideoResultShareIntentManager providesVideoResultShareManager(
            AppModule module,
            ShareResultsIntentFactory shareResultsIntentFactory,
            ResultDao resultDao,
            VideoTestLiteReportBuilder videoTestReportBuilder,
            VideoTestLiteReportUploader videoTestLiteReportUploader) {

        return Preconditions.checkNotNullFromProvides(
                module.providesVideoResultShareManager(
                        shareResultsIntentFactory,
                        resultDao,
                        videoTestReportBuilder,
                        videoTestLiteReportUploader));
    }
}
