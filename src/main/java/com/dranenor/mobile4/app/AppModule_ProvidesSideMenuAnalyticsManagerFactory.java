/*
 * Supplies a SideMenuAnalyticsManager from AppModule. The module method needs no other dependency,
 * so the factory holds only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSideMenuAnalyticsManagerFactory
        implements Factory<SideMenuAnalyticsManager> {

    private final AppModule module;

    public AppModule_ProvidesSideMenuAnalyticsManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesSideMenuAnalyticsManagerFactory create(AppModule module) {
        return new AppModule_ProvidesSideMenuAnalyticsManagerFactory(module);
    }

    public static SideMenuAnalyticsManager providesSideMenuAnalyticsManager(AppModule module) {
        // The module result is checked for null, and a null causes a NullPointerException rather
        // than an empty injection.
        return Preconditions.checkNotNullFromProvides(module.providesSideMenuAnalyticsManager());
    }

    @Override
    public SideMenuAnalyticsManager get() {
        // Each get() calls the module method again, with no caching.
        return providesSideMenuAnalyticsManager(module);
    }
}
