/*
 * Contract for fetching servers into the server manager, searching servers by term, reading the
 * current list and choosing dialog layout, with a config source that tests can replace.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerList;

import io.reactivex.Single;

import java.util.List;

public interface ServerListInteractor {

    Single<ServerList> fetchServersAndUpdateServerManager(int maxDeltaMeters);

    Single<List<ServerConfig>> fetchServersWithSearch(String term);

    List<ServerConfig> getServerList();

    boolean shouldConfigureAsDialog();

    @VisibleForTesting
    void setConfigDataSource(ConfigDataSource configDataSource);
}
