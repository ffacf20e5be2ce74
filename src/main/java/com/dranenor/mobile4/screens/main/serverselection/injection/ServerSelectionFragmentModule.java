/*
 * Supplies the server selection screen's presenter and server list interactor to Dagger, scoped to
 * a fragment. The module is built with a DisplayLayout, keeps it in a final field and hands it to
 * each interactor it creates. The presenter method takes a ServerListInteractor, and within this
 * graph that value comes from the interactor method below, so a request for the presenter builds
 * the interactor first.
 */
package com.dranenor.mobile4.screens.main.serverselection.injection;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.app.data.ServerListInteractor;
import com.dranenor.mobile4.app.data.ServerListInteractorImpl;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionPresenter;
import com.dranenor.mobile4.screens.main.serverselection.ServerSelectionPresenterImpl;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;

import io.reactivex.android.schedulers.AndroidSchedulers;

@dagger.Module
public class ServerSelectionFragmentModule {

    /**
     * Fixed for the module's lifetime, so every interactor built by this module shares this same
     * layout object.
     */
    private final DisplayLayout mDisplayLayout;

    public ServerSelectionFragmentModule(DisplayLayout displayLayout)
    {
        mDisplayLayout = displayLayout;
    }

    @dagger.Provides
    @FragmentScope
    public ServerSelectionPresenter providePresenter(ServerManager serverManager,
                                                     SettingsDb settingsDb,
                                                     ServerListInteractor serverListInteractor,
                                                     UserSuiteEngine userSuiteEngine,
                                                     CurrentLocationManager currentLocationManager)
    {
        return new ServerSelectionPresenterImpl(serverManager,
                settingsDb,
                serverListInteractor,
                userSuiteEngine,
                currentLocationManager);
    }

    /**
     * Binds the interactor to AndroidSchedulers.mainThread(), so any work the interactor schedules
     * on that scheduler runs on the Android main thread.
     */
    @dagger.Provides
    @FragmentScope
    public ServerListInteractor provideServerListInteractor(ServerManager serverManager,
                                                            O2NetworkService networkService,
                                                            ConfigCallParameterCollector collector,
                                                            ConfigDataSource configDataSource)
    {
        // main thread scheduler
        return new ServerListInteractorImpl(serverManager,
                AndroidSchedulers.mainThread(),
                networkService,
                collector,
                configDataSource,
                mDisplayLayout);
    }
}
