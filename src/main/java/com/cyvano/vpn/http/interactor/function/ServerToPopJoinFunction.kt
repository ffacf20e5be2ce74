/*
 * Maps a Server to whatever Observable GetPops returns for its pop value, so it can serve as the
 * function of a flatMap over servers.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.http.interactor.get.GetPops
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import rx.Observable
import rx.functions.Func1

/**
 * Looks up the pop a server stands in; empty when that pop has no usable server.
 */
class ServerToPopJoinFunction @Inject constructor(private val getPops: GetPops) : Func1<Server, Observable<PopJoin>> {
    override fun call(server: Server): Observable<PopJoin> {
        return getPops.getPopByServerPop(server.pop)
    }
}
