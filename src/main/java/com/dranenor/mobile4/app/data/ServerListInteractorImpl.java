/*
 * Coordinates server-list work between the config data source, the network service and the server
 * manager. A fetch gathers call parameters, downloads a list, appends it to the manager on the
 * manager's own scheduler and turns any error into an empty list. A search sends the term with a
 * fixed limit. Reading returns the manager's list with the favorite moved to the front.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerList;
import com.dranenor.speedtestengine.ServerManager;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class ServerListInteractorImpl implements ServerListInteractor {
    private static final int INVALID_POSITION = -1;
    private static final int SEARCH_LIMIT = 50;

    private final ServerManager mServerManager;

    private final Scheduler mServerManagerScheduler;

    private final O2NetworkService mNetworkService;

    private final ConfigCallParameterCollector mParameterCollector;

    private ConfigDataSource mConfigDataSource;

    private final DisplayLayout mDisplayLayout;

    public ServerListInteractorImpl(ServerManager serverManager,
                                    Scheduler serverManagerScheduler,
                                    O2NetworkService networkService,
                                    ConfigCallParameterCollector parameterCollector,
                                    ConfigDataSource configDataSource,
                                    DisplayLayout displayLayout) {
        mServerManager = serverManager;
        mServerManagerScheduler = serverManagerScheduler;
        mNetworkService = networkService;
        mParameterCollector = parameterCollector;
        mConfigDataSource = configDataSource;
        mDisplayLayout = displayLayout;
    }

    @Override
    public Single<ServerList> fetchServersAndUpdateServerManager(int maxDeltaMeters) {
        // Gathering and download run on io; only the append hops to mServerManagerScheduler, so
        // the manager is touched on its own scheduler, and results are then delivered on io.
        return Single.fromCallable(mParameterCollector::gatherCallData)
                .subscribeOn(Schedulers.io())
                .map(parameters -> mConfigDataSource.fetchServerList(parameters, maxDeltaMeters))
                .observeOn(mServerManagerScheduler)
                .map(serverList -> {
                    mServerManager.appendServersAtEnd(serverList);
                    return serverList;
                })
                .observeOn(Schedulers.io())
                .onErrorReturn(e -> new ServerList());
    }

    @Override
    public Single<List<ServerConfig>> fetchServersWithSearch(String term) {
        return Single.fromCallable(mParameterCollector::gatherCallData)
                .subscribeOn(Schedulers.computation())
                .flatMap(parameters -> mNetworkService.queryServerConfigs(parameters, term, SEARCH_LIMIT)
                        .observeOn(Schedulers.io()));
    }

    @Override
    public boolean shouldConfigureAsDialog() {
        // True only for the two bucket_3_h1004 configurations, portrait and landscape.
        return mDisplayLayout.getCurrentScreenConfig() == R.integer.bucket_3_h1004_port ||
                mDisplayLayout.getCurrentScreenConfig() == R.integer.bucket_3_h1004_land;
    }

    @Override
    public List<ServerConfig> getServerList() {
        List<ServerConfig> serverList = mServerManager.getServerListCopy();
        ServerConfig favoriteServer = mServerManager.getFavoriteServer();
        // A null list from the manager is passed through as null.
        if (serverList == null) {
            return null;
        }
        // indexOf uses equals, and a favorite not in the list gives -1 and leaves the order alone;
        // [A,B,F] with favorite F becomes [F,A,B].
        int favServerPos = serverList.indexOf(favoriteServer);
        if (favServerPos != INVALID_POSITION && !serverList.isEmpty()) {
            serverList.remove(favServerPos);
            serverList.add(0, favoriteServer);
        }
        return serverList;
    }

    @Override
    @VisibleForTesting
    /**
     * This method can provide the ConfigDataSource required by the fetchServers.*() methods. It's
     * intended to use in tests cases.
     */
    public void setConfigDataSource(ConfigDataSource configDataSource) {
        mConfigDataSource = configDataSource;
    }
}
