/*
 * Reads server data as RxJava 1 observables. Every method first gets a database from
 * GetDatabase.execute() and then, inside flatMap, hands it to ServerDao or ServerJoinDao, so each
 * query runs only when that database observable emits. Results arrive as a stream of ServerJoin
 * items, except countServers, which emits one Integer. Each lookup has a second overload taking
 * FilterPair varargs, which are forwarded to the DAO unchanged.
 */
package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;

import javax.inject.Inject;

import rx.Observable;

public class GetServers {

    private final GetDatabase getDatabase;
    private final ServerJoinDao serverJoinDao;
    private final ServerDao serverDao;

    @Inject
    public GetServers(GetDatabase getDatabase, ServerJoinDao serverJoinDao, ServerDao serverDao) {
        this.getDatabase = getDatabase;
        this.serverJoinDao = serverJoinDao;
        this.serverDao = serverDao;
    }

    /**
     * The count is computed synchronously inside the flatMap lambda once the database arrives,
     * then wrapped with Observable.just, so there is one Integer per database emission.
     */
    public Observable<Integer> countServers() {
        return getDatabase.execute()
                .flatMap(database -> Observable.just(serverDao.countServers(database)));
    }

    /**
     * A call of getAll() with no arguments binds to this overload, not the varargs one, because
     * Java prefers a non-varargs match. The filtered overload runs only with at least one
     * FilterPair or an explicit array.
     */
    public Observable<ServerJoin> getAll() {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getAll(database));
    }

    public Observable<ServerJoin> getPopServers(String pop) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getPopServers(database, pop));
    }

    public Observable<ServerJoin> getServersWithCountryCode(String countryCode) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getServersWithCountryCode(database, countryCode));
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCity(String countryCode, String city) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getServersWithCountryCodeAndCity(database, countryCode, city));
    }

    /**
     * limit(1) passes on the first ServerJoin the DAO emits and then unsubscribes, so the
     * subscriber sees at most one server even if several share the name. An empty DAO result
     * completes with no item.
     */
    public Observable<ServerJoin> getServersWithName(@NonNull String name) {
       return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getServersWithName(database, name))
                .limit(1);
    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(String nameQuery,
                                                                      String countryCode,
                                                                      String city) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.searchServersWithCountryCodeAndCity(database,
                        nameQuery, countryCode, city));
    }

    /**
     * The lambda captures the filterPairs array and passes it to the DAO as given, so an empty
     * array reaches the DAO as zero filters.
     */
    public Observable<ServerJoin> getAll(FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getAll(database, filterPairs));
    }

    public Observable<ServerJoin> getPopServers(String pop, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getPopServers(database, pop, filterPairs));
    }

    public Observable<ServerJoin> getServersWithCountryCode(String countryCode, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getServersWithCountryCode(database, countryCode, filterPairs));
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCity(String countryCode, String city, FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.getServersWithCountryCodeAndCity(database, countryCode, city, filterPairs));
    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(String nameSearch,
                                                                      String countryCode,
                                                                      String city,
                                                                      FilterPair... filterPairs) {
        return getDatabase.execute()
                .flatMap(database -> serverJoinDao.searchServersWithCountryCodeAndCity(database, nameSearch, countryCode, city, filterPairs));
    }
}
