/*
 * Fills an empty database from protocol and server lists bundled on disk, passing both through the
 * same UpdateAllFunction type that ApiUpdateFunction uses. The argument must be a SqlDatabaseImpl,
 * and its server count decides whether seeding happens.
 */
package com.cyvano.vpn.http.interactor.function

import android.content.Context

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.db.sqlite.dao.ServerDao
import com.cyvano.vpn.http.api.interactors.FetchDiskResources
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonServer

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class SeedDatabaseFunction @Inject constructor(
        private val context: Context,
        private val updateAllFunc: UpdateAllFunction,
        private val fetchDisk: FetchDiskResources
) : Func1<Any, Observable<Boolean>> {

    private fun fetchJsonProtocols(): Observable<MutableList<JsonProtocol>> {
        return fetchDisk.fetchDiskProtocols(context).cast(JsonProtocol::class.java).toList()
    }

    private fun fetchJsonServers(): Observable<MutableList<JsonServer>> {
        return fetchDisk.fetchDiskServers(context).cast(JsonServer::class.java).toList()
    }

    override fun call(sqlDatabaseImpl: Any): Observable<Boolean> {
        // A non-SqlDatabaseImpl argument emits false without reading from disk.
        val all = sqlDatabaseImpl as? SqlDatabaseImpl ?: return Observable.just(false)

        // Seed from disk only when the database holds no servers yet
        if (ServerDao().countServers(all) != 0) {
            // false here means seeding was skipped, not that it failed; errors arrive through
            // onError instead.
            return Observable.just(false)
        }

        // Each disk list is gathered in full before zip calls updateAllFunc once.
        return Observable.zip(fetchJsonProtocols(), fetchJsonServers(), updateAllFunc)
                .doOnCompleted { TimberBreeze.d("Completed database seeding from disk") }
                .doOnError { e -> TimberBreeze.e(e, "Error on database seed function") }
    }
}
