/*
 * Maps a Server to the Observable that GetServers.getServersWithName yields for its name, matching
 * stored rows by name alone rather than by any other field.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.http.interactor.get.GetServers
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import rx.Observable
import rx.functions.Func1

/**
 * Looks up a server's stored row with its load and ping, by name.
 */
class ServerToServerJoinFunction @Inject constructor(private val getServers: GetServers) : Func1<Server, Observable<ServerJoin>> {
    override fun call(server: Server): Observable<ServerJoin> {
        return getServers.getServersWithName(server.name)
    }
}
