/*
 * Stores a single Ping through PingDao and then emits that same Ping. store fetches a database
 * from GetDatabase and chains the private execute step through flatMap.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class StorePing {

    private final PingDao pingDao;
    private final GetDatabase getDatabase;

    @Inject
    public StorePing(GetDatabase getDatabase, PingDao pingDao) {
        this.pingDao = pingDao;
        this.getDatabase = getDatabase;
    }

    private Observable<Ping> execute(ISQLiteDatabase database, Ping ping) {
        // doOnNext wraps the ping in a one-element array for storeItems and leaves the emitted
        // value unchanged. A failure in storeItems becomes onError.
        return Observable.just(ping)
                .doOnNext(pingObj -> pingDao.storeItems(database, new Ping[]{pingObj}));
    }

    public Observable<Ping> store(Ping ping) {
        return getDatabase.execute()
                .flatMap(database -> execute(database, ping));
    }
}
