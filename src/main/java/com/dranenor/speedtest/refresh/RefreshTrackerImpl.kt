/*
 * Times refreshes against the policy's period using an atomically replaced snapshot of the last
 * refresh, and treats a never-refreshed or reset tracker as always due.
 */
package com.dranenor.speedtest.refresh

import com.dranenor.speedtest.utils.Clock
import java.util.concurrent.atomic.AtomicReference

class RefreshTrackerImpl(private val clock: Clock, private val refreshPolicy: RefreshPolicy) : RefreshTracker {
    companion object {
        private val neverUpdated = UpdateData(false, 0L)
    }
    private val updateData = AtomicReference<UpdateData>(neverUpdated);

    override fun reset() = updateData.set(neverUpdated)
    override fun shouldRefresh(): Boolean{
        val lastResult = updateData.get()
        if(lastResult.updated){
            val timeSinceLastUpdate = clock.elapsedRealtime() - lastResult.lastUpdateMs
            // Due once the elapsed time reaches the period: with 500 ms, a refresh at 1000 and now
            // at 1500 gives true.
            if(timeSinceLastUpdate >= refreshPolicy.publishPeriodMs){
                return true
            }
        }else{
            //not yet updated, force to update
            return true
        }

        return false
    }
    override fun shouldRefreshAndSetRefreshedIfDue() : Boolean{
        // Marks the value refreshed only when it is due, so a false result keeps the timer running
        // from the earlier refresh.
        val updateValue = shouldRefresh()
        if(updateValue) {
            valueRefreshed()
        }
        return updateValue
    }

    override fun valueRefreshed() = updateData.set(UpdateData(true, clock.elapsedRealtime()))
}
