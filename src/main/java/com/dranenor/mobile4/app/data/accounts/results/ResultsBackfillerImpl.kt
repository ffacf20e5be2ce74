/*
 * Once onAppVisible completes, runs the local results GUID backfill unless the settings key
 * already exists. The key is written only when the backfill completes, so a failed run is tried
 * again on a later initialize.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.dranenor.app.AppVisibilityDetector
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingCompletableObserverNoOp
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.speedtestengine.SettingsDb

class ResultsBackfillerImpl(
    private val localResultsDataSource: ResultsDataSource,
    private val settingsDb: SettingsDb
) : ResultsBackfiller {


    private fun backFillResultsWithGuids() {
        // Checks only that the key is present, not what boolean value it holds.
        if (!settingsDb.doesSettingExist(KEY_DONE_FILLING_EMPTY_GUIDS)) {
            localResultsDataSource.backFillResultsWithGuids()
                .doOnComplete { markEmptyGuidsTaskDone() }
                .subscribeWith(alarmingCompletableObserverNoOp())
                .nop("app scoped")
        }
    }

    private fun markEmptyGuidsTaskDone() {
        settingsDb.setSettingBoolean(KEY_DONE_FILLING_EMPTY_GUIDS, true)
    }

    override fun initialize(
        appVisibilityDetector: AppVisibilityDetector
    ) {
        appVisibilityDetector.onAppVisible().subscribeWith(
            alarmingCompletableObserverOf { backFillResultsWithGuids() }
        ).nop("app scoped")
    }
}
