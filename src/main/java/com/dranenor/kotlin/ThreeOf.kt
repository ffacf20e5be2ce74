package com.dranenor.kotlin

/**
 * A simple holding class for 3 related items
 */
data class ThreeOf<out T>(
        val item0: T,
        val item1: T,
        val item2: T
)
