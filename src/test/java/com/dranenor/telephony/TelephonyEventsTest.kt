/*
 * Runs the report recorders for service state and display info against two fake SIMs under
 * Robolectric, then reads the SIM and one chosen value back from each logged event. insertSims
 * builds one TelephonyManager per subscription and registers both the managers and the
 * subscription list before any monitor exists. Each test builds its monitors, changes a SIM's
 * state inside later, and compares the extracted "sim value" strings with the expected list. Some
 * tests move AndroidVersion to older API levels, and deviceLevel puts it back after every test.
 */
package com.dranenor.telephony

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitorV29
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitorImpl
import com.dranenor.speedtestengine.reporting.ReportEventRecorder
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The telephony states that a report's events carry, as ReportBuilderFactory gathers them: each
 * SIM's service state and display info reach the events once, tagged with the SIM, through the
 * listener type of the device's API level. SIMs sit in slots 0 and 1; slot 2 is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelephonyEventsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * initialize() runs here, before the change monitor below and the monitors each test builds
     * are given this manager.
     */
    private val permissions = PermissionsManagerImpl(app).apply { initialize() }
    /**
     * One change monitor serves every test, and both the service-state and the display-info
     * monitors are built on it.
     */
    private val cellNetworkChanges = CombinedActiveCellNetworkChangeMonitorImpl(
        ActiveSubscriptionMonitorV29(app, permissions, permissions), permissions, permissions)
    /**
     * Maps subscription id to the TelephonyManager made for it; insertSims fills it, and the tests
     * push states onto a single SIM through it.
     */
    private val sims = mutableMapOf<Int, TelephonyManager>()

    @Before
    fun insertSims() {
        // Subscription ids 7 and 8 go to slots 0 and 1, and each gets its own TelephonyManager
        // through the (Context, int) constructor, reached by reflection.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(
            listOf(7 to 0, 8 to 1).map { (id, slot) ->
                sims[id] = ReflectionHelpers.callConstructor(TelephonyManager::class.java,
                    ClassParameter.from(Context::class.java, app), ClassParameter.from(Int::class.javaPrimitiveType, id))
                // This registers on the shadow of the default manager, so asking it for the
                // manager of this id returns the one kept in sims.
                shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyManagerForSubscriptionId(id, sims[id])
                SubscriptionInfoBuilder.newBuilder().setId(id).setSimSlotIndex(slot).buildSubscriptionInfo()
            })
    }

    /**
     * Some tests set older API levels through AndroidVersion, so this restores the level
     * Robolectric runs at before the next test.
     */
    @After
    fun deviceLevel() = AndroidVersion.setSdkVersion(Build.VERSION.SDK_INT)

    private fun serviceStateEvents(): ReportEventRecorder {
        // The monitor is initialized before the recorder is built on it and then initialized in
        // turn.
        val monitor = ServiceStateMonitor(app, cellNetworkChanges)
        monitor.initialize()
        return ServiceStateRecorder(monitor, ServiceStateReportFactory(permissions)).apply { initialize() }
    }

    /**
     * Both the long and the short operator names are set to the given text, and the tests read the
     * long one back as operatorAlphaLong.
     */
    private fun inService(operator: String) = ServiceState().apply {
        state = ServiceState.STATE_IN_SERVICE
        setOperatorName(operator, operator, "00101")
    }

    /** A state that comes a second later; the main looper delivers what is posted to it. */
    private fun later(change: () -> Unit) {
        // Each change gets a clock one second later than the one before. Idling the main looper
        // then delivers the callbacks the change caused, before the test reads the events.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        change()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Turns each event into "sim value": JSON with "sim":7 and "operatorAlphaLong":"Alpha" gives
     * "7 Alpha". The quote before the value is optional, so unquoted numbers also match, and the
     * value stops at a quote, comma or closing brace. An event lacking either field makes find
     * return null, and the !! then throws.
     */
    private fun ReportEventRecorder.simsAndValues(key: String) = getEventsLog(null).map {
        val json = it.toJson()
        Regex("\"sim\":(\\d+)").find(json)!!.groupValues[1] + " " + Regex("\"$key\":\"?([^\",}]*)").find(json)!!.groupValues[1]
    }

    @Test
    fun eachSimsServiceStateReachesTheEventsOnce() {
        val events = serviceStateEvents()
        later { shadowOf(sims[7]).setServiceState(inService("Alpha")) }
        // the monitor hands on every SIM's last state with each change: SIM 7's is not logged again
        later { shadowOf(sims[8]).setServiceState(inService("Beta")) }
        later { shadowOf(sims[7]).setServiceState(inService("Gamma")) }
        assertEquals(listOf("7 Alpha", "8 Beta", "7 Gamma"), events.simsAndValues("operatorAlphaLong"))
    }

    @Test
    fun belowApi31ServiceStatesComeThroughPhoneStateListeners() {
        // R is API level 30, below 31, and one change on SIM 8 must still give exactly one event.
        AndroidVersion.setSdkVersion(Build.VERSION_CODES.R)
        val events = serviceStateEvents()
        later { shadowOf(sims[8]).setServiceState(inService("Beta")) }
        assertEquals(listOf("8 Beta"), events.simsAndValues("operatorAlphaLong"))
    }

    @Test
    fun displayInfoIsRecordedWithoutPermissionFromApi31AndOnlyOncePermittedBelow() {
        // This is LTE with the NR non-standalone override, and the event logs the override as the
        // integer 3, which is the value of OVERRIDE_NETWORK_TYPE_NR_NSA.
        val nsa = TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA)
        // S runs first, because the R pass grants READ_PHONE_STATE on the shared application, and
        // that grant would otherwise already hold during the S pass.
        for (level in listOf(Build.VERSION_CODES.S, Build.VERSION_CODES.R)) {
            AndroidVersion.setSdkVersion(level)
            val monitor = TelephonyDisplayInfoMonitor(app, permissions, permissions)
            monitor.initialize(cellNetworkChanges)
            val events = TelephonyDisplayInfoRecorder(monitor).apply { initialize() }
            later { shadowOf(sims[7]).setTelephonyDisplayInfo(nsa) }
            // Below 31, nothing may be logged while the permission is missing.
            if (level == Build.VERSION_CODES.R) {
                assertEquals(listOf<String>(), events.simsAndValues("overrideNetworkType"))
                // once permitted, the monitor registers, and the current display info comes in
                shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
                // This runs inside later so that the clock moves on and the looper delivers the
                // callbacks of the new registration once blockingAwait returns.
                later { permissions.updatePermissionsState().blockingAwait() }
            }
            assertEquals("API $level", listOf("7 3"), events.simsAndValues("overrideNetworkType"))
        }
    }
}
