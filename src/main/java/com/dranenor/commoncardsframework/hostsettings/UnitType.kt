/*
 * Declares three unit constants, whose ordinals run MBPS 0, MB 1, KB 2.
 */
package com.dranenor.commoncardsframework.hostsettings

enum class UnitType {
    MBPS,
    MB,
    KB
}
