// Stand-in for the Mapbox bindings (com.mapbox.common:common, not served): a value or an error.
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    val isError: Boolean
        get() = error != null

    fun onError(action: (E) -> Unit): Expected<E, V> {
        error?.let(action)
        return this
    }

    fun onValue(action: (V) -> Unit): Expected<E, V> {
        value?.let(action)
        return this
    }

    companion object {
        /**
         * The only factory in this stub, so no instance here holds an error, unlike the real type.
         */
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)
    }
}
