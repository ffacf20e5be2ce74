/*
 * Rx predicate that keeps servers whose average capacity is strictly below a threshold, 100 by
 * default, so an average of exactly 100 is dropped.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func1

class ServerCapacityFilter(private val capacityThreshold: Int = 100) : Func1<ServerJoin, Boolean> {

    override fun call(serverJoin: ServerJoin): Boolean {
        return serverJoin.capacityAverage < capacityThreshold
    }
}
