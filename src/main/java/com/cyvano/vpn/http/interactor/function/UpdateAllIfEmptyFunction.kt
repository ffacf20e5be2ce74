package com.cyvano.vpn.http.interactor.function

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.db.sqlite.dao.ServerDao
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class UpdateAllIfEmptyFunction @Inject constructor(private val fetchProtocols: FetchProtocols,
                                                   private val fetchServers: FetchServers,
                                                   private val updateAllFunction: UpdateAllFunction) : Func1<Any, Observable<Boolean>> {

    /**
     * cast fails the stream if a fetched item is not a JsonProtocol.
     */
    private fun fetchJsonProtocols(): Observable<List<JsonProtocol>> {
        return fetchProtocols.getProtocols().cast(JsonProtocol::class.java).toList()
    }

    private fun fetchJsonServers(): Observable<List<JsonServer>> {
        return fetchServers.getServers().cast(JsonServer::class.java).toList()
    }

    /**
     * Checks to see if the database is empty. If it's empty, it seeds it using the
     * fetched protocols and servers. If it's not empty, it emits false.
     *
     * @param sqlDatabaseImpl SQLite Database Instance
     * @return Observable
     */
    override fun call(sqlDatabaseImpl: Any): Observable<Boolean> {
        //checks to see if database is empty
        if (sqlDatabaseImpl is SqlDatabaseImpl) {
            // Seeding runs only when the Server table has no rows. Any other input type or a
            // non-empty table yields false without fetching.
            if (ServerDao().countServers(sqlDatabaseImpl) == 0) {
                // toList collects each fetch into a single list, so zip calls updateAllFunction
                // once, after both fetches complete. An error in either fetch fails the seed.
                return Observable.zip(fetchJsonProtocols(),
                        fetchJsonServers(),
                        updateAllFunction)
                        .doOnCompleted { TimberBreeze.d("Completed database seeding from disk") }
                        .doOnError { throwable -> TimberBreeze.e(throwable, "Error on database seed function") }
            }
        }

        return Observable.just(false)
    }
}
