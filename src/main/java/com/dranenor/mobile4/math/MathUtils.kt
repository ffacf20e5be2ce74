/*
 * Rounds a Float to a given number of decimal places.
 */
package com.dranenor.mobile4.math

fun Float.round(decimals: Int): Float {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return (kotlin.math.round(this * multiplier) / multiplier).toFloat()
}
