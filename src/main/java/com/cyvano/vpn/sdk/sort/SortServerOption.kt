/*
 * Each value names a column; CAPACITY's has no table prefix, unlike the others.
 */
package com.cyvano.vpn.sdk.sort

/**
 * Columns servers can be sorted by.
 */
enum class SortServerOption(val value: String) {
    NAME("server_table_name"),
    CAPACITY("serverCapacity"),
    PING("ping_table_ping")
}
