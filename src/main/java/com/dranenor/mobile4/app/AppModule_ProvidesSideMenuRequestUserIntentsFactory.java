/*
 * Creates SideMenuRequestUserIntents by combining a UserSuiteEngine with a
 * SideMenuRequestDataSource through AppModule.providesSideMenuRequestUserIntents. get() resolves
 * both providers and passes them to the static helper, which enforces a non-null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSideMenuRequestUserIntentsFactory
        implements Factory<SideMenuRequestUserIntents> {

    private final AppModule module;

    /**
     * UserSuiteEngine has no import, so under Java's rules it resolves to a type in this same
     * package.
     */
    private final Provider<UserSuiteEngine> userSuiteEngineProvider;

    private final Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider;

    public AppModule_ProvidesSideMenuRequestUserIntentsFactory(AppModule module,
            Provider<UserSuiteEngine> userSuiteEngineProvider,
            Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider) {
        this.module = module;
        this.userSuiteEngineProvider = userSuiteEngineProvider;
        this.sideMenuRequestDataSourceProvider = sideMenuRequestDataSourceProvider;
    }

    public static AppModule_ProvidesSideMenuRequestUserIntentsFactory create(AppModule module,
            Provider<UserSuiteEngine> userSuiteEngineProvider,
            Provider<SideMenuRequestDataSource> sideMenuRequestDataSourceProvider) {
        return new AppModule_ProvidesSideMenuRequestUserIntentsFactory(module, userSuiteEngineProvider, sideMenuRequestDataSourceProvider);
    }

    public static SideMenuRequestUserIntents providesSideMenuRequestUserIntents(AppModule module,
            UserSuiteEngine userSuiteEngine,
            SideMenuRequestDataSource sideMenuRequestDataSource) {
        // The engine and the data source are passed to the module in that order, and a null return
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesSideMenuRequestUserIntents(userSuiteEngine, sideMenuRequestDataSource));
    }

    @Override
    public SideMenuRequestUserIntents get() {
        // The data source comes from its own provider. Whether it is the same instance that other
        // consumers receive depends on how that provider is bound, not on this class.
        return providesSideMenuRequestUserIntents(module, userSuiteEngineProvider.get(), sideMenuRequestDataSourceProvider.get());
    }
}
