/*
 * Lists the columns a speed test result list can be ordered by. Each entry gives a data store sort
 * on the matching UnivSpeedTestResult field and a key for the local database.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.core.model.query.QuerySortBy
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult

enum class SpeedTestResultsSort {
    ConnectionType {
        // isDesc picks the direction; for example, Download with true yields DOWNLOAD_KBPS
        // descending.
        override fun toDataStoreSort(isDesc: Boolean): QuerySortBy {
            return if (isDesc) {
                UnivSpeedTestResult.CONNECTION_TYPE.descending()
            } else {
                UnivSpeedTestResult.CONNECTION_TYPE.ascending()
            }
        }

        // Unlike toDataStoreSort, this takes no direction, so the string carries only the column
        // key.
        override fun toLocalDbSort(): String = "conntype"
    },

    Date {
        override fun toDataStoreSort(isDesc: Boolean): QuerySortBy {
            return if (isDesc) {
                UnivSpeedTestResult.DATE.descending()
            } else {
                UnivSpeedTestResult.DATE.ascending()
            }
        }

        override fun toLocalDbSort(): String = "date"
    },

    Download {
        override fun toDataStoreSort(isDesc: Boolean): QuerySortBy {
            return if (isDesc) {
                UnivSpeedTestResult.DOWNLOAD_KBPS.descending()
            } else {
                UnivSpeedTestResult.DOWNLOAD_KBPS.ascending()
            }
        }

        override fun toLocalDbSort(): String = "download"
    },

    Upload {
        override fun toDataStoreSort(isDesc: Boolean): QuerySortBy {
            return if (isDesc) {
                UnivSpeedTestResult.UPLOAD_KBPS.descending()
            } else {
                UnivSpeedTestResult.UPLOAD_KBPS.ascending()
            }
        }

        override fun toLocalDbSort(): String = "upload"
    };

    /**
     * Each entry overrides this, so adding an entry requires choosing its field.
     */
    abstract fun toDataStoreSort(isDesc: Boolean): QuerySortBy

    abstract fun toLocalDbSort(): String
}
