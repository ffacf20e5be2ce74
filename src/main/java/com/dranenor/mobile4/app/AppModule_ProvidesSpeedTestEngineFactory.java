/*
 * Supplies the SpeedTestEngine straight from AppModule, holding only the module and checking the
 * result for null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SpeedTestEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSpeedTestEngineFactory
        implements Factory<SpeedTestEngine> {

    private final AppModule module;

    public AppModule_ProvidesSpeedTestEngineFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSpeedTestEngineFactory create(AppModule module) {
        return new AppModule_ProvidesSpeedTestEngineFactory(module);
    }

    public static SpeedTestEngine providesSpeedTestEngine(AppModule module) {
        // A null engine from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.providesSpeedTestEngine());
    }

    @Override
    public SpeedTestEngine get() {
        return providesSpeedTestEngine(module);
    }
}
