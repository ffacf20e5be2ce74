/*
 * Runs the real migrator, repository and manager from AppModule against a local results database
 * and an account store on a fresh DataStoreCategory. The data store manager and visibility
 * detector are hand-made fakes whose subjects the tests drive, so the order of store-availability
 * and visibility events is fully controlled. Helpers save dated results locally, read the guids
 * kept on the device, and read guid, user and device from the account store. waitFor polls because
 * migration and listing finish asynchronously.
 */
package com.dranenor.mobile4.app.data.accounts.results

import android.app.Application
import android.os.Looper
import com.amplifyframework.datastore.DataStoreCategory
import com.dranenor.app.AppVisibilityDetector
import com.dranenor.mobile4.app.AppModule
import com.dranenor.mobile4.app.DeviceType
import com.dranenor.mobile4.app.data.RxDBShim
import com.dranenor.mobile4.app.data.UserPrefsImpl
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactoryImpl
import com.dranenor.mobile4.screens.IntentFactory
import com.dranenor.speedtestengine.ConnectionType
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.SpeedTestDB
import com.dranenor.speedtestengine.SpeedTestDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.ResultDatabase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Results cloud sync as the app's graph builds it: once the app is visible and the
 * account's data store is available, the migrator moves each result kept on this device into the
 * account under that user and this device, and the results manager then lists the account's
 * results for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultsCloudSyncTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The also block sets the settings context and opens SpeedTestDB before the data source on the
     * following lines is built, since field initialisers run in order.
     */
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app); SpeedTestDB.openDatabase(app) }
    private val deviceType = DeviceType(app.resources)
    private val local = ResultsDataSource(RxDBShim(SpeedTestDbShim()), ResultDatabase.getDatabase(app).resultDao(), settings, deviceType)
    private val account = AccountResultsDataSourceImpl(DataStoreCategory())
    /**
     * Starts UnAvailable. Tests push Available with a user id, or UnAvailable, to switch accounts.
     */
    private val storeState = BehaviorSubject.createDefault<DataStoreState>(DataStoreState.UnAvailable)
    /**
     * initialize does nothing and the account key never emits, so only storeState drives the code
     * under test.
     */
    private val dataStoreManager = object : DataStoreManager {
        override fun initialize(amplifyInitializer: AmplifyInitializer) {}
        override fun observeDataStoreState(): Observable<DataStoreState> = storeState
        override fun observeAccountKey(): Observable<String> = Observable.never()
    }
    /**
     * Completing this subject marks the app visible. A completed subject stays completed, so later
     * subscribers see visibility at once.
     */
    private val visible = CompletableSubject.create()
    private val visibility = object : AppVisibilityDetector {
        override fun initialize() {}
        override fun onAppVisible() = visible
    }
    private val module = AppModule(app)

    /**
     * blockingGet waits until the save finishes, so the result is readable at once.
     */
    private fun saveLocally(guid: String, day: Int) {
        local.saveSpeedTestResult(TestResult().apply {
            this.guid = guid
            // Each day adds 86_400_000 ms, so day 2 is 1_700_000_172_800_000. Speeds scale with
            // day so the results differ.
            date = Date(1_700_000_000_000L + day * 86_400_000L)
            download = 1_000L * day
            upload = 100L * day
            latency = 20
            connectionType = ConnectionType.Wifi
            serverName = "Lisbon"
        }).blockingGet()
    }

    /**
     * Sorted so the comparison does not depend on storage order.
     */
    private fun localGuids() = local.getAllSpeedTestResults().blockingGet().map { it.guid }.sorted()

    /** guid, user and device of each result in the account store */
    private fun accountResults() = account.getAllSpeedTestResultsForShare(null).blockingGet()
        .map { Triple(it.guid, it.userId, it.deviceId) }.sortedBy { it.first }

    /**
     * Polls every 5 ms for up to 5 s, idling the main looper each time so work posted there runs.
     * On timeout it fails with a fresh read of the value next to the wanted one.
     */
    private fun waitFor(what: () -> Any, wanted: Any) {
        val end = System.currentTimeMillis() + 5000
        while (what() != wanted) {
            check(System.currentTimeMillis() < end) { "got ${what()}, wanted $wanted" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun localResultsMoveToTheSignedInAccountOnceTheAppIsVisible() {
        saveLocally("a", 1)
        saveLocally("b", 2)
        module.providesResultsMigrator(account, local, dataStoreManager, deviceType, "device-1").initialize(visibility)

        storeState.onNext(DataStoreState.Available("user-1"))
        // The store is available but the app is not yet visible. The pause gives a premature
        // migration time to show up before the asserts.
        Thread.sleep(100)
        assertEquals(listOf("a", "b"), localGuids())
        assertEquals(emptyList<Any>(), accountResults())

        visible.onComplete()
        waitFor(::accountResults, listOf(Triple("a", "user-1", "device-1"), Triple("b", "user-1", "device-1")))
        // Moving means copying and then deleting, so the device must end up with no results.
        waitFor(::localGuids, emptyList<String>())
    }

    @Test
    fun resultsKeptWhileTheStoreIsUnavailableMoveToTheNextAccountAndItsHistoryListsOnlyThem() {
        // Visibility comes first here, so storeState alone decides when and to whom results move.
        module.providesResultsMigrator(account, local, dataStoreManager, deviceType, "device-1").initialize(visibility)
        visible.onComplete()
        saveLocally("a", 1)
        storeState.onNext(DataStoreState.Available("user-1"))
        waitFor(::localGuids, emptyList<String>())

        // While the store is unavailable a new result stays on the device, and the pause lets a
        // wrong move show up.
        storeState.onNext(DataStoreState.UnAvailable)
        saveLocally("b", 2)
        Thread.sleep(100)
        assertEquals(listOf("b"), localGuids())

        storeState.onNext(DataStoreState.Available("user-2"))
        // Result a stays under user-1, and b, saved with no account present, goes to user-2.
        waitFor(::accountResults, listOf(Triple("a", "user-1", "device-1"), Triple("b", "user-2", "device-1")))

        val repository = module.providesResultsRepository(account, local, deviceType, "device-1")
        val manager = module.providesResultsManager(repository, dataStoreManager,
            ShareResultsIntentFactoryImpl(app, IntentFactory(app), SimpleDateFormat("yyyy-MM-dd"), UserPrefsImpl(settings)))
        // Subscribed before initialize, so the first emission is not missed.
        val listed = manager.getAllSpeedTestResults().map { list -> list.map { it.guid } }.test()
        manager.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        manager.fetchSpeedTestResults(SpeedTestResultsSort.Date, true)
        // Falls back to "nothing" until the list emits. Only b is expected, because listing
        // filters by the current user, user-2.
        waitFor({ listed.values().lastOrNull() ?: "nothing" }, listOf("b"))
    }
}
