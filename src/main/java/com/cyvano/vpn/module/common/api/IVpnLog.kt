/*
 * Reaches listeners through onVpnLog. Java reads it via getTimestamp() and getMsg().
 */
package com.cyvano.vpn.module.common.api

/**
 * One log line of a VPN engine and when it was written, in epoch milliseconds.
 */
interface IVpnLog {
    val timestamp: Long
    val msg: String
}
