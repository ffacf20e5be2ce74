// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android, not served): a style expression, kept as its
// operator and arguments (nothing evaluates it without a renderer).
package com.mapbox.maps.extension.style.expressions.generated

class Expression private constructor(val operator: String, val arguments: List<Any>) {
    companion object {
        fun get(property: String) = Expression("get", listOf(property))

        fun literal(value: String) = Expression("literal", listOf(value))

        /**
         * Keeps the packed int as one argument; the real call splits it into rgba channels.
         */
        fun color(color: Int) = Expression("rgba", listOf(color))

        fun eq(left: Expression, right: Expression) = Expression("==", listOf(left, right))

        fun switchCase(vararg cases: Expression) = Expression("case", cases.toList())
    }
}
