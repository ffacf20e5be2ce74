/*
 * Each value is a column name; PING's column comes from the ping table.
 */
package com.cyvano.vpn.sdk.sort

/**
 * Columns pops can be sorted by.
 */
enum class SortPopOption(val value: String) {
    COUNTRY("pop_table_country"),
    CITY("pop_table_city"),
    PING("ping_table_ping")
}
