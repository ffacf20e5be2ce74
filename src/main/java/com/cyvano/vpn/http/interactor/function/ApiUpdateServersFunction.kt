/*
 * Downloads the server list and, from that one list, refreshes server, pop and capacity data
 * through UpdateDatabase, emitting true after all three have finished.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class ApiUpdateServersFunction @Inject constructor(
        private val fetchServers: FetchServers,
        private val updateDatabase: UpdateDatabase) : Func1<Any?, Observable<Boolean>> {

    private fun fetchJsonServers(): Observable<MutableList<JsonServer>> {
        return fetchServers.getServers().cast(JsonServer::class.java).toList()
    }

    private fun updateDatabase(servers: List<JsonServer>): Boolean {
        // merge subscribes to all three updates together, so their relative order is not fixed;
        // blocking on last waits until every one has completed, and any error is thrown into map.
        Observable.merge(
                updateDatabase.updateServers(servers),
                updateDatabase.updatePops(servers),
                updateDatabase.updateCapacities(servers))
                .toBlocking()
                .last() // Wait until finished to update the database...
        return true
    }

    /**
     * The argument may be null and is never read.
     */
    override fun call(`object`: Any?): Observable<Boolean> {
        return fetchJsonServers()
                .map { servers -> updateDatabase(servers) }
                .doOnCompleted { TimberBreeze.d("Completed updating servers in database from API") }
                .doOnError { e -> TimberBreeze.e(e, "Error fetching protocols and servers for update") }
    }
}
