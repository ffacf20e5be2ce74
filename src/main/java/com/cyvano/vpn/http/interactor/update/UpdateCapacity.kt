/*
 * Turns the fetched servers into one capacity record for each protocol entry of each server, then
 * hands the whole list to the store and returns the store's observable. For example, two servers
 * with three protocols each yield six records.
 */
package com.cyvano.vpn.http.interactor.update

import com.cyvano.vpn.db.sqlite.models.Capacity
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.store.StoreCapacity

import java.util.LinkedList

import javax.inject.Inject

import rx.Observable

class UpdateCapacity @Inject constructor(private val storeCapacity: StoreCapacity) {
    fun execute(jsonServers: List<JsonServer>): Observable<List<Capacity>> {
        val capacityList = LinkedList<Capacity>()

        jsonServers
            .forEach { jsonServer ->
                val server = jsonServer.name

                jsonServer.protocols
                    .forEach { protocol ->
                        val builder = Capacity.builder()
                            .server(server)

                        // Each record pairs the server's name with the protocol's id and capacity,
                        // so a server with no protocols adds nothing.
                        capacityList.add(
                            builder.protocol(protocol.id)
                                .capacity(protocol.capacity)
                                .build()
                        )
                    }
            }

        return storeCapacity.store(capacityList)
    }
}
