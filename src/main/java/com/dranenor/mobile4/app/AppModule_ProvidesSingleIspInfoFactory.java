/*
 * Produces an IspInfo.RxSingleProvider by passing an IspInfo.Provider and an Executor to
 * AppModule.providesSingleIspInfo. get() resolves both from their providers on every call and
 * routes them through the static helper, which rejects a null module result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesSingleIspInfoFactory
        implements Factory<IspInfo.RxSingleProvider> {

    private final AppModule module;

    private final Provider<IspInfo.Provider> ispInfoProvider;

    /**
     * The dependency is declared only by the type Executor. It is resolved on each get() and
     * passed to the module method unchanged.
     */
    private final Provider<Executor> serialBackgroundWorkerProvider;

    public AppModule_ProvidesSingleIspInfoFactory(AppModule module,
            Provider<IspInfo.Provider> ispInfoProvider,
            Provider<Executor> serialBackgroundWorkerProvider) {
        this.module = module;
        this.ispInfoProvider = ispInfoProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    }

    public static AppModule_ProvidesSingleIspInfoFactory create(AppModule module,
            Provider<IspInfo.Provider> ispInfoProvider,
            Provider<Executor> serialBackgroundWorkerProvider) {
        return new AppModule_ProvidesSingleIspInfoFactory(module, ispInfoProvider, serialBackgroundWorkerProvider);
    }

    public static IspInfo.RxSingleProvider providesSingleIspInfo(AppModule module,
            IspInfo.Provider ispInfoProvider, Executor serialBackgroundWorker) {
        // The ISP info provider and the executor are forwarded in that order, and a null return
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesSingleIspInfo(ispInfoProvider, serialBackgroundWorker));
    }

    @Override
    public IspInfo.RxSingleProvider get() {
        // Both dependencies are resolved before the module call, the ISP info provider first and
        // then the executor.
        return providesSingleIspInfo(module, ispInfoProvider.get(), serialBackgroundWorkerProvider.get());
    }
}
