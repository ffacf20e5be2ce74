/*
 * Builds the results screens from real parts over the device's own databases, without the app's
 * start. The fields wire up settings, user preferences, the local results data source, the
 * repository and the results manager, while sign-in and the account data store are fixed objects.
 * openScreen gives ResultsHost a presenter over that chain, and the host's sub-component passes it
 * to the fragment. Tests store results with save, poll the list with waitFor while idling the main
 * looper, and tap headers or rows. One test binds video row items to a single reused holder;
 * another drives the main results presenter through a sign-in change.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.app.DeviceType
import com.dranenor.mobile4.app.data.RxDBShim
import com.dranenor.mobile4.app.data.UserPrefsImpl
import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSourceImpl
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager
import com.dranenor.mobile4.app.data.accounts.results.DataStoreState
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource
import com.dranenor.mobile4.app.data.accounts.results.ResultsManagerImpl
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepositoryImpl
import com.dranenor.mobile4.app.data.accounts.results.SpeedTestResultsSort
import com.dranenor.mobile4.app.data.accounts.results.AmplifyInitializer
import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsIntentFactoryImpl
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.IntentFactory
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.screens.main.sidemenu.results.DiffViewHolder
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactoryImpl
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManagerImpl
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsInteractorImpl
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsPresenterImpl
import com.dranenor.mobile4.screens.main.sidemenu.results.main.MainResultsUiState
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModelImpl
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultViewType
import com.dranenor.mobile4.screens.main.sidemenu.results.video.UiVideoResult
import com.dranenor.mobile4.screens.main.sidemenu.results.video.UiVideoResultItem
import com.dranenor.mobile4.testing.ScreenHost
import com.dranenor.mobile4.views.VpnRingImageView
import com.dranenor.speedtestengine.ConnectionType
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.SpeedTestDB
import com.dranenor.speedtestengine.SpeedTestDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.ResultDatabase
import com.amplifyframework.datastore.DataStoreCategory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syrario.android.speedtest.gworld.R

/** Hosts the results list as the side menu does, with the test's presenter and side menu. */
class ResultsHost : ScreenHost(), ResultsSubComponent.ResultsSubComponentProvider {
    /**
     * createResultSubComponent gives this to the fragment, so openScreen sets it before adding the
     * fragment.
     */
    lateinit var presenter: ResultsPresenter
    /**
     * Every page the screen pushes, in order; the row test compares it with the details page it
     * expects.
     */
    val pushed = mutableListOf<SideMenu.SideMenuPage>()
    /**
     * Only push is recorded; closing, titles, navigation and popping do nothing.
     */
    private val sideMenu = object : SideMenu {
        override fun close() {}
        override fun setTitle(title: String) {}
        override fun navigateTo(page: SideMenu.SideMenuPage) {}
        override fun push(page: SideMenu.SideMenuPage) { pushed += page }
        override fun pop() {}
    }

    /**
     * The sub-component is a lambda that fills the fragment's presenter and side menu fields with
     * this host's own.
     */
    override fun createResultSubComponent(f: ResultsFragment) =
        ResultsSubComponent { it.mPresenter = presenter; it.mSideMenu = sideMenu }
}

