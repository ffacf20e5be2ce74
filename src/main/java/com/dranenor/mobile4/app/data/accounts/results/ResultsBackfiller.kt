/*
 * Contract for starting the results backfill against app visibility.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.app.AppVisibilityDetector

interface ResultsBackfiller {
    fun initialize(appVisibilityDetector: AppVisibilityDetector)
}
