package com.cyvano.vpn.http.interactor.update

import com.cyvano.db.sqlite.GetDatabase
import com.cyvano.vpn.db.sqlite.dao.PopDao
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.interactor.store.StorePops
import com.cyvano.vpn.models.Pop

import java.util.LinkedList
import java.util.Locale

import javax.inject.Inject

import rx.Observable

class UpdatePops @Inject constructor(
    private val storePops: StorePops, private val getDatabase: GetDatabase, private val popDao: PopDao,
    private val deviceInfo: DeviceInfo
) {

    private fun generatePops(serverList: List<JsonServer>): List<Pop> {
        val pops = LinkedList<Pop>()

        // Builds one Pop per server, in server order. Servers sharing a pop name produce duplicate
        // entries, and none are removed here.
        serverList.forEach { jsonServer: JsonServer ->
            val isoCountryCode = jsonServer.country
            // The country name is rendered in the device language. For example, language "de" with
            // code "FR" gives "Frankreich", so stored pops go stale when the language changes.
            var countryDisplay = getCountryDisplay(Locale(deviceInfo.deviceLanguage, isoCountryCode))

            pops.add(
                Pop.builder()
                    .name(jsonServer.pop)
                    .city(jsonServer.city)
                    .country(countryDisplay)
                    .countryCode(isoCountryCode)
                    .latitude(jsonServer.latitude)
                    .longitude(jsonServer.longitude)
                    .build()
            )
        }
        return pops
    }

    private fun getCountryDisplay(countryLocale: Locale): String = countryLocale.getDisplayCountry(countryLocale)

    /**
     * Generates Pops based on the Server list passed in
     * @param serverList List of Server JSON objects to be used to update the Pops table
     */
    fun execute(serverList: List<JsonServer>): Observable<List<Pop>> {
        return storePops.store(generatePops(serverList))
    }

    /**
     * Updates a Pop stored in the database. Pops are locale dependent, therefore if the locale
     * of the device is updated, Pops should be re-generated accordingly
     * @param pop Pop object to be used to update the Pops table
     */
    fun updatePop(pop: Pop): Observable<Pop> {
        // Writes only this pop through popDao.update and re-emits it unchanged. This runs once per
        // database instance emitted.
        return getDatabase.execute()
            .map { database ->
                popDao.update(database, pop)
                pop
            }
    }
}
