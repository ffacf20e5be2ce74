package com.cyvano.vpn.http.interactor.update

import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction

import javax.inject.Inject

import rx.Observable

/**
 * Interactor will handle the process for updating the Protocols and Servers stored in the
 * database.
 */
class UpdateAll @Inject constructor(
    private val getDatabase: GetDatabase,
    private val apiUpdateFunction: ApiUpdateFunction,
    private val apiUpdateServersFunction: ApiUpdateServersFunction,
    private val apiUpdateProtocolsFunction: ApiUpdateProtocolsFunction,
    private val updateAllIfEmptyFunction: UpdateAllIfEmptyFunction,
    private val seedDatabaseFunction: SeedDatabaseFunction,
    private val popCountryNameUpdateFunction: PopCountryNameUpdateFunction
) {
    /**
     * Seeds Database if database is empty.
     * @return Observable that runs the task
     */
    fun seedIfEmpty(): Observable<Boolean> {
        // Uses seedDatabaseFunction, not updateAllIfEmptyFunction, so behaviour on a non-empty
        // table is decided by that function, not here.
        return getDatabase.execute()
            // Gets the database instance, then applies the seed function
            .flatMap(seedDatabaseFunction)
    }

    /**
     * Updates Protocols and Servers.
     * @return Observable that runs the task
     */
    fun updateAll(): Observable<Boolean> {
        // flatMap applies apiUpdateFunction to every database instance emitted and merges the
        // resulting Observables into one Boolean stream.
        return getDatabase.execute()
            // Gets the database instance, updates all
            .flatMap(apiUpdateFunction)
    }

    /**
     * Updates Locale of all Pops
     */
    fun updateAllCountriesLanguage(): Observable<Boolean> {
        // Pop country names depend on the device language, as built in UpdatePops. This is the
        // path for refreshing them after a locale change.
        return getDatabase.execute()
            // Gets the database instance, then applies the country name update function
            .flatMap(popCountryNameUpdateFunction)
    }

    /**
     * Updates Protocols and Servers if the database is empty.
     * @return Observable that runs the task
     */
    fun updateAllIfEmpty(): Observable<Boolean> {
        // Emits false without fetching when the instance is not a SqlDatabaseImpl or already holds
        // servers. Otherwise it emits the result of fetching and storing everything.
        return getDatabase.execute()
            // Gets the database instance, updates all IF the database is "empty" (count on the Server table is 0)
            .flatMap(updateAllIfEmptyFunction)
    }

    /**
     * Updates the protocols data stored in the database.
     * @return Observable that runs the task
     */
    fun updateProtocols(): Observable<Boolean> {
        return getDatabase.execute()
            // Gets the database instance, then applies the protocols update function
            .flatMap(apiUpdateProtocolsFunction)
    }

    /**
     * Update the Server data stored in the database.
     *
     * @return Observable that runs the task
     */
    fun updateServers(): Observable<Boolean> {
        return getDatabase.execute()
            // Gets the database instance, then applies the servers update function
            .flatMap(apiUpdateServersFunction)
    }
}
