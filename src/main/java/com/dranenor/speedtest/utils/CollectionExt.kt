package com.dranenor.speedtest.utils

/**
 * Adds an item to a list if the condition is true.
 *
 * Example:
 * ```
 * val list = mutableListOf(1, 2, 3)
 * list.addIf(4, condition = true)
 * assertThat(list.last()).isEqualTo(4)
 * ```
 *
 * @receiver The list to add the item to.
 * @param item The item to add to the list.
 * @param condition The boolean condition to check.
 * @return The same list, with the item added if the condition is true.
 */
fun <T> MutableList<T>.addIf(
    item: T,
    condition: Boolean
): MutableList<T> {
    // Returns the receiver itself rather than a copy, so calls chain; a false condition leaves it
    // unchanged.
    return this.apply { if (condition) add(item) }
}
