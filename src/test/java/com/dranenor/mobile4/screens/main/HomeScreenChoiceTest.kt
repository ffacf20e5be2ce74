/*
 * Checks the home tab choice across simulated launches. Each launch is modelled as a fresh
 * home-screen manager that AppModule builds over the same SettingsDbShim, so only what is stored
 * carries over. HomeScreenHost injects the side menu's home-screen page by hand over whichever
 * manager the test sets, and startTab asks the main-screen presenter which navigation item to
 * start on. The install referrer is a PublishSubject the test feeds directly; it passes each
 * status only to observers already subscribed, which is why the second test calls initialize()
 * before the first onNext.
 */
package com.dranenor.mobile4.screens.main

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.app.AppModule
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.interactor.InteractorImpl
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalyticsImpl
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragment
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenFragmentSubComponent
import com.dranenor.mobile4.screens.main.sidemenu.homescreen.HomeScreenModule
import com.dranenor.mobile4.testing.ScreenHost
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syrario.android.speedtest.gworld.R

/** Hosts the side menu's home-screen page, injected through its own module. */
class HomeScreenHost : ScreenHost(), HomeScreenFragmentSubComponent.HomeScreenFragmentSubComponentProvider {
    /**
     * Must be set before the fragment is injected, since inject reads it; a lateinit read before
     * assignment throws.
     */
    lateinit var manager: HomeScreenManager

    override fun createHomeScreenFragmentSubComponent(fragment: HomeScreenFragment) = object : HomeScreenFragmentSubComponent {
        override fun inject(fragment: HomeScreenFragment) {
            val module = HomeScreenModule()
            // The side menu does nothing, so tapping a row only changes the choice and navigates
            // nowhere.
            fragment.sideMenu = object : SideMenu {
                override fun close() {}
                override fun setTitle(title: String) {}
                override fun navigateTo(page: SideMenu.SideMenuPage) {}
                override fun push(page: SideMenu.SideMenuPage) {}
                override fun pop() {}
            }
            // Presenter and user intent are both built over the manager the test set, so the page
            // reads and writes the choice through that one manager.
            fragment.presenter = module.providesHomeScreenPresenter(module.providesHomeScreenInteractor(manager))
            fragment.userIntent = module.providesHomeScreenUserIntent(manager, HomeScreenAnalyticsImpl())
        }
    }
}

/**
 * The home tab choice: the side menu's page marks the saved tab and stores a tapped one,
 * and the main screen starts on the saved tab at the next launch; an install referrer sets the
 * choice, and a site-details link always starts on the Downdetector tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenChoiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * setContext points the static settings database at the test's application before the shim is
     * used.
     */
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app) }
    private val referrer = PublishSubject.create<InstallReferrerStatus>()
    private val installReferrer = object : InstallReferrerManager {
        override fun initialize() {}
        override fun observeInstallReferrerStatus() = referrer
    }

    /** A launch of the app: its graph's home-screen manager over the stored settings. */
    private fun launch() = AppModule(app).providesHomeScreenManager(settings, installReferrer)

    /**
     * The interactor is given only the home-screen manager, with null in its nine other slots. The
     * result is the navigation item to start on, 0 or 2 in these tests.
     */
    private fun startTab(manager: HomeScreenManager, siteDetailsLink: Boolean = false) =
        MainViewPresenterImpl(InteractorImpl(null, null, null, null, null, null, null, null, null, manager))
            .getHomeScreenNavigationItem(siteDetailsLink)

    private fun openPage(manager: HomeScreenManager): RecyclerView {
        // The activity is only created before the manager is set and the fragment added, so
        // injection sees the manager; commitNow adds the fragment at once, before start and resume
        // run.
        val controller = Robolectric.buildActivity(HomeScreenHost::class.java).create()
        controller.get().manager = manager
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeScreenFragment.newInstance()).commitNow()
        controller.start().resume().visible()
        val list = controller.get().findViewById<RecyclerView>(R.id.home_screen_list)
        // Idling the main looper runs posted work such as the list's first update. The fixed 1080
        // by 1920 measure and layout then give the list a real size, so a view holder exists for
        // each row.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** label of each row, with the row's check shown or not */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map {
        // The !! fails the test if a row has no view holder, so the list must have been laid out
        // since its last change.
        val row = findViewHolderForAdapterPosition(it)!!.itemView
        row.findViewById<android.widget.TextView>(R.id.home_screen_label).text.toString() to
            (row.findViewById<View>(R.id.checked_icon).visibility == View.VISIBLE)
    }

    @Test
    fun aTappedTabIsMarkedAndTheNextLaunchStartsOnIt() {
        val list = openPage(launch())
        // With nothing stored, the first row, labelled with the app's name, is checked and the
        // start item is 0.
        assertEquals(listOf(app.getString(R.string.app_name) to true, app.getString(R.string.downdetector) to false), list.rows())
        assertEquals(0, startTab(launch()))

        // Tapping the second row chooses the other tab.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val marked = listOf(app.getString(R.string.app_name) to false, app.getString(R.string.downdetector) to true)
        // the choice is stored off the main thread before the list shows it
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds. The sleep gives the background write time to finish, the
        // idle delivers its result to the main thread, and the fresh layout rebinds the rows so
        // that rows() sees the new check.
        do {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
            list.layout(0, 0, 1080, 1920)
        } while (list.rows() != marked && System.currentTimeMillis() < deadline)
        assertEquals(marked, list.rows())
        // A new manager over the same settings starts on 2, so the choice was stored and not only
        // shown.
        assertEquals(2, startTab(launch()))
    }

    @Test
    fun anInstallReferrerSetsTheChoiceAndASiteLinkStartsOnDowndetector() {
        val manager = launch().apply { initialize() }
        // A site-details link gives 2 even though nothing is stored yet; the first test shows that
        // with nothing stored, a launch without the link gives 0.
        assertEquals(2, startTab(manager, siteDetailsLink = true))

        // A referrer status acts as a choice: after DOWN_DETECTOR a fresh launch starts on 2.
        referrer.onNext(InstallReferrerStatus.DOWN_DETECTOR)
        assertEquals(2, startTab(launch()))
        // Unresolved and unsupported referrers leave the stored choice as it was, still 2.
        referrer.onNext(InstallReferrerStatus.NOT_RESOLVED)
        referrer.onNext(InstallReferrerStatus.FEATURE_NOT_SUPPORTED)
        assertEquals(2, startTab(launch()))
        // SPEED changes the stored choice back, so the next launch starts on 0.
        referrer.onNext(InstallReferrerStatus.SPEED)
        assertEquals(0, startTab(launch()))
    }
}
