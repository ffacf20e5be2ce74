/*
 * Wraps a SortPopOption and SortOrder as a FilterPair of their values.
 */
package com.cyvano.vpn.sdk.sort

import com.cyvano.vpn.db.sqlite.filter.FilterPair

data class SortPop(
        private val key: SortPopOption,
        private val order: SortOrder
) : FilterPair(key.value, order.value)
