/*
 * Works out a server's maintenance status from its scheduled maintenance time, treated as epoch
 * seconds, and checks whether a server still exists in storage. getServerMaintenanceStatus
 * rebuilds the server with a maintenance flag and stores it through UpdateServers. It then maps
 * the stored result to ACTIVE, UPCOMING_MAINTENANCE or IN_MAINTENANCE.
 */
package com.cyvano.vpn.core

import com.cyvano.vpn.core.configuration.VpnMaintenanceStatus
import com.cyvano.vpn.core.connection.VpnMaintenance
import com.cyvano.vpn.http.interactor.get.GetServers
import com.cyvano.vpn.http.interactor.update.UpdateServers
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import rx.Observable

class VpnStatusManager @Inject constructor(private val getServers: GetServers, private val updateServers: UpdateServers) {

    /**
     * Sets exists, ipAddress, name, pop and scheduledMaintenance from the input, plus the given
     * maintenance flag.
     */
    private fun getServerWithMaintenanceState(server: Server, isMaintenance: Boolean): Server {
        return Server.builder()
            .exists(server.isExists)
            .ipAddress(server.ipAddress)
            .name(server.name)
            .pop(server.pop)
            .scheduledMaintenance(server.scheduledMaintenance)
            .maintenance(isMaintenance)
            .build()
    }

    fun getServerMaintenanceStatus(server: Server): Observable<VpnMaintenance> {
        val sixHoursInSeconds = 6 * 60 * 60
        val twoHoursInSeconds = 2 * 60 * 60
        // The thresholds are fixed when this method is called, not when the Observable is
        // subscribed.
        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        val sixHours = currentTimeInSeconds + sixHoursInSeconds
        val twoHours = currentTimeInSeconds + twoHoursInSeconds

        return Observable.just(server)
                .flatMap {
                    // Zero means nothing is scheduled, and past times also count. Example: with
                    // now at 1000, a time of 11800 is under 22600, so it is flagged; it is not
                    // under 8200, so the status is UPCOMING_MAINTENANCE.
                    val isMaintenance = it.scheduledMaintenance != 0L && (it.scheduledMaintenance < sixHours)
                    updateServers.updateStoreServer(getServerWithMaintenanceState(it, isMaintenance))
                }
                .map {
                    if (it.isMaintenance) {
                        if (it.scheduledMaintenance < twoHours) {
                            VpnMaintenance(VpnMaintenanceStatus.IN_MAINTENANCE, server)
                        } else {
                            VpnMaintenance(VpnMaintenanceStatus.UPCOMING_MAINTENANCE, server)
                        }
                    } else {
                        VpnMaintenance(VpnMaintenanceStatus.ACTIVE, server)
                    }
                }
    }

    /**
     * Emits true when no stored server with this name has isExists set, including when no server
     * matches.
     */
    fun isServerRemoved(server: Server): Observable<Boolean> {
        return getServers.getServersWithName(server.name)
                .filter { it.server.isExists }
                .isEmpty
    }

}
