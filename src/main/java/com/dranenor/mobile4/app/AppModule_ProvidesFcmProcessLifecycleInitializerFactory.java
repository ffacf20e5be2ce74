/*
 * Supplies an FcmProcessLifecycleInitializer by handing the Application and an
 * FcmProcessLifecycleObserver to AppModule.providesFcmProcessLifecycleInitializer. Both providers
 * are stored at construction and read only inside get(). That method asks for them afresh and
 * calls the module again on every call, because no instance is kept here. The observer it needs is
 * the type that the observer factory in this package produces.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleInitializer;
import com.dranenor.mobile4.app.data.fcm.FcmProcessLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFcmProcessLifecycleInitializerFactory
        implements Factory<FcmProcessLifecycleInitializer> {
    private final AppModule module;

    /**
     * Typed as Application rather than Context, so only the application object can satisfy it, not
     * an arbitrary Context.
     */
    private final Provider<Application> applicationContextProvider;

    private final Provider<FcmProcessLifecycleObserver> fcmProcessLifecycleObserverProvider;

    public AppModule_ProvidesFcmProcessLifecycleInitializerFactory(
            AppModule module, Provider<Application> applicationContextProvider,
            Provider<FcmProcessLifecycleObserver> fcmProcessLifecycleObserverProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.fcmProcessLifecycleObserverProvider = fcmProcessLifecycleObserverProvider;
    }

    /**
     * The Application is requested before the observer. A null from the module fails here with a
     * NullPointerException rather than reaching the injection site.
     */
    @Override public FcmProcessLifecycleInitializer get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFcmProcessLifecycleInitializer(applicationContextProvider.get(), fcmProcessLifecycleObserverProvider.get()));
    }

    public static AppModule_ProvidesFcmProcessLifecycleInitializerFactory create(
            AppModule module, Provider<Application> applicationContextProvider,
            Provider<FcmProcessLifecycleObserver> fcmProcessLifecycleObserverProvider) {
        return new AppModule_ProvidesFcmProcessLifecycleInitializerFactory(module, applicationContextProvider, fcmProcessLifecycleObserverProvider);
    }

    /**
     * Proxies {@link AppModule#providesFcmProcessLifecycleInitializer(Application, FcmProcessLifecycleObserver)}.
     */
    public static FcmProcessLifecycleInitializer providesFcmProcessLifecycleInitializer(
            AppModule instance, Application applicationContext,
            FcmProcessLifecycleObserver fcmProcessLifecycleObserver) {
        // Bypasses both providers: the caller passes ready objects, and the result gets the same
        // non-null check as get().
        return Preconditions.checkNotNullFromProvides(instance.providesFcmProcessLifecycleInitializer(applicationContext, fcmProcessLifecycleObserver));
    }
}
