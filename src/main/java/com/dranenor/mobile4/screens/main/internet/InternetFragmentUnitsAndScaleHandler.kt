/*
 * Persists the user's chosen speed units and gauge scale through UserPrefs on the IO scheduler,
 * starting each write and not waiting for it. Every write's subscription goes into one
 * CompositeDisposable, so terminate() must be called when the owner goes away. After that, any new
 * write is disposed as soon as it is added.
 */
package com.dranenor.mobile4.screens.main.internet

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.app.data.UserPrefs
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A handler for storing speed units and gauge scale.
 *
 * Don't forget to call [terminate] when finished.
 */
@OpenForTesting
class InternetFragmentUnitsAndScaleHandler(private val userPrefs: UserPrefs) {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Read again on every access, and blocks the calling thread until the stored settings arrive.
     */
    private val userSettings: UserSettings
        get() = userPrefs.all.blockingGet()

    private fun storeScaleId(scaleId: Int): Completable {
        // The stored units decide which per-unit scale slot receives the id. For example, units 2
        // sends scaleId through storeKilobytesGaugeScale.
        val completable = when (val speedUnits = userSettings.speedUnits()) {
            1 -> userPrefs.storeMegabitsGaugeScale(scaleId)
            2 -> userPrefs.storeKilobytesGaugeScale(scaleId)
            3 -> userPrefs.storeMegabytesGaugeScale(scaleId)
            else -> Completable.create {
                // NOP
            }
        }.subscribeOn(Schedulers.io())

        return completable
    }

    private fun storeUnitId(unitId: Int): Completable {
        return userPrefs.storeSpeedUnits(unitId).subscribeOn(Schedulers.io())
    }

    fun onScaleSelected(scaleId: Int) {
        // onErrorComplete swallows errors, so a failed write is dropped silently instead of
        // reaching a subscribe() that has no error handler.
        compositeDisposable.add(storeScaleId(scaleId).onErrorComplete().subscribe())
    }

    fun onUnitSelected(unitId: Int) {
        compositeDisposable.add(storeUnitId(unitId).onErrorComplete().subscribe())
    }

    fun terminate() {
        compositeDisposable.dispose()
    }
}
