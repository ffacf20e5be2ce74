/*
 * Writes Server records through ServerDao and emits the list once written. store gets a database
 * from GetDatabase and flatMaps into execute, which also works with a database already in hand.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.models.Server;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreServers {

    private final ServerDao serverDao;
    private final GetDatabase getDatabase;

    @Inject
    public StoreServers(ServerDao serverDao, GetDatabase getDatabase) {
        this.serverDao = serverDao;
        this.getDatabase = getDatabase;
    }

    public Observable<List<Server>> execute(ISQLiteDatabase database, List<Server> servers) {
        // The array is built from the captured servers list, which is the same object that just
        // emits as serverList, so both names refer to one list.
        return Observable.just(servers)
                .doOnNext(serverList -> serverDao.storeItems(database,
                        servers.toArray(new Server[servers.size()] )));
    }

    public Observable<List<Server>> store(List<Server> servers) {
        return getDatabase.execute()
                .flatMap(database -> execute(database, servers));
    }
}
