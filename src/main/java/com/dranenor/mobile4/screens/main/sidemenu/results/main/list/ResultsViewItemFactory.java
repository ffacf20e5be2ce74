/*
 * Turns TestResult records into ResultsViewItem rows: it picks connection and device icons,
 * formats date and time on two lines, renders download and upload speeds in the user's unit, and
 * marks the row whose guid is current. A second path copies an existing row and recomputes only
 * its selected flag, which the presenter uses when the selection changes.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.text.TextUtils;

import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.utils.FormatUtils;

import java.text.DateFormat;

import org.syrario.android.speedtest.gworld.R;

public class ResultsViewItemFactory {
    /**
     * Joins the date and time texts so they show on two lines.
     */
    private static final String LINE_BREAK_CHARACTER = "\n";

    private final DateFormat mDateFormat;
    private final DateFormat mTimeFormat;
    private final ConnectionTypeIconFactory mConnectionTypeIconFactory;

    public ResultsViewItemFactory(
            DateFormat dateFormat,
            DateFormat timeFormat,
            ConnectionTypeIconFactory connectionTypeIconFactory) {
        mDateFormat = dateFormat;
        mTimeFormat = timeFormat;
        mConnectionTypeIconFactory = connectionTypeIconFactory;
    }

    private static int getConnectionTypeResource(ConnectionTypeIconFactory iconFactory,
                                                 TestResult result) {
        return iconFactory.getFromConnectionType(result.getConnectionType());
    }

    /**
     * WEB and TABLET get their own icons; any other type, null included, gets the phone icon.
     */
    private static int getDeviceTypeResource(TestResult.DeviceType deviceType) {
        if (deviceType == TestResult.DeviceType.WEB) {
            return R.drawable.ic_device_browser;
        } else if (deviceType == TestResult.DeviceType.TABLET) {
            return R.drawable.ic_device_tablet;
        } else {
            return R.drawable.ic_device_phone;
        }
    }

    /**
     * Values under 100000 in the chosen unit use the normal formatter; larger ones are divided by
     * 1000, rounded and suffixed with "k", so 123456.7 becomes round(123.4567) = 123 and then
     * "123k".
     */
    private static String rescaleIfNecessary(long value, int unit) {
        double ret = UserSettingsHelper.speedUnitFor(unit).fromBytesPerSecond(value);
        if (ret < 100000) {
            // The formatter gets the raw bytes-per-second value, not the converted one.
            return UserSettingsHelper.formatBytes(value, unit);
        } else {
            return FormatUtils.getFormattedSpeed(Math.round(ret / 1000)) + "k";
        }
    }


    /**
     * currentResultGuid must be non-null; the guid match ignores case.
     */
    public ResultsViewItem from(TestResult testResult, int unitSetting, String currentResultGuid) {
        boolean selected = false;
        if (currentResultGuid.equalsIgnoreCase(testResult.getGuid())) {
            selected = true;
        }
        final ResultsViewItem.Builder builder =
                ResultsViewItem.builder()
                        .selected(selected)
                        .resultGuid(testResult.getGuid())
                        .connectionIconDrawable(getConnectionTypeResource(mConnectionTypeIconFactory,
                                testResult))
                        .deviceTypeIconDrawable(getDeviceTypeResource(testResult.getDeviceType()))
                        .dateText(mDateFormat.format(testResult.getDate()).concat(LINE_BREAK_CHARACTER)
                                .concat(mTimeFormat.format(testResult.getDate())))
                        .downloadSpeedText(rescaleIfNecessary(testResult.getDownload(), unitSetting))
                        .uploadSpeedText(rescaleIfNecessary(testResult.getUpload(), unitSetting))
                        .singleConnection(testResult.isSingleConnectionTest())
                        .vpnStatus(testResult.isSpeedtestVpn())
                        .notesIconVisibility(!TextUtils.isEmpty(testResult.getNotes()));

        return builder.build();
    }

    /**
     * Keeps every other field of the given row and recomputes only selected, with the same
     * case-insensitive match.
     */
    public ResultsViewItem from(ResultsViewItem item, String currentResultGuid) {
        boolean selected = false;
        if (currentResultGuid.equalsIgnoreCase(item.resultGuid())) {
            selected = true;
        }
        final ResultsViewItem.Builder builder = item.toBuilder()
                .selected(selected);

        return builder.build();
    }
}
