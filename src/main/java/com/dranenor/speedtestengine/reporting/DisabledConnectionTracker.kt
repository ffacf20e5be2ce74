/*
 * A ConnectionTracker that records nothing: start, stop and clear do nothing, snapshots are empty,
 * the count is 0 and the report is null. It is private to this file.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport

private class DisabledConnectionTracker : ConnectionTracker {

    override val serviceStateReport: ServiceStateReport? get() = null

    override val connectionSnapshots: List<ConnectionSnapshot> get() = listOf()

    override val connectionSnapshotCount: Int get() = 0

    override fun start() {}

    override fun stop() {}

    override fun clear() {}
}
