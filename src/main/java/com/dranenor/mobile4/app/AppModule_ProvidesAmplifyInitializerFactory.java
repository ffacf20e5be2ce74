/*
 * Gives Dagger an AmplifyInitializer, which AppModule builds from a Context and an
 * OidcAuthProvider. get() resolves both providers, the context first, and the static method calls
 * the module and throws a NullPointerException on a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.amplifyframework.api.aws.sigv4.OidcAuthProvider;
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAmplifyInitializerFactory implements Factory<AmplifyInitializer> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * This field shares its name with the type it supplies, but it is a Provider of
     * OidcAuthProvider. get() must be called on it to obtain the auth provider object.
     */
    private final Provider<OidcAuthProvider> oidcAuthProvider;

    public AppModule_ProvidesAmplifyInitializerFactory(AppModule module, Provider<Context> contextProvider, Provider<OidcAuthProvider> oidcAuthProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.oidcAuthProvider = oidcAuthProvider;
    }

    @Override
    public AmplifyInitializer get() {
        return providesAmplifyInitializer(module, contextProvider.get(), oidcAuthProvider.get());
    }

    public static AppModule_ProvidesAmplifyInitializerFactory create(AppModule module, Provider<Context> contextProvider, Provider<OidcAuthProvider> oidcAuthProvider) {
        return new AppModule_ProvidesAmplifyInitializerFactory(module, contextProvider, oidcAuthProvider);
    }

    /**
     * Takes arguments that are already resolved, so it bypasses the providers entirely.
     */
    public static AmplifyInitializer providesAmplifyInitializer(AppModule instance, Context context, OidcAuthProvider oidcAuthProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providesAmplifyInitializer(context, oidcAuthProvider));
    }
}
