/*
 * Three maintenance states, ordered from normal through upcoming to in maintenance.
 */
package com.cyvano.vpn.core.configuration

/**
 * Maintenance state of the connected server, as worked out by VpnStatusManager.
 */
enum class VpnMaintenanceStatus {
    ACTIVE,
    UPCOMING_MAINTENANCE,
    IN_MAINTENANCE
}
