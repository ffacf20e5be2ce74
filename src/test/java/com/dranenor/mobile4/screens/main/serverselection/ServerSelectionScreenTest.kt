/*
 * Builds the server selection feature by hand. The modules' factory classes assemble the network
 * service from the same modules the app uses, ServerSelectionFragmentModule makes the interactor
 * and presenter, and ServerSelectionHost gives that presenter to the fragment when the fragment
 * asks for its subcomponent. A LocalHttpServer answers the servers API from catalog, and open
 * writes its url into the local config file before the network service is built. The tests read
 * the adapter's items and the ServerManager, and run the main looper by hand: idle runs queued
 * work, type moves the clock past the search delay, and waitFor polls for answers that arrive from
 * other threads.
 */
package com.dranenor.mobile4.screens.main.serverselection

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.framework.IHandlerImpl
import com.dranenor.mobile4.app.AppModule
import com.dranenor.mobile4.app.AppModule_ProvidesAppConfigFactory
import com.dranenor.mobile4.app.data.network.NetworkModule
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonConverterFactoryFactory
import com.dranenor.mobile4.app.data.network.NetworkModule_GsonFactory
import com.dranenor.mobile4.app.data.network.NetworkModule_InterceptorsFactory
import com.dranenor.mobile4.app.data.network.NetworkModule_O2NetworkServiceFactory
import com.dranenor.mobile4.app.data.network.NetworkModule_OkHttpClientFactory
import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionFragmentModule
import com.dranenor.mobile4.screens.main.serverselection.injection.ServerSelectionSubComponent
import com.dranenor.mobile4.testing.ScreenHost
import com.dranenor.speedtest.app.NativeLibraryLoaderImpl
import com.dranenor.speedtestengine.ConfigCallParameterCollector
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.ServerConfig
import com.dranenor.speedtestengine.ServerManager
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.SpeedTestDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import com.dranenor.testing.LocalHttpServer
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.syrario.android.speedtest.gworld.R

/** Hosts the server selection screen as the main screen does, handing it the test's presenter. */
class ServerSelectionHost : ScreenHost(), ServerSelectionSubComponent.ServerSelectionSubComponentProvider {
    lateinit var presenter: ServerSelectionPresenter

    /**
     * The subcomponent only puts the test's presenter into the fragment.
     */
    override fun createServerSelectionSubcomponent(fragment: ServerSelectionFragment) =
        ServerSelectionSubComponent { it.mPresenter = presenter }
}

