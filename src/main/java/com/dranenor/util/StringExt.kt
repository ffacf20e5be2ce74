package com.dranenor.util

import java.util.Locale

/**
 * Helper method for capitalizing the first letter of each word in a string
 */
fun String.capitalizeAllWords(): String {
    // Splits on single spaces only, so runs of spaces leave empty pieces that stay empty.
    return this.split(" ").joinToString(" ") { it.capitalize(Locale.getDefault()) }
}
