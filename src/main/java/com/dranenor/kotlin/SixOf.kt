/*
 * Holds six same-typed values; T is invariant here, not covariant.
 */
package com.dranenor.kotlin

data class SixOf<T>(
        val item0: T,
        val item1: T,
        val item2: T,
        val item3: T,
        val item4: T,
        val item5: T
)
