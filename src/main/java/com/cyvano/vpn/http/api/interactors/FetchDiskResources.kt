/*
 * Reads the bundled protocol and server lists from raw resources instead of the network and emits
 * each entry on its own. Each method opens its resource, parses it with LoganSquare into a list
 * wrapper, then flattens that list.
 */
package com.cyvano.vpn.http.api.interactors

import android.content.Context
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.R
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonProtocolList
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.api.model.json.JsonServerList
import rx.Observable

class FetchDiskResources {
    fun fetchDiskProtocols(context: Context): Observable<JsonProtocol> {
        // context.resources is read when the method is called, but the raw resource is only opened
        // inside map, so each subscription opens a fresh stream.
        return Observable.just(context.resources)
            .map { resources -> resources.openRawResource(R.raw.protocols) }
            .flatMap(LoganSquareParseFunction(JsonProtocolList::class.java))
            .flatMap { protocolList -> Observable.from(protocolList.protocols) }
    }

    fun fetchDiskServers(context: Context): Observable<JsonServer> {
        return Observable.just(context.resources)
            .map { resources -> resources.openRawResource(R.raw.servers) }
            .flatMap(LoganSquareParseFunction(JsonServerList::class.java))
            .flatMap { servers -> Observable.from(servers.servers) }
    }
}
