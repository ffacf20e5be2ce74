package com.cyvano.vpn.http.interactor.function

class PopQuerySort {

    companion object {
        @JvmStatic
        fun compare(left: String, right: String, query: String) : Int {
            val leftStartsWith: Boolean = left.startsWith(query)
            val rightStartsWith: Boolean = right.startsWith(query)
            return when {
                // Priority 1 - Matches that begin with the query
                leftStartsWith && !rightStartsWith -> -1
                !leftStartsWith && rightStartsWith -> 1
                // Both start with the query, so plain string order decides.
                leftStartsWith && rightStartsWith -> left.compareTo(right)
                // Priority 2 - Matches that contain the query
                // Neither starts with the query; at least one of them contains it
                left.contains(query) || right.contains(query) -> {
                    if (left.contains(query) != right.contains(query)) (if (left.contains(query)) -1 else 1) else left.compareTo(right)
                }
                // Priority 3 - Everything else doesn't contain the query
                else -> 0
            }
        }
    }


}
