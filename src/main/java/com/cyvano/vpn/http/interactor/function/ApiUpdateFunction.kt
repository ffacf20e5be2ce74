/*
 * Downloads the protocol and server lists, then hands both to UpdateAllFunction to write them. The
 * Boolean it returns is the stream's single item, and the call argument is ignored.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.interactors.FetchServers
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class ApiUpdateFunction @Inject constructor(
        private val fetchProtocols: FetchProtocols,
        private val fetchServers: FetchServers,
        private val updateAllFunction: UpdateAllFunction) : Func1<Any, Observable<Boolean>> {

    private fun fetchJsonProtocols(): Observable<MutableList<JsonProtocol>> {
        // cast fails the stream if any item is not a JsonProtocol, and toList emits one list only
        // after the source completes.
        return fetchProtocols.getProtocols().cast(JsonProtocol::class.java).toList()
    }

    private fun fetchJsonServers(): Observable<MutableList<JsonServer>> {
        return fetchServers.getServers().cast(JsonServer::class.java).toList()
    }

    override fun call(`object`: Any): Observable<Boolean> {
        // zip waits for both lists and applies updateAllFunction once to the pair; an error in
        // either fetch ends the stream.
        return Observable.zip(fetchJsonProtocols(), fetchJsonServers(), updateAllFunction)
            .doOnCompleted { TimberBreeze.d("Completed updating database from API") }
            .doOnError { e -> TimberBreeze.e(e, "Error fetching protocols and servers for update") }
    }
}
