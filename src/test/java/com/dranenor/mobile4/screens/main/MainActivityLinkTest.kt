/*
 * Checks how MainActivity handles its launch intents. LinkTestApp fills the activity's injected
 * fields through a reflective proxy of AppComponent, and each test instance sets app.inject in its
 * init block, so that test's activities get its own settings, link subject, initialisation manager
 * and trace monitor. start runs only create and then idles the main looper, so work posted during
 * onCreate, such as initialisation and forwarding, has run before the checks. The initializations
 * and traces counters record how often the injected parts were called across all activities of one
 * test.
 */
package com.dranenor.mobile4.screens.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.AppInitializationManagerImpl
import com.dranenor.mobile4.app.AppInitializer
import com.dranenor.mobile4.app.data.UserPrefsImpl
import com.dranenor.mobile4.app.deeplink.CustomUriSchemeDeepLink
import com.dranenor.mobile4.app.deeplink.DeepLink
import com.dranenor.mobile4.app.deeplink.PartnerDeepLink.Partner
import com.dranenor.mobile4.app.deeplink.PartnerDeepLink.Partner.UserType
import com.dranenor.mobile4.app.deeplink.PathDeepLink.Path
import com.dranenor.mobile4.app.deeplink.SiteDetailsDeepLink
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor
import com.dranenor.mobile4.screens.onboarding.OnBoardingActivity
import com.dranenor.speedtestengine.SettingsDbShim
import com.dranenor.speedtestengine.StaticSettingsDb
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application whose graph injects MainActivity with the test's own parts. */
class LinkTestApp : Application(), AppComponent.AppComponentProvider {
    /**
     * Set by the test before any activity is created; the default does nothing and leaves the
     * activity's fields unset.
     */
    var inject: (MainActivity) -> Unit = {}
    /**
     * Every AppComponent method reaches this handler. Only inject with a MainActivity argument
     * does anything, and every call returns null, so a method that returns a primitive throws when
     * called.
     */
    private val component = Proxy.newProxyInstance(AppComponent::class.java.classLoader,
        arrayOf(AppComponent::class.java)) { _, method, args ->
        if (method.name == "inject" && args?.get(0) is MainActivity) inject(args[0] as MainActivity)
        null
    } as AppComponent

    override fun getComponent() = component
}

/**
 * The launcher and link entry: MainActivity starts the app's initialisation once,
 * publishes each link the router parses, keeps a partner's ids unless the launch came from the
 * launcher, and forwards the intent's data to onboarding once initialised.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LinkTestApp::class)
class MainActivityLinkTest {

    private val app = org.robolectric.RuntimeEnvironment.getApplication() as LinkTestApp
    private val settings = SettingsDbShim().also { StaticSettingsDb.setContext(app) }
    private val links = BehaviorSubject.create<DeepLink>()
    private var initializations = 0
    private var traces = 0
    /**
     * A real AppInitializationManagerImpl over a counting initializer, so the test sees whether
     * the manager runs initialisation once or on each launch.
     */
    private val initialization = AppInitializationManagerImpl(object : AppInitializer {
        override fun initializeComponents() = Completable.fromAction { initializations++ }
    })

    init {
        // Every activity this test creates gets the same subject and settings, so values published
        // or stored by an earlier activity are still there for later assertions.
        app.inject = {
            it.mUserPrefs = UserPrefsImpl(settings)
            it.mDeepLinkBehaviorSubject = links
            it.mAppInitializationManager = initialization
            it.mDowndetectorPushPerformanceMonitor = object : DowndetectorPushPerformanceMonitor {
                override fun startAllTraces() { traces++ }
                override fun markSplashDismissed() {}
                override fun markSpinnerStarted() {}
                override fun stopFullTrace(aborted: Boolean) {}
                override fun cancelAllTraces() {}
            }
        }
    }

    /**
     * Targets MainActivity explicitly, so the link needs no intent resolution.
     */
    private fun view(uri: String) = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri))

    private fun start(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        // Idling runs whatever onCreate posted to the main looper before the test inspects the
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Reads the two stored partner values by their setting keys; null means the value was never
     * stored.
     */
    private fun storedPartner() = settings.getSettingString("user_type:String", null) to
        settings.getSettingString("customer_id:String", null)

    @Test
    fun aLinkIsPublishedAndForwardedToOnboardingOnceTheAppIsInitialised() {
        val link = view("syrario-speedtest:///native/coverage").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = start(link)

        // The router parses the coverage path with no partner, so the published link carries null.
        assertEquals(CustomUriSchemeDeepLink(Path.NATIVE_COVERAGE, null), links.value)
        assertEquals(true, initialization.isAppInitialized())
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, forwarded.component!!.className)
        assertEquals(link.data, forwarded.data)
        assertEquals(Intent.ACTION_VIEW, forwarded.action)
        // The forwarded intent keeps the link's data, action and flags, here exactly
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, forwarded.flags)
    }

    @Test
    fun initialisationRunsOnceAcrossLaunchesAndEachLaunchIsForwarded() {
        // A launcher start carries no data but is forwarded to onboarding all the same.
        val first = start(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        val second = start(view("https://app-site.example/test"))
        assertEquals(Uri.parse("https://app-site.example/test"), shadowOf(second).nextStartedActivity.data)
        // Two activities and one run of the initializer: the manager remembers across activities
        // that initialisation is done.
        assertEquals(1, initializations)
    }

    @Test
    fun aPartnerLinkKeepsItsIdsUnlessLaunchedFromTheLauncher() {
        val partnerLink = "syrario-speedtest:///test?userType=partner&customerId=42"

        // With the launcher category the link is still parsed and published with its partner, but
        // its ids are not stored, so both settings stay null.
        start(view(partnerLink).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(CustomUriSchemeDeepLink(Path.TEST, Partner(UserType.PARTNER, "42")), links.value)
        assertEquals(null to null, storedPartner())

        // The same link without the category stores both values: userType=partner and
        // customerId=42 become "partner" and "42".
        val activity = start(view(partnerLink))
        assertEquals("partner" to "42", storedPartner())

        // a later link on the running activity stores its own ids
        activity.onNewIntent(view("syrario-speedtest:///vpn?userType=consumer&customerId=7"))
        assertEquals("consumer" to "7", storedPartner())
        assertEquals(CustomUriSchemeDeepLink(Path.VPN, Partner(UserType.CONSUMER, "7")), links.value)
    }

    @Test
    fun onlyRecognisedLinksArePublishedAndASiteLinkStartsItsTraces() {
        // An unrecognised path publishes nothing, so the subject holds no value, and no traces
        // start.
        start(view("syrario-speedtest:///native/unknown"))
        assertNull(links.value)
        assertEquals(0, traces)

        start(view("syrario-speedtest:///native/site-details?company_id=acme&company_name=Acme"))
        assertEquals(SiteDetailsDeepLink("acme", "Acme", Path.NATIVE_SITE_DETAILS), links.value)
        // The site-details link is parsed with its company id and name and starts the
        // push-performance traces once for this launch.
        assertEquals(1, traces)
    }
}