/**
 * The results history: past tests stored on this device, listed by the results screen's
 * presenter and interactor through the results manager and repository; a header tap sorts by its
 * column, a second tap on it reverses the order, the sort outlives the screen, and a row opens its
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultsHistoryTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The also block runs while this field is built, before the fields below. The static settings
     * context and the speed-test database are therefore open before the preferences and the data
     * source are made.
     */
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app); SpeedTestDB.openDatabase(app) }
    private val userPrefs = UserPrefsImpl(settings)
    /**
     * Starts as Anonymous; the last test pushes a signed-in state into it to change what the main
     * results offer.
     */
    private val signIn = BehaviorSubject.createDefault<SignInState>(SignInState.Anonymous)
    private val signInManager = object : AccountSignInManager {
        override fun observeSignInState(): Observable<SignInState> = signIn
        override fun signInRequested() {}
        override fun signOutRequested() {}
        override fun clearUnverifiedState() {}
    }
    /**
     * The account data store always reports itself unavailable and never gives an account key.
     */
    private val dataStore = object : DataStoreManager {
        override fun initialize(amplifyInitializer: AmplifyInitializer) {}
        override fun observeDataStoreState(): Observable<DataStoreState> = Observable.just(DataStoreState.UnAvailable)
        override fun observeAccountKey(): Observable<String> = Observable.never()
    }
    private val local = ResultsDataSource(RxDBShim(SpeedTestDbShim()), ResultDatabase.getDatabase(app).resultDao(), settings,
        DeviceType(app.resources))
    private val repository = ResultsRepositoryImpl(AccountResultsDataSourceImpl(DataStoreCategory()), local, DeviceType(app.resources), "device-1")
    private val manager = ResultsManagerImpl(repository, dataStore,
        ShareResultsIntentFactoryImpl(app, IntentFactory(app), SimpleDateFormat("yyyy-MM-dd"), userPrefs))

    private fun save(guid: String, day: Int, download: Long, upload: Long, type: ConnectionType) {
        // blockingGet makes each save finish before the next step, so all three results are stored
        // before any screen opens.
        repository.saveSpeedTestResult(TestResult().apply {
            this.guid = guid
            // 86,400,000 ms is one day, so days 1, 2 and 3 give results a day apart, the higher
            // day being newer.
            date = Date(1_700_000_000_000L + day * 86_400_000L)
            this.download = download
            this.upload = upload
            latency = 20
            connectionType = type
            serverName = "Lisbon"
        }).blockingGet()
    }

    private fun openScreen(): Pair<ResultsHost, ResultsLayout> {
        val interactor = ResultsInteractor(manager, settings, userPrefs, signInManager, ResultsChartManagerImpl(manager),
            ResultListModelImpl())
        // Only create here: the presenter has to be in place before the fragment exists, and
        // start, resume and visible follow once it is added.
        val controller = Robolectric.buildActivity(ResultsHost::class.java).create()
        controller.get().presenter = ResultsPresenter(interactor,
            ResultsViewItemFactory(SimpleDateFormat("MM/dd/yy"), SimpleDateFormat("HH:mm"), ConnectionTypeIconFactory()),
            null, null, ChartViewItemFactoryImpl())
        // commitNow adds the fragment at once, so its view exists when the pair is returned.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ResultsFragment.newInstance()).commitNow()
        controller.start().resume().visible()
        // single fails unless exactly one fragment was added; that fragment's root view is the
        // ResultsLayout.
        return controller.get() to controller.get().supportFragmentManager.fragments.single().requireView() as ResultsLayout
    }

    private fun ResultsLayout.guids() = currentResultList.map { it.resultGuid() }

    /**
     * Polls for up to five seconds, sleeping 5 ms and idling the main looper each turn so that
     * results loaded elsewhere reach the list. On timeout, check throws with the shown and wanted
     * orders.
     */
    private fun ResultsLayout.waitFor(guids: List<String>) {
        val end = System.currentTimeMillis() + 5000
        while (guids() != guids) {
            check(System.currentTimeMillis() < end) { "shown ${guids()}, wanted $guids" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun ResultsLayout.tap(header: Int) {
        findViewById<View>(header).performClick()
    }

    private fun ResultsLayout.clickRow(position: Int) {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring at 1080×1920 and laying out makes the RecyclerView bind holders for its rows;
        // without it, findViewHolderForAdapterPosition finds none and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * a is day 1 with download 50,000, b is day 2 with 10,000, and c is day 3 with 90,000. Newest
     * first is therefore c, b, a, and highest download first is c, a, b.
     */
    private fun storeThreeResults() {
        save("a", 1, 50_000, 5_000, ConnectionType.Wifi)
        save("b", 2, 10_000, 20_000, ConnectionType.Lte)
        save("c", 3, 90_000, 1_000, ConnectionType.Wifi)
    }

    @Test
    fun pastTestsAreListedNewestFirstAndARowOpensItsDetails() {
        storeThreeResults()
        val (host, screen) = openScreen()
        screen.waitFor(listOf("c", "b", "a"))

        // Row 1 in the order c, b, a is b, so b's details page is the one pushed.
        screen.clickRow(1)
        assertEquals(listOf(SideMenu.SideMenuPage.Results.Details("b")), host.pushed)
    }

    @Test
    fun aHeaderSortsByItsColumnASecondTapReversesAndTheSortIsKept() {
        storeThreeResults()
        val (_, screen) = openScreen()
        screen.waitFor(listOf("c", "b", "a"))

        // The first download tap puts the highest first: 90,000, 50,000, 10,000 gives c, a, b. The
        // second tap reverses that to b, a, c.
        screen.tap(R.id.table_header_download)
        screen.waitFor(listOf("c", "a", "b"))
        screen.tap(R.id.table_header_download)
        screen.waitFor(listOf("b", "a", "c"))
        // Switching to date starts newest first again (c, b, a), and its second tap gives oldest
        // first.
        screen.tap(R.id.table_header_date)
        screen.waitFor(listOf("c", "b", "a"))
        screen.tap(R.id.table_header_date)
        screen.waitFor(listOf("a", "b", "c"))

        // A second screen, made on the same manager and settings, shows the last sort (oldest
        // first) straight away.
        openScreen().second.waitFor(listOf("a", "b", "c"))
    }

    @Test
    fun aVideoRowShowsTheVpnLockOnlyForAVpnResultWhenItsViewIsReused() {
        val format = SimpleDateFormat("MM/dd/yy")
        // Both rows share one date format and differ only in their guid and VPN flag.
        val row = { guid: String, vpn: Boolean ->
            UiVideoResultItem(UiVideoResult(guid, 1_700_000_000_000L, 1, vpn, 900, "1080"), format, format, {}, { _, _ -> true })
        }
        val vpnRow = row("v", true)
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        // One holder, inflated from the VPN row's layout, is bound twice, as a recycled row would
        // be.
        val holder = DiffViewHolder(LayoutInflater.from(host).inflate(vpnRow.layout, FrameLayout(host), false))
        vpnRow.bind(holder)
        // Binding a non-VPN row after a VPN row must clear the lock that the first bind set.
        row("n", false).bind(holder)
        assertEquals(false, holder.itemView.findViewById<VpnRingImageView>(R.id.table_cell_type).showLock)
    }

    @Test
    fun deleteIsOfferedOnlyForResultsKeptOnThisDeviceAndShareForAny() {
        // Driven directly, with no screen: onCreate runs before observing, and observeForever
        // records every state the presenter gives.
        val presenter = MainResultsPresenterImpl(MainResultsInteractorImpl(manager, signInManager))
        val states = mutableListOf<MainResultsUiState>()
        presenter.onCreate()
        presenter.stateStream().observeForever { states += it }
        // Nothing is stored yet, so this fetch leads to SPEED with both flags false.
        manager.fetchSpeedTestResults(SpeedTestResultsSort.Date, true)
        // Polls up to five seconds, idling the main looper, until the latest state equals the
        // wanted one; states passed through on the way do not matter.
        val waitForState = { wanted: MainResultsUiState ->
            val end = System.currentTimeMillis() + 5000
            while (states.last() != wanted) {
                check(System.currentTimeMillis() < end) { "states $states" }
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitForState(MainResultsUiState(ResultViewType.SPEED, false, false))

        storeThreeResults()
        // A second fetch lets the manager see the three stored results, and both flags turn true.
        manager.fetchSpeedTestResults(SpeedTestResultsSort.Date, true)
        waitForState(MainResultsUiState(ResultViewType.SPEED, true, true))

        // Once signed in, the first flag turns false while the second stays true.
        signIn.onNext(SignInState.SignInSuccess("a@b.example", "t", "user-1", "h"))
        waitForState(MainResultsUiState(ResultViewType.SPEED, false, true))
    }
}
