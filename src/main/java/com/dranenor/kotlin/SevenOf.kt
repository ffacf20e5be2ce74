/*
 * Immutable covariant data holder for seven values of one type.
 */
package com.dranenor.kotlin

data class SevenOf<out T>(
        val item0: T,
        val item1: T,
        val item2: T,
        val item3: T,
        val item4: T,
        val item5: T,
        val item6: T
)
