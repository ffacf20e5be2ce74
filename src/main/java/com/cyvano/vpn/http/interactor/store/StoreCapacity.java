/*
 * Writes Capacity records through CapacityDao and emits the stored list back. store gets a
 * database from GetDatabase and delegates to execute, which callers that already hold a database
 * can use directly.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoreCapacity {

    private final GetDatabase getDatabase;
    private final CapacityDao capacityDao;

    @Inject
    public StoreCapacity(GetDatabase getDatabase, CapacityDao capacityDao) {
        this.getDatabase = getDatabase;
        this.capacityDao = capacityDao;
    }

    public Observable<List<Capacity>> execute(ISQLiteDatabase database, List<Capacity> capacities) {
        return Observable.just(capacities)
                .map(capacityItems -> {
                    // The array is sized to the list, so toArray fills it in place. An empty list
                    // passes a zero-length array, and any exception from storeItems reaches the
                    // subscriber as onError.
                    capacityDao.storeItems(database, capacityItems.toArray(new Capacity[capacityItems.size()]));
                    return capacityItems;
                });
    }

    public Observable<List<Capacity>> store(List<Capacity> capacityList) {
        return getDatabase.execute()
                .flatMap(database -> execute(database, capacityList));
    }

}
