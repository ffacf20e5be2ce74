/*
 * Turns a load-sorted list of joined server rows into a single pick, bounded by a margin above the
 * first row's capacityAverage.
 */
package com.cyvano.vpn.loadbalance

import com.cyvano.vpn.db.sqlite.models.ServerJoin
import java.util.Random
import rx.functions.Func1

/**
 * Picks a server from a list sorted by load, least loaded first. Servers whose load is within
 * loadBalancePercent (0.15 = 15 points) of the least loaded one are taken as equal, and one of them
 * is picked at random, so users spread over them instead of all landing on one.
 */
class LoadBalanceFunction(private val loadBalancePercent: Float) : Func1<List<ServerJoin>, ServerJoin> {

    private val random = Random()

    override fun call(servers: List<ServerJoin>): ServerJoin {
        // servers[0] throws on an empty list. For example, a least load of 40 and a percent of
        // 0.15 give 40 + 15 = 55, so loads of 40, 50 and 60 leave 40 and 50 as candidates.
        val margin = servers[0].capacityAverage + loadBalancePercent * 100
        val candidates = servers.filter { it.capacityAverage <= margin }
        return candidates[random.nextInt(candidates.size)]
    }
}
