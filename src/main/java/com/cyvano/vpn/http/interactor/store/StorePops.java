/*
 * Persists Pop records through PopDao and passes the list downstream after the write. store gets a
 * database from GetDatabase and flatMaps into execute, which also accepts a database the caller
 * already holds.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.models.Pop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StorePops {

    private final GetDatabase getDatabase;
    private final PopDao popDao;

    @Inject
    public StorePops(PopDao popDao, GetDatabase getDatabase) {
        this.getDatabase = getDatabase;
        this.popDao = popDao;
    }

    public Observable<List<Pop>> execute(ISQLiteDatabase database , List<Pop> pops) {
        return Observable.just(pops)
                .map(popList -> {
                    // The write happens inside map, so it runs once per subscription, and
                    // subscribing twice writes the list twice.
                    popDao.storeItems(database, popList.toArray(new Pop[popList.size()]));
                    return popList;
                });
    }

    public Observable<List<Pop>> store(List<Pop> pops) {
        return getDatabase.execute()
                .flatMap(database -> execute(database, pops));
    }
}
