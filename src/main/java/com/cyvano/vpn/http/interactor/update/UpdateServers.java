/*
 * Turns server data into stored Server records in two ways. execute copies a JsonServer list into
 * a List<Server> and passes it to StoreServers. updateStoreServer writes a single Server through
 * ServerDao on the database that GetDatabase emits.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.interactor.store.StoreServers;
import com.cyvano.vpn.models.Server;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UpdateServers {

    private final GetDatabase getDatabase;
    private final StoreServers storeServers;
    private final ServerDao serverDao;

    @Inject
    UpdateServers(GetDatabase getDatabase, StoreServers storeServers, ServerDao serverDao) {
        this.getDatabase = getDatabase;
        this.storeServers = storeServers;
        this.serverDao = serverDao;
    }

    /**
     * The LinkedList copy is made on subscription. An empty input stores an empty list, and a null
     * input makes addAll throw, which reaches the subscriber as onError.
     */
    public Observable<List<Server>> execute(final List<JsonServer> jsonServer) {
        return Observable.just(jsonServer).map((List<JsonServer> servers) -> {
            List<Server> list = new LinkedList<>();
            list.addAll(servers);
            return list;
        }).flatMap(jsonList -> storeServers.store(jsonList));
    }

    public Observable<Server> updateStoreServer(Server server) {
        // Emits the DAO's return value once per database emitted, and map turns an exception from
        // the DAO into onError.
        return getDatabase.execute().map((ISQLiteDatabase database) -> serverDao.update(database, server));
    }
}
