/*
 * Holds the database name and version as compile-time constants.
 */
package com.cyvano.vpn.sdk.config

object DatabaseConfig {
    const val DB_NAME: String = "vpnsdk_db"
    const val DB_VERSION: Int = 2
}
