/*
 * Sits between the results screen and the data layer. It hands out streams of results, the
 * device-filter flag, sign-in state and chart items, and it passes commands to the results and
 * chart managers: fetching, deleting, filtering and changing the chart mode. The chosen sort
 * column and its direction are kept in SettingsDb as one signed int, which getSortOrder decodes
 * and setSortOrder encodes. Reads of user preferences are moved to the IO scheduler. The selected
 * result guid is kept in ResultListModel, where it can be saved, read back and cleared.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.util.Pair;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.results.SpeedTestResultsSort;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.app.data.accounts.signin.SignInState;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartMode;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ResultsChartManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.TestResult;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Interactor for the results screen.
 */

public class ResultsInteractor {

    /**
     * Settings key for the sort order. Its value is the header index, negated when the order is
     * reversed; 0 means nothing has been stored yet.
     */
    private static final String PREF_RESULTS_SORT_ORDER = "resultsSortOrder";
    private final ResultsManager mResultsManager;
    private final SettingsDb mSettingsDb;
    private final UserPrefs mUserPrefs;
    private final AccountSignInManager mAccountSignInManager;
    private final ResultsChartManager mResultsChartManager;
    private final ResultListModel mResultListModel;

    public ResultsInteractor(ResultsManager resultsManager,
                             SettingsDb settingsDb,
                             UserPrefs userPrefs,
                             AccountSignInManager accountSignInManager,
                             ResultsChartManager resultsChartManager,
                             ResultListModel resultListModel) {
        mResultsManager = resultsManager;
        mSettingsDb = settingsDb;
        mUserPrefs = userPrefs;
        mAccountSignInManager = accountSignInManager;
        mResultsChartManager = resultsChartManager;
        mResultListModel = resultListModel;
    }

    public Observable<Boolean> observeFilterByDevice() {
        return mResultsManager.getFilterByDevice();
    }

    public Observable<List<TestResult>> observeTestResults() {
        return mResultsManager.getAllSpeedTestResults();
    }

    public Observable<SignInState> observeSignInState() {
        return mAccountSignInManager.observeSignInState();
    }

    public Observable<ChartItem> observeChartItem() {
        return mResultsChartManager.getChartItem();
    }

    // Maps a table header index to a sort field:
    //  1 - Connection type
    //  2 - Date
    //  3 - Download speed
    //  4 - Upload speed
    // Any other value falls back to Date.
    @VisibleForTesting
    SpeedTestResultsSort convertTableHeaderToDatabaseField(int tableHeaderIndex) {
        switch (tableHeaderIndex) {
            case 1: // ConnectionType
                return SpeedTestResultsSort.ConnectionType;
            case 2: // Date
                return SpeedTestResultsSort.Date;
            case 3: // Download speed
                return SpeedTestResultsSort.Download;
            case 4: // Upload speed
                return SpeedTestResultsSort.Upload;
            default:
                Timber.d("Invalid sort order, falling back to DATE: " + tableHeaderIndex);
                return SpeedTestResultsSort.Date;
        }
    }

    public Pair<Integer, Boolean> getSortOrder() {
        int sortOrderValue = mSettingsDb.safeGetInt(PREF_RESULTS_SORT_ORDER, 0);
        // A stored 0 means no order has been saved, so it maps to the Date header with the flag
        // set.
        if (sortOrderValue == 0) {
            return Pair.create(2, true); // Table header date
        }
        // a negative stored value means the reversed order
        int headerIndex = Math.abs(sortOrderValue);
        // Example: a stored -3 gives (3, true), Download reversed; a stored 4 gives (4, false),
        // Upload in normal order.
        boolean reverse = sortOrderValue < 0;
        return Pair.create(headerIndex, reverse);
    }

    public Single<UserSettings> getUserSettings() {
        // subscribeOn moves the preferences read onto the IO scheduler whenever the caller
        // subscribes.
        return mUserPrefs.getAll()
                .subscribeOn(Schedulers.io());
    }

    public Single<Integer> getUnitPref() {
        return mUserPrefs.getSpeedUnits()
                .subscribeOn(Schedulers.io());
    }

    public void setChartMode(ChartMode mode) {
        mResultsChartManager.setMode(mode);
    }

    public void setFilterByDevice(boolean filterByDevice) {
        // Subscribing here is what starts the write; the caller gets no completion or error signal
        // back.
        mResultsManager.setFilterByDevice(filterByDevice)
                .subscribe();
    }

    public void setSortOrder(Pair<Integer, Boolean> sortOrder) {
        // Inverse of getSortOrder: (3, true) stores -3 and (3, false) stores 3, so the flag
        // survives the round trip as the sign.
        int value = sortOrder.first * (sortOrder.second ? -1 : 1);
        mSettingsDb.setSettingInt(PREF_RESULTS_SORT_ORDER, value);
    }

    public Completable deleteResult(String guid) {
        return mResultsManager.deleteSpeedTestResult(guid);
    }

    public void fetchResults(int sortOrder, boolean ascending) {
        // A header index outside 1 to 4 is converted to the Date field before the manager is asked
        // to fetch.
        SpeedTestResultsSort orderBy = convertTableHeaderToDatabaseField(sortOrder);
        mResultsManager.fetchSpeedTestResults(orderBy, ascending);
    }

    public void initializeCharts() {
        mResultsChartManager.initialize();
    }

    public void cancelRealTimeObservables() {
        mResultsManager.cancelRealTimeObservables();
    }

    public void stopCharts() {
        mResultsChartManager.stop();
    }

    public void setResultsGuid(String guid) {
        // The guid stays in ResultListModel until clearResultListModel is called, so getResultGuid
        // can return it later.
        mResultListModel.saveResultGuid(guid);
    }

    public String getResultGuid() {
        return mResultListModel.getCurrentGuid();
    }

    public void clearResultListModel() {
        mResultListModel.clearResultGuid();
    }

}
