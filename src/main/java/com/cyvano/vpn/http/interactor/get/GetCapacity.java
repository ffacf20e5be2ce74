/*
 * Looks up a stored capacity record for a protocol id and server address by opening the database
 * through GetDatabase and passing it to CapacityDao inside an Rx chain.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import javax.inject.Inject;

import rx.Observable;

public class GetCapacity {
    private final CapacityDao capacityDao;
    private final GetDatabase getDatabase;

    @Inject
    public GetCapacity(GetDatabase getDatabase, CapacityDao capacityDao) {
        this.capacityDao = capacityDao;
        this.getDatabase = getDatabase;
    }

    /**
     * Work is deferred to subscription; each database emitted by execute() goes to the DAO, so an
     * empty execute() gives an empty result.
     */
    public Observable<Capacity> getCapacityByProtocolAndServer(int protocolId, String ip) {
        return getDatabase.execute()
                .flatMap(
                        database -> capacityDao.getCapacityByProtocolAndServer(
                                database, protocolId, ip));
    }
}
