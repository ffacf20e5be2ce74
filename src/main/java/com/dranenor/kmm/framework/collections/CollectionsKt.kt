package com.dranenor.kmm.framework.collections

/**
 * Returns the first [n] elements, where each later element matching [predicate]
 * replaces one of the trailing original elements (at most [n] of them), keeping iteration order.
 *
 * @param n number of elements to return
 * @param predicate selects later elements that may replace earlier ones
 * @throws IllegalArgumentException if [n] is negative
 */
fun <T> Iterable<T>.takeWithPredicate(n: Int, predicate: (T) -> Boolean): List<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    if (n == 0) {
        return emptyList()
    }
    // If n covers the collection, no later elements exist, so the predicate is skipped.
    if (this is Collection<T>) {
        if (n >= this.size) {
            return this.toList()
        }
        if (n == 1) {
            return listOf(this.drop(1).firstOrNull(predicate) ?: this.first())
        }
    }

    val list = ArrayList<T>(n)
    var passedCount = 0
    for (item in  this) {
        if (list.size < n) {
            list.add(item)
            continue
        }
        // passedCount grows only on matches. With n=3, [a,b,c,X,Y] becomes [a,b,X], then [a,X,Y];
        // matches beyond n are dropped.
        if (predicate.invoke(item) && n - ++passedCount >= 0) {
            list.removeAt(n - passedCount)
            list.add(item)
        }
    }

    return list
}
