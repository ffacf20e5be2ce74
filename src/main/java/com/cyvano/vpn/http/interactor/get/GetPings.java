/*
 * Reads the stored ping for a named server from the database, falling back to a zero ping when
 * nothing is found.
 */
package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class GetPings {
    private final GetDatabase getDatabase;
    private final PingDao pingDao;

    @Inject
    public GetPings(GetDatabase getDatabase, PingDao pingDao) {
        this.getDatabase = getDatabase;
        this.pingDao = pingDao;
    }

    /**
     * The fallback is built at call time even when a row exists; with no row, name "x" emits a
     * Ping named "x" with ping 0.
     */
    public Observable<Ping> getPingByName(@NonNull final String name) {
        return getDatabase.execute()
                .flatMap(database -> pingDao.getPingByName(database, name))
                .defaultIfEmpty(Ping.builder().name(name).ping(0).build());
    }
}
