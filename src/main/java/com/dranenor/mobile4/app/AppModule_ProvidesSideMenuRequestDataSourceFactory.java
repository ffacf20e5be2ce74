/*
 * Supplies a SideMenuRequestDataSource from AppModule with no further dependencies, so only the
 * module is held.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSideMenuRequestDataSourceFactory
        implements Factory<SideMenuRequestDataSource> {

    private final AppModule module;

    public AppModule_ProvidesSideMenuRequestDataSourceFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSideMenuRequestDataSourceFactory create(AppModule module) {
        return new AppModule_ProvidesSideMenuRequestDataSourceFactory(module);
    }

    public static SideMenuRequestDataSource providesSideMenuRequestDataSource(AppModule module) {
        // A null from the module method throws a NullPointerException here rather than reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(module.providesSideMenuRequestDataSource());
    }

    @Override
    public SideMenuRequestDataSource get() {
        // No instance is kept, so every get() makes a new call to the module.
        return providesSideMenuRequestDataSource(module);
    }
}
