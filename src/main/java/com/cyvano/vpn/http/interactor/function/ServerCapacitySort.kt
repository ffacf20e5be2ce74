/*
 * Compares two servers by average capacity and returns -1, 0 or 1, so a sort puts the lowest
 * average first.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func2

/**
 * Func2 that sorts Servers by Capacity (from lowest to highest)
 */
class ServerCapacitySort : Func2<ServerJoin, ServerJoin, Int?> {
    override fun call(left: ServerJoin, right: ServerJoin): Int? {
        val leftCapacity = left.capacityAverage
        val rightCapacity = right.capacityAverage

        return when {
            // For example, averages 3 and 7 give -1, which places the left server first.
            leftCapacity < rightCapacity -> -1
            leftCapacity == rightCapacity -> 0
            else -> 1
        }
    }
}
