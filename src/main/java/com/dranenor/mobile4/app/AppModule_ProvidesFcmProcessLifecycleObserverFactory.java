/*
 * Supplies an FcmProcessLifecycleObserver by passing an FcmBGReportManager into
 * AppModule.providesFcmProcessLifecycleObserver. The provider is stored at construction and read
 * only within get(), so the manager is not requested until an observer is needed. Every get()
 * requests the manager again and calls the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFcmProcessLifecycleObserverFactory
        implements Factory<FcmProcessLifecycleObserver> {
    private final AppModule module;

    private final Provider<FcmBGReportManager> fcmBGReportManagerProvider;

    public AppModule_ProvidesFcmProcessLifecycleObserverFactory(
            AppModule module, Provider<FcmBGReportManager> fcmBGReportManagerProvider) {
        this.module = module;
        this.fcmBGReportManagerProvider = fcmBGReportManagerProvider;
    }

    /**
     * A null observer from the module makes this throw a NullPointerException, so callers never
     * see null.
     */
    @Override public FcmProcessLifecycleObserver get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFcmProcessLifecycleObserver(fcmBGReportManagerProvider.get()));
    }

    public static AppModule_ProvidesFcmProcessLifecycleObserverFactory create(
            AppModule module, Provider<FcmBGReportManager> fcmBGReportManagerProvider) {
        return new AppModule_ProvidesFcmProcessLifecycleObserverFactory(module, fcmBGReportManagerProvider);
    }

    /**
     * Proxies {@link AppModule#providesFcmProcessLifecycleObserver(FcmBGReportManager)}.
     */
    public static FcmProcessLifecycleObserver providesFcmProcessLifecycleObserver(
            AppModule instance, FcmBGReportManager fcmBGReportManager) {
        // For callers that already hold a manager; it applies the same null check and involves no
        // provider.
        return Preconditions.checkNotNullFromProvides(instance.providesFcmProcessLifecycleObserver(fcmBGReportManager));
    }
}
