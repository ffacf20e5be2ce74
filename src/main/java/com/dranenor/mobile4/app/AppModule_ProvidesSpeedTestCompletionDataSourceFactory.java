/*
 * Supplies a SpeedTestCompletionDataSource by passing the SpeedTestHandler to
 * AppModule.providesSpeedTestCompletionDataSource. get() resolves the handler and calls the static
 * helper, which rejects a null module result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpeedTestCompletionDataSourceFactory
        implements Factory<SpeedTestCompletionDataSource> {

    private final AppModule module;

    /**
     * Resolving this provider may build the full SpeedTestHandler and its dependencies, so get()
     * here can be costly depending on how the handler is bound.
     */
    private final Provider<SpeedTestHandler> speedTestHandlerProvider;

    public AppModule_ProvidesSpeedTestCompletionDataSourceFactory(AppModule module,
            Provider<SpeedTestHandler> speedTestHandlerProvider) {
        this.module = module;
        this.speedTestHandlerProvider = speedTestHandlerProvider;
    }

    public static AppModule_ProvidesSpeedTestCompletionDataSourceFactory create(AppModule module,
            Provider<SpeedTestHandler> speedTestHandlerProvider) {
        return new AppModule_ProvidesSpeedTestCompletionDataSourceFactory(module, speedTestHandlerProvider);
    }

    public static SpeedTestCompletionDataSource providesSpeedTestCompletionDataSource(
            AppModule module,
            SpeedTestHandler speedTestHandler) {
        // A null data source from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.providesSpeedTestCompletionDataSource(speedTestHandler));
    }

    @Override
    public SpeedTestCompletionDataSource get() {
        // The handler is resolved on every call, and no data source is cached by this factory.
        return providesSpeedTestCompletionDataSource(module, speedTestHandlerProvider.get());
    }
}
