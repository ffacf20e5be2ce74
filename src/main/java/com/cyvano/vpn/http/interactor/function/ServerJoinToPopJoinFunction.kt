/*
 * As an RxJava Func1, turns a joined server row into the Observable that GetPops returns for the
 * pop named by that row's embedded server.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.http.interactor.get.GetPops
import javax.inject.Inject
import rx.Observable
import rx.functions.Func1

/**
 * Looks up the pop of a joined server row.
 */
class ServerJoinToPopJoinFunction @Inject constructor(private val getPops: GetPops) : Func1<ServerJoin, Observable<PopJoin>> {
    override fun call(serverJoin: ServerJoin): Observable<PopJoin> {
        return getPops.getPopByServerPop(serverJoin.server.pop)
    }
}
