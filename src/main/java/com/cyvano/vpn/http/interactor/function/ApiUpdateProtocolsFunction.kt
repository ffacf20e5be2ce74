/*
 * Downloads the protocol list and writes it through UpdateDatabase, emitting true once the write
 * has finished; the call argument is unused.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.interactors.FetchProtocols
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class ApiUpdateProtocolsFunction @Inject constructor(
        private val fetchProtocols: FetchProtocols,
        private val updateDatabase: UpdateDatabase) : Func1<Any, Observable<Boolean>> {

    private fun fetchJsonProtocols(): Observable<MutableList<JsonProtocol>> {
        return fetchProtocols.getProtocols().cast(JsonProtocol::class.java).toList()
    }

    private fun updateDatabase(protocols: List<JsonProtocol>): Observable<Boolean> {
        // Blocks the subscribing thread until the protocol update emits its last item; that value
        // is discarded, and an error thrown here fails the returned stream.
        updateDatabase.updateProtocols(protocols).toBlocking().last()
        return Observable.just(true)
    }

    override fun call(`object`: Any): Observable<Boolean> {
        // Nothing is written unless the whole protocol list arrives, since toList emits only on
        // completion.
        return fetchJsonProtocols()
                .flatMap { protocols -> updateDatabase(protocols) }
                .doOnCompleted { TimberBreeze.d("Completed updating protocols in database from API") }
                .doOnError { e -> TimberBreeze.e(e, "Error fetching protocols and servers for update") }
    }
}
