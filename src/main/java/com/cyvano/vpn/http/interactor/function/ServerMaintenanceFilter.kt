package com.cyvano.vpn.http.interactor.function

import com.cyvano.vpn.db.sqlite.models.ServerJoin

import rx.functions.Func1

/**
 * Returns True if Server is Available (Not in maintenance and not scheduled for maintenance in the next 6 hours).
 * Otherwise returns false.
 */
class ServerMaintenanceFilter : Func1<ServerJoin, Boolean> {
    override fun call(serverJoin: ServerJoin): Boolean {
        val server = serverJoin.server
        val currentTime = System.currentTimeMillis() / 1000
        val scheduled_maintenance = server.scheduledMaintenance
        // Seconds: 6 * 60 * 60 = 21600, so a server is unavailable from six hours before scheduled
        // maintenance onward.
        val scheduledWithinFewHours = currentTime > scheduled_maintenance - (6 * 60 * 60)

        // A scheduledMaintenance of zero means none scheduled, so the time window is ignored.
        val isMaintenance = server.isMaintenance ||
                            !server.isExists ||
                            scheduled_maintenance != 0L && scheduledWithinFewHours

        return !isMaintenance
    }
}
