/*
 * Contract between ResultsPresenter and the results screen: the presenter pushes rows, charts and
 * section visibility through it, reads displayed rows back by position, and registers listener
 * interfaces for clicks, sorting, account actions, the device-only switch and chart mode.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.MaxIndicatorItem;
import com.dranenor.speedtestengine.TestResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

public interface ResultsView {

    /**
     * Header ids passed to onSortHeaderClicked and setHeaderHighlight, and stored as the first
     * value of the presenter's sort-order pair.
     */
    int UNKNOWN = 0;
    int HEADER_TYPE = 1;
    int HEADER_DATE = 2;
    int HEADER_DOWNLOAD = 3;
    int HEADER_UPLOAD = 4;

    void setHeaderHighlight(int headerPos);

    void updateDeviceOnlyFilter(boolean value);

    void showAccountAction();

    void showFilterByDevice();

    void showChartSection();

    void setChartItems(ChartViewItem chartItem);

    void setDeviceTypesLegend(boolean signedIn,
                              Map<TestResult.DeviceType, Boolean> deviceTypeLegendStates);

    void showNoResults();

    void scrollToPosition(int position);

    void setResultItems(List<ResultsViewItem> items);

    void setBestResultMarker(MaxIndicatorItem maxIndicatorItem);

    void showContent();

    void updateUnitLabels(int unit);

    /**
     * The presenter turns click positions into result guids through this, so the position must
     * index the list currently shown.
     */
    ResultsViewItem getResultItemAt(int position);

    void setOnDetailsClickListener(ResultsView.OnDetailsClickListener listener);

    void setOnSortHeaderClickListener(ResultsView.OnSortHeaderClickListener listener);

    void setOnAccountActionCLickListener(ResultsView.OnAccountActionClickListener listener);

    void setShowDeviceOnlySwitchClickListener(ResultsView.OnShowDeviceOnlyClickListener listener);

    void setOnChartModeClickListener(OnChartModeClickListener listener);

    void showContextMenu(int index);

    /**
     * Read back by the presenter to find a row by guid and to rebuild rows with a new selection.
     */
    List<ResultsViewItem> getCurrentResultList();

    /**
     * Source-retained marker for header id parameters; it is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TableHeader {
    }

    /**
     * Rows report clicks either by position or directly by result guid.
     */
    interface OnDetailsClickListener {
        void onDetailsClicked(int position);

        void onDetailsLongPress(int position);

        void onDetailsClicked(String resultGuid);

        void onDeleteClicked(int position);
    }

    interface OnSortHeaderClickListener {
        void onSortHeaderClicked(@TableHeader int header);
    }

    interface OnAccountActionClickListener {
        void onSignInClicked();

        void onCreateAccountClicked();
    }

    interface OnShowDeviceOnlyClickListener {
        void onShowDeviceOnly(boolean checked);
    }

    interface OnChartModeClickListener {
        void onDownloadClicked();

        void onUploadClicked();
    }
}
