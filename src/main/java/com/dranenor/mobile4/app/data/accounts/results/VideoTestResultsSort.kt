/*
 * Lists the keys by which video test results can be sorted.
 */
package com.dranenor.mobile4.app.data.accounts.results

enum class VideoTestResultsSort {
    ConnectionType, Date, Resolution, LoadTime
}
