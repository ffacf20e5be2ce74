package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.update.UpdateDatabase

import javax.inject.Inject

import rx.Observable
import rx.functions.Func2

/**
 * Func2 that stores the fetched protocols and servers (with their pops and capacities)
 * in the database, blocking until all updates have finished.
 */
class UpdateAllFunction @Inject constructor(private val updateDatabase: UpdateDatabase) : Func2<List<JsonProtocol>, List<JsonServer>, Boolean> {

    override fun call(protocols: List<JsonProtocol>, servers: List<JsonServer>): Boolean {
        // Blocks the calling thread until all four merged updates complete. An error from any of
        // them is rethrown here, and last() throws if none emits.
        val updateAllSuccessful = Observable.merge(updateDatabase.updateProtocols(protocols),
                updateDatabase.updateServers(servers),
                updateDatabase.updatePops(servers),
                updateDatabase.updateCapacities(servers)).toBlocking().last()
        return true
    }
}
