/*
 * Saves Protocol records through ProtocolDao and re-emits the same list. store supplies a database
 * from GetDatabase, while execute works with a database the caller already holds.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;
import com.cyvano.vpn.models.Protocol;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreProtocols {

    private final GetDatabase getDatabase;
    private final ProtocolDao protocolDao;

    @Inject
    public StoreProtocols(ProtocolDao protocolDao, GetDatabase getDatabase) {
        this.getDatabase = getDatabase;
        this.protocolDao = protocolDao;
    }

    public Observable<List<Protocol>> execute(ISQLiteDatabase database, List<Protocol> protocols) {
        // doOnNext runs the write before the list moves on, so subscribers receive it only after
        // storeItems returns. An exception there becomes onError.
        return Observable.just(protocols)
                .doOnNext(protocolList -> protocolDao.storeItems(database,
                        protocolList.toArray(new Protocol[protocolList.size()])));
    }

    public Observable<List<Protocol>> store(List<Protocol> protocols) {
        return getDatabase.execute()
                .flatMap(database -> execute(database, protocols));
    }
}
