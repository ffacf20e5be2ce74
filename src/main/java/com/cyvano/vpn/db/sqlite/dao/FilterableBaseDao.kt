/*
 * Builds an ORDER BY clause for DAOs from key and order pairs.
 */
package com.cyvano.vpn.db.sqlite.dao

import com.cyvano.db.sqlite.BaseDao
import com.cyvano.vpn.db.sqlite.filter.FilterPair

abstract class FilterableBaseDao<T> : BaseDao<T>() {

    companion object {
        @JvmStatic
        fun sortQuery(vararg orderFields: FilterPair): String {
            val query = StringBuilder()

            // No pairs gives an empty string.
            if (orderFields.isNotEmpty()) {
                query.append(" ORDER BY ")

                orderFields.forEachIndexed { index, sortField ->
                    if (index != 0) {
                        query.append(", ")
                    }
                    query.append(sortField.key)
                    // Key and order are joined with no space between, so " ORDER BY name DESC"
                    // needs order " DESC".
                    query.append(sortField.order)
                }
            }
            return query.toString()
        }
    }
}
