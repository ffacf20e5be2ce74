/*
 * To Java, these Kotlin vals appear as getUp(), getUpDiff(), getDown() and getDownDiff().
 */
package com.cyvano.vpn.module.common.api

/**
 * Bytes sent (up) and received (down) since the tunnel opened, and since the previous report
 * (the diffs).
 */
interface IVpnDataTransferred {
    val up: Long
    val upDiff: Long
    val down: Long
    val downDiff: Long
}
