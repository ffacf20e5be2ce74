/*
 * Declares a migrator whose single initialize method receives an AppVisibilityDetector.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.app.AppVisibilityDetector

interface ResultsMigrator {
    fun initialize(appVisibilityDetector: AppVisibilityDetector)
}
