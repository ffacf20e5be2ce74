/*
 * Supplies StAccountUserIdPublisher from the argument-free
 * AppModule.providesStAccountUserIdPublisher. The only state is the module, and get() calls the
 * static helper, which invokes the module on each request.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStAccountUserIdPublisherFactory implements Factory<StAccountUserIdPublisher> {
    private final AppModule module;

    public AppModule_ProvidesStAccountUserIdPublisherFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesStAccountUserIdPublisherFactory create(AppModule module) {
        return new AppModule_ProvidesStAccountUserIdPublisherFactory(module);
    }

    public static StAccountUserIdPublisher providesStAccountUserIdPublisher(AppModule instance) {
        // Throws NullPointerException if the module returns null rather than a publisher.
        return Preconditions.checkNotNullFromProvides(instance.providesStAccountUserIdPublisher());
    }

    @Override
    public StAccountUserIdPublisher get() {
        return providesStAccountUserIdPublisher(module);
    }
}
