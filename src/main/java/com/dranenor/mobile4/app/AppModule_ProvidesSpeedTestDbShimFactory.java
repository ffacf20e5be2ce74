/*
 * Supplies a SpeedTestDbShim directly from AppModule, with no further dependencies and a null
 * check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SpeedTestDbShim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSpeedTestDbShimFactory implements Factory<SpeedTestDbShim> {

    private final AppModule module;

    public AppModule_ProvidesSpeedTestDbShimFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSpeedTestDbShimFactory create(AppModule module) {
        return new AppModule_ProvidesSpeedTestDbShimFactory(module);
    }

    public static SpeedTestDbShim providesSpeedTestDbShim(AppModule module) {
        // A null shim from the module throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.providesSpeedTestDbShim());
    }

    @Override
    public SpeedTestDbShim get() {
        return providesSpeedTestDbShim(module);
    }
}
