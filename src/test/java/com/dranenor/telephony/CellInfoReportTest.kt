/*
 * Creates one LTE cell and one NR cell with Robolectric's builders, installs them as the
 * TelephonyManager's cell list, and builds the environment report with an allow-all deny list to
 * read its "telephony" object. The first test checks the identity and signal values of each cell.
 * The second test checks that cells are left out without fine location, that denying "telephony"
 * removes the object, and that a lowered API level leaves out newer fields. The lowered level is
 * set through AndroidVersion and restored after each test.
 */
package com.dranenor.telephony

import android.Manifest
import android.app.Application
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import com.dranenor.android.AndroidVersion
import com.dranenor.speedtest.app.permissions.PermissionsManagerImpl
import com.dranenor.speedtestengine.EnvironmentReport
import com.dranenor.speedtestengine.reporting.ReportDenyList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellIdentityNrBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellInfoNrBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.CellSignalStrengthNrBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * Cell info as the report's environment carries it (EnvironmentReport, telephony.cellInfos): each
 * cell the phone sees, with the identity and signal of its radio type, values that a release
 * hides read through CellSignalStrengthCompat, and only the fields the device's API level has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CellInfoReportTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Restores the real level after a test lowers it, so later tests see the device's own level.
     */
    @After
    fun deviceLevel() = AndroidVersion.setSdkVersion(Build.VERSION.SDK_INT)

    /**
     * Replaces the whole cell list the shadow TelephonyManager returns.
     */
    private fun cells(vararg cells: CellInfo) =
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setAllCellInfo(cells.toList())

    /**
     * Builds a new report on each call, so permission and level changes made before the call take
     * effect.
     */
    private fun telephonyReport(): JSONObject =
        EnvironmentReport.create(app, PermissionsManagerImpl(app)).createReport(ReportDenyList.allowAll())
            .getJSONObject("telephony")

    /**
     * The timestamp of 5_000_000 ns is 5 ms, which the report carries as timestampMillis 5. The
     * signal strength value of 20 is set by reflection on the signal object.
     */
    private val lte = CellInfoLteBuilder.newBuilder().setRegistered(true).setTimeStampNanos(5_000_000)
        .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("001").setMnc("01").setCi(4660).setPci(7).setTac(33).build())
        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).setRsrq(-11).setRssnr(12).setCqi(9).setRssi(-70).build()
            .also { ReflectionHelpers.setField(it, "mSignalStrength", 20) })
        .build()

    /**
     * An NCI of 68_719_476_735, the largest 36-bit value, lies beyond the Int range and is read
     * back with getLong.
     */
    private val nr = CellInfoNrBuilder.newBuilder().setRegistered(false)
        .setCellIdentity(CellIdentityNrBuilder.newBuilder().setMcc("001").setMnc("01").setNci(68_719_476_735L).setPci(500).build())
        .setCellSignalStrength(CellSignalStrengthNrBuilder.newBuilder().setSsRsrp(-100).setSsRsrq(-12).setSsSinr(20).build())
        .build()

    @Test
    fun eachVisibleCellIsReportedWithItsIdentityAndSignal() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        cells(lte, nr)
        val infos = telephonyReport().getJSONArray("cellInfos")
        assertEquals(2, infos.length())
        // The cells keep their order: the LTE cell comes first and the NR cell second.
        infos.getJSONObject(0).run {
            assertEquals("android.telephony.CellInfoLte", getString("class"))
            assertTrue(getBoolean("isRegistered"))
            assertEquals(5, getLong("timestampMillis"))
            assertEquals(4660, getJSONObject("cellIdentity").getInt("ci"))
            getJSONObject("signalStrength").run {
                // Reads the five LTE signal values in one call, in the order they were set.
                assertEquals(listOf(-95, -11, 12, 9, -70), listOf("rsrp", "rsrq", "rssnr", "cqi", "rssi").map(::getInt))
                // no getter on this release: read from the field behind it
                assertEquals(20, getInt("signalStrength"))
            }
        }
        infos.getJSONObject(1).run {
            assertEquals(68_719_476_735L, getJSONObject("cellIdentity").getLong("nci"))
            assertEquals(-100, getJSONObject("signalStrength").getInt("ssRsrp"))
        }
    }

    @Test
    fun cellsAreLeftOutWithoutFineLocationAndOlderLevelsLeaveOutNewerFields() {
        cells(lte)
        // Without the fine location permission, no cell list is reported.
        assertFalse(telephonyReport().has("cellInfos"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Denying the "telephony" field removes the whole object, even with the permission
        // granted.
        assertFalse(EnvironmentReport.create(app, PermissionsManagerImpl(app))
            .createReport(ReportDenyList.build { denyFields("telephony") }).has("telephony"))

        // O_MR1 is API level 27.
        AndroidVersion.setSdkVersion(Build.VERSION_CODES.O_MR1)
        val cell = telephonyReport().getJSONArray("cellInfos").getJSONObject(0)
        // At that level the first three fields are expected to be missing and rsrp to be present.
        assertEquals(listOf(false, false, false, true),
            listOf("cellConnectionStatus", "timestampMillis", "signalStrength.rssi", "signalStrength.rsrp").map {
                // "signalStrength.rssi" is looked up inside the signalStrength object; a name
                // without a dot is looked up on the cell itself.
                it.split(".").let { path -> (if (path.size == 2) cell.getJSONObject(path[0]) else cell).has(path.last()) }
            })
    }
}
