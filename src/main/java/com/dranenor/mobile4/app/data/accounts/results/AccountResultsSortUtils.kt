/*
 * Orders speed test results in memory by one of eight field-and-direction choices, so a query sort
 * can be applied to an already-loaded list. The public function picks a comparator through
 * getSortComparator and returns a new sorted list, leaving the input untouched. A sort value that
 * matches none of the choices falls back to ascending date.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.model.query.QuerySortBy
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult

fun sortAccountResults(
    sort: QuerySortBy,
    inputList: List<UnivSpeedTestResult>
): List<UnivSpeedTestResult> {
    return inputList.sortedWith(getSortComparator(sort))
}

/**
 * The sort is matched by equality against each field's ascending() or descending() value, so only
 * these exact eight values get a dedicated order.
 */
private fun getSortComparator(sort: QuerySortBy): Comparator<UnivSpeedTestResult> = when {
    // Speeds are stored as text: a null or unparsable value counts as -1, so "12000" sorts as
    // 12000, while "abc" or null sorts before 0 when ascending and last when descending.
    sort == UnivSpeedTestResult.DOWNLOAD_KBPS.ascending() ->
        Comparator { o1, o2 ->
            compareValues(o1.downloadKbps?.toLongOrNull() ?: -1L, o2.downloadKbps?.toLongOrNull() ?: -1L)
        }
    sort == UnivSpeedTestResult.DOWNLOAD_KBPS.descending() ->
        Comparator { o1, o2 ->
            compareValues(o2.downloadKbps?.toLongOrNull() ?: -1L, o1.downloadKbps?.toLongOrNull() ?: -1L)
        }
    sort == UnivSpeedTestResult.UPLOAD_KBPS.ascending() ->
        Comparator { o1, o2 ->
            compareValues(o1.uploadKbps?.toLongOrNull() ?: -1L, o2.uploadKbps?.toLongOrNull() ?: -1L)
        }
    sort == UnivSpeedTestResult.UPLOAD_KBPS.descending() ->
        Comparator { o1, o2 ->
            compareValues(o2.uploadKbps?.toLongOrNull() ?: -1L, o1.uploadKbps?.toLongOrNull() ?: -1L)
        }
    sort == UnivSpeedTestResult.DATE.ascending() ->
        Comparator { o1, o2 -> compareValues(o1.date, o2.date) }
    sort == UnivSpeedTestResult.DATE.descending() ->
        Comparator { o1, o2 -> compareValues(o2.date, o1.date) }
    // Connection types are ordered by enum declaration position, not by name or speed, so
    // reordering that enum changes this sort.
    sort == UnivSpeedTestResult.CONNECTION_TYPE.ascending() ->
        Comparator { o1, o2 ->
            o1.connectionType.ordinal.compareTo(o2.connectionType.ordinal)
        }
    sort == UnivSpeedTestResult.CONNECTION_TYPE.descending() ->
        Comparator { o1, o2 ->
            o2.connectionType.ordinal.compareTo(o1.connectionType.ordinal)
        }

    // By default or for unknown query parameters sort by date ascending
    else ->
        Comparator { o1, o2 -> compareValues(o1.date, o2.date) }
}
