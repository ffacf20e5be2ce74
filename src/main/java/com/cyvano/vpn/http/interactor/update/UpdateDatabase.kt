package com.cyvano.vpn.http.interactor.update

import com.cyvano.vpn.db.sqlite.models.Capacity
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Protocol
import com.cyvano.vpn.models.Server

import dagger.Lazy

import javax.inject.Inject

import rx.Observable

/**
 * Each updater sits behind a dagger Lazy, so it is created only on first use, and later get()
 * calls return that same instance.
 */
class UpdateDatabase @Inject constructor(private val updateServersLazy: Lazy<UpdateServers>,
                                         private val updatePopsLazy: Lazy<UpdatePops>,
                                         private val updateProtocolsLazy: Lazy<UpdateProtocols>,
                                         private val updateCapacityLazy: Lazy<UpdateCapacity>) {
    /**
     * Capacities come from the same server list as pops and servers. Each protocol entry of a
     * server becomes one Capacity row.
     */
    fun updateCapacities(jsonServers: List<JsonServer>): Observable<List<Capacity>> {
        return updateCapacityLazy.get().execute(jsonServers)
    }

    /**
     * Updates the Pops stored in the database. Note that Pops are locale dependent, therefore if the locale
     * of the device is updated, Pops should be re-generated accordingly
     * @param serverList List of Server JSON objects to be used to update the Pops table
     */
    fun updatePops(serverList: List<JsonServer>): Observable<List<Pop>> {
        return updatePopsLazy.get().execute(serverList)
    }

    fun updateProtocols(jsonProtocols: List<JsonProtocol>): Observable<List<Protocol>> {
        return updateProtocolsLazy.get().execute(jsonProtocols)
    }

    fun updateServers(serverList: List<JsonServer>): Observable<List<Server>> {
        return updateServersLazy.get().execute(serverList)
    }
}
