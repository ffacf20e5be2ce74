package com.dranenor.kotlin

/**
 * A simple holding class for 2 related items
 */
data class TwoOf<out T>(
        val item0: T,
        val item1: T
)
