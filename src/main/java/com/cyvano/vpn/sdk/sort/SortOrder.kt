/*
 * Each value begins with a space, so it can follow a column name directly.
 */
package com.cyvano.vpn.sdk.sort

/**
 * Sort direction; value is appended to the column in the ORDER BY clause.
 */
enum class SortOrder(val value: String) {
    ASC(" ASC"),
    DESC(" DESC")
}