/**
 * The server selection screen with its presenter, interactor and the server manager: the
 * search goes to the servers API of the address the local settings give, typing is debounced into
 * one query, a tapped result becomes the selected server, and the long-press menu sets or clears
 * the favourite that heads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSelectionScreenTest {

    /**
     * Search matches substrings and ignores case. "lon" matches London, Londonderry and Long Beach
     * (10, 11, 12), while "london" matches only 10 and 11, and Paris is never matched.
     */
    private val catalog = listOf(
        ServerConfig(10, "http://a/upload.php", 0.0, 51.5, "London", "Alpha Net"),
        ServerConfig(11, "http://b/upload.php", 0.0, 55.0, "Londonderry", "Beta Net"),
        ServerConfig(12, "http://c/upload.php", 0.0, 33.8, "Long Beach", "Gamma Net"),
        ServerConfig(13, "http://d/upload.php", 2.3, 48.8, "Paris", "Delta Net"))
    /**
     * Any other path gets a 404 with an empty body.
     */
    private val api = LocalHttpServer { request ->
        if (request.path != "/api/js/servers") return@LocalHttpServer arrayOf(404, "")
        // A request without a search parameter makes the handler fail.
        val term = request.params["search"]!!.lowercase()
        // Each match is written as a JSON object with the catalog server's fields, in catalog
        // order.
        arrayOf(200, catalog.filter { term in it.name.lowercase() }.joinToString(",", "[", "]") {
            """{"id":${it.serverId},"url":"${it.url}","lat":${it.lat},"lon":${it.lon},"name":"${it.name}","sponsor":"${it.sponsor}"}"""
        })
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * StaticSettingsDb gets the application context as the settings shim is made, before the
     * managers below use settings.
     */
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app) }
    /**
     * One executor serves both the location manager and the server manager, and tearDown stops it.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val location = CurrentLocationManager(executor, app.getSystemService(Context.LOCATION_SERVICE) as LocationManager, null)
    private val serverManager = ServerManager(executor, NativeLibraryLoaderImpl(app, settings), settings, SpeedTestDbShim(),
        IHandlerImpl(), location)
    /**
     * The three servers the list shows before any search. Their ids do not overlap the catalog's.
     */
    private val local = listOf(ServerConfig(1, "http://e/upload.php", 0.0, 0.0, "Lisbon", "Echo"),
        ServerConfig(2, "http://f/upload.php", 0.0, 0.0, "Madrid", "Foxtrot"),
        ServerConfig(3, "http://g/upload.php", 0.0, 0.0, "Rome", "Golf"))

    private lateinit var controller: ActivityController<ServerSelectionHost>
    private lateinit var host: ServerSelectionHost
    private lateinit var layout: ServerSelectionLayout

    @After
    fun tearDown() {
        api.close()
        executor.shutdownNow()
    }

    private fun open() {
        // Written before the network service is built, so the config provided below is made after
        // the file exists.
        File(app.filesDir, "app_local_config.properties").writeText("serverUrl=${api.url()}\n")
        val network = NetworkModule()
        val service = NetworkModule_O2NetworkServiceFactory.o2NetworkService(network,
            NetworkModule_OkHttpClientFactory.okHttpClient(network, NetworkModule_InterceptorsFactory.interceptors(network, app)),
            NetworkModule_GsonConverterFactoryFactory.gsonConverterFactory(network, NetworkModule_GsonFactory.gson(network)),
            AppModule_ProvidesAppConfigFactory.providesAppConfig(AppModule(app), app))
        val module = ServerSelectionFragmentModule(DisplayLayout(app.resources))
        // The collector adds appver=1 to every servers query, and the second test checks it.
        val interactor = module.provideServerListInteractor(serverManager, service,
            ConfigCallParameterCollector { mapOf("appver" to "1") }, null)
        // Set before the screen opens, so its first list is 1, 2, 3.
        serverManager.setServers(local)

        // Only created here. The presenter is set and the fragment added before start, resume and
        // visible run.
        controller = Robolectric.buildActivity(ServerSelectionHost::class.java).create()
        host = controller.get()
        host.presenter = module.providePresenter(serverManager, settings, interactor, null, location)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ServerSelectionFragment.newInstance()).commitNow()
        controller.start().resume().visible()
        // The fragment's root view is the ServerSelectionLayout. single() fails if any other
        // fragment was added.
        layout = host.supportFragmentManager.fragments.single().requireView() as ServerSelectionLayout
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Ids in adapter order: what the list holds, whether or not it is laid out.
     */
    private fun shown() = layout.mAdapter.mItems.map { it.serverId }

    private fun type(vararg texts: String) {
        val search = layout.findViewById<androidx.appcompat.widget.SearchView>(R.id.dranenor_edittext_fragment_server_selection_search_box)
        texts.forEach { search.setQuery(it, false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServerSelectionPresenterImpl.MIN_SEARCH_DELAY_MS_BEFORE_EXECUTE))
    }

    /**
     * Waits on the real clock because the answer comes from another thread. Every 5 ms it runs the
     * main looper so callbacks can land, and after 5 s it fails with the ids shown.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached; shown ${shown()}" }
            Thread.sleep(5)
            idle()
        }
    }

    private fun row(serverId: Long): View {
        val list = layout.findViewById<RecyclerView>(R.id.dranenor_recyclerview_fragment_server_selection_server_list)
        // Without this measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // An id that is not shown gives index -1, and !! then fails.
        return list.findViewHolderForAdapterPosition(shown().indexOf(serverId))!!.itemView
    }

    private fun longPressAndChoose(serverId: Long, item: Int) {
        row(serverId).performLongClick()
        // The long-press opens a PopupMenu. Its listener is called directly with the item, and a
        // missing item fails with the item's resource name.
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item)
            ?: throw AssertionError("the menu has no ${app.resources.getResourceEntryName(item)}"))
    }

    @Test
    fun aSearchedServerTappedBecomesTheSelectedServer() {
        open()
        type("London")
        // "London" gives 10 and 11. Long Beach does not contain it.
        waitFor { shown() == listOf(10L, 11L) }

        row(11).performClick()
        assertEquals(11L, serverManager.selectedServer.server.serverId)
        // Picking a server also finishes the host.
        assertTrue(host.isFinishing)
    }

    @Test
    fun typingRunsOneQueryAndAnEmptyResultOrAClearedQueryIsShownAsSuch() {
        open()
        assertEquals(listOf(1L, 2L, 3L), shown())

        type("l", "lo", "lon")
        waitFor { shown() == listOf(10L, 11L, 12L) }
        // All three typed texts end in one request, with the app's limit of 50.
        assertEquals(1, api.requests.size)
        assertEquals("lon", api.requests[0].params["search"])
        assertEquals("50", api.requests[0].params["limit"])
        assertEquals("1", api.requests[0].params["appver"])
        // Searching leaves the server manager's own list unchanged.
        assertEquals(listOf(1L, 2L, 3L), serverManager.serverListCopy.map { it.serverId })

        type("zzz")
        waitFor { api.requests.size == 2 }
        // A search without results shows the no-results view and leaves the list INVISIBLE, not
        // GONE.
        waitFor { layout.findViewById<View>(R.id.dranenor_textview_fragment_server_selection_no_results).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, layout.findViewById<View>(R.id.dranenor_recyclerview_fragment_server_selection_server_list).visibility)

        // Clearing the query brings back the local list at once, without a third request.
        type("")
        assertEquals(listOf(1L, 2L, 3L), shown())
        assertEquals(2, api.requests.size)
    }

    @Test
    fun theLongPressMenuSetsAndClearsTheFavouriteThatHeadsTheList() {
        open()
        longPressAndChoose(3, R.id.dranenor_popup_fav)
        assertEquals(3L, serverManager.favoriteServer.serverId)
        // Making a server the favourite also selects it.
        assertEquals(3L, serverManager.selectedServer.server.serverId)
        // The reordered list is read after a pause and a resume: favourite 3 first, then 1 and 2.
        controller.pause().resume()
        assertEquals(listOf(3L, 1L, 2L), shown())

        longPressAndChoose(3, R.id.dranenor_popup_unfav)
        assertEquals(null, serverManager.favoriteServer)
        // The default passed is 0, so reading -1 shows that clearing the favourite wrote -1 under
        // FavoriteServerId.
        assertEquals(-1L, settings.getSettingLong("FavoriteServerId", 0))
    }
}
