/*
 * Supplies SpeedtestStatusListener from AppModule.providesSpeedtestStatusListener, which takes no
 * arguments. The factory therefore holds only the module, and get() simply forwards to the static
 * helper.
 */
package com.dranenor.mobile4.app;

import com.dranenor.manufacturers.SpeedtestStatusListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSpeedtestStatusListenerFactory implements Factory<SpeedtestStatusListener> {
    private final AppModule module;

    public AppModule_ProvidesSpeedtestStatusListenerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSpeedtestStatusListenerFactory create(AppModule module) {
        return new AppModule_ProvidesSpeedtestStatusListenerFactory(module);
    }

    public static SpeedtestStatusListener providesSpeedtestStatusListener(AppModule instance) {
        // A null from the module surfaces as NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestStatusListener());
    }

    @Override
    public SpeedtestStatusListener get() {
        return providesSpeedtestStatusListener(module);
    }
}
