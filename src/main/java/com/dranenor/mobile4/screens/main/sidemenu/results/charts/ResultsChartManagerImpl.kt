/*
 * Builds speed-test chart data by pairing the current chart mode with the full result list.
 * initialize() subscribes on the io scheduler to combineLatest of the distinct modes and the
 * results stream. Each pair goes through createChartItem, and the result is pushed into
 * chartItemSubject, which chartItem exposes. modeSubject starts at DOWNLOAD, so a chart is built
 * as soon as results arrive. initialize() calls stop() first, so earlier subscriptions are
 * disposed before a new one starts.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.charts

import com.github.mikephil.charting.data.Entry
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.UserSettingsHelper
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.speedtestengine.TestResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date

/**
 * This class is responsible for creating the relevant chart data.
 */
class ResultsChartManagerImpl(val resultsManager: ResultsManager) : ResultsChartManager {

    /**
     * Replaced on each initialize(); stop() disposes whatever it currently holds.
     */
    private var serialDisposable: SerialDisposable? = null
    private val modeSubject = BehaviorSubject.createDefault(ChartMode.DOWNLOAD)
    private val chartItemSubject = PublishSubject.create<ChartItem>()

    /**
     * Sorting by date keeps each device type's entries in time order, and makes the first and last
     * items the x-axis bounds.
     */
    private fun createChartItem(chartMode: ChartMode, results: List<TestResult>): ChartItem {
        val sortedResults = results.sortedBy { it.date }
        val entries = getEntries(chartMode, sortedResults)
        val yAxisMax = getYAxisMax(chartMode, sortedResults)
        val xAxisValues = getXAxisValues(sortedResults)

        return ChartItem(
                yAxisMax,
                entries,
                xAxisValues,
                chartMode,
                getMaxIndicatorItem(chartMode, entries, results)
        )
    }

    private fun getEntries(
            chartMode: ChartMode,
            results: List<TestResult>
    ): Map<TestResult.DeviceType, List<Entry>> {
        // X values are millisecond offsets from the earliest result; for example, results at 1000
        // and 4000 give x = 0 and 3000.
        val firstDateInChart = if (results.isNotEmpty()) {
            results.first().date.time
        } else {
            0
        }

        val entries = mutableMapOf<TestResult.DeviceType, MutableList<Entry>>()
        // Let this throw if more cases get added.
        results.forEach {
            val x = it.date.time - firstDateInChart
            val y = when (chartMode) {
                ChartMode.DOWNLOAD -> getMbps(it.download)
                ChartMode.UPLOAD -> getMbps(it.upload)
            }
            val entry = Entry(x.toFloat(), y.toFloat())
            // Entries are grouped into one list per device type, and each list keeps the sorted
            // date order.
            entries[it.deviceType]?.apply {
                this.add(entry)
            } ?: run {
                entries[it.deviceType] = mutableListOf(entry)
            }
        }

        return entries
    }

    private fun getMaxIndicatorItem(
            chartMode: ChartMode,
            entries: Map<TestResult.DeviceType, List<Entry>>,
            results: List<TestResult>
    ): MaxIndicatorItem? = if (results.isNotEmpty()) {
        // Let this line throw if more cases get added.
        val maxResult = when (chartMode) {
            // When two results have the same speed, the later date wins.
            ChartMode.DOWNLOAD -> results.maxWith(compareBy({ it.download }, { it.date }))!!
            ChartMode.UPLOAD -> results.maxWith(compareBy({ it.upload }, { it.date }))!!
        }

        // Let this line throw if more cases get added to TestResult.DeviceType.
        val chartMax = entries.getValue(maxResult.deviceType).maxWith(compareBy({ it.y }, { it.x }))!!

        // The marker point is the highest-y, then latest-x, entry in the winning result's device
        // series; the guid identifies that result.
        MaxIndicatorItem(chartMax, maxResult.guid)
    } else {
        null
    }

    /**
     * Converts bytes per second into whatever unit UserSettingsHelper.speedUnitFor(1) returns.
     */
    private fun getMbps(speed: Long): Double {
        val speedUnit = UserSettingsHelper.speedUnitFor(1)
        return speedUnit.fromBytesPerSecond(speed)
    }

    private fun getXAxisValues(results: List<TestResult>): List<Date> {
        return if (results.isNotEmpty()) {
            listOf(results.first().date, results.last().date)
        } else {
            // With no results, two current dates are used, so the axis still gets a start and an
            // end label.
            listOf(Date(), Date())
        }
    }

    private fun getYAxisMax(chartMode: ChartMode, results: List<TestResult>): Double {
        return if (results.isNotEmpty()) {
            when (chartMode) {
                ChartMode.DOWNLOAD -> getMbps(results.maxBy { it.download }!!.download)
                ChartMode.UPLOAD -> getMbps(results.maxBy { it.upload }!!.upload)
            }
        } else {
            0.0
        }
    }

    private fun initDisposable() {
        stop()
        serialDisposable = SerialDisposable()
    }

    /**
     * Consecutive items equal to the previous one are dropped.
     */
    override val chartItem: Observable<ChartItem>
        get() = chartItemSubject.distinctUntilChanged()

    override fun initialize() {
        initDisposable()

        serialDisposable?.set(
                Observable.combineLatest(
                        modeSubject.distinctUntilChanged(),
                        resultsManager.getAllSpeedTestResults(),
                        BiFunction(::createChartItem)
                )
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(alarmingObserverOf(chartItemSubject::onNext))
        )
    }

    /**
     * Setting the current mode again does not rebuild the chart, because distinctUntilChanged
     * filters repeated modes.
     */
    override fun setMode(mode: ChartMode) {
        modeSubject.onNext(mode)
    }

    override fun stop() {
        serialDisposable?.dispose()
    }
}
