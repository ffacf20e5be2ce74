/*
 * Wraps a SortServerOption and SortOrder as a FilterPair of their values.
 */
package com.cyvano.vpn.sdk.sort

import com.cyvano.vpn.db.sqlite.filter.FilterPair

data class SortServer(
        private val key: SortServerOption,
        private val order: SortOrder
) : FilterPair(key.value, order.value)
