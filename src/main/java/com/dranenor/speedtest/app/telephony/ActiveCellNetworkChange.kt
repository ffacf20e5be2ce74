/*
 * Payload-free marker emitted as a signal that the active cell network changed.
 */
package com.dranenor.speedtest.app.telephony

object ActiveCellNetworkChange
