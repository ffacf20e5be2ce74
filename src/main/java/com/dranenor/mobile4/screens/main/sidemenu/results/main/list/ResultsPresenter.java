/*
 * Drives the results history screen: it wires the view's click and sort callbacks to a
 * ResultsInteractor and turns the interactor's streams (results, chart data, sign-in state, device
 * filter) into view updates on the Android main thread. attachView must come first, because it
 * stores the view, registers every listener and starts the subscriptions that the view-touching
 * callbacks rely on. loadData then asks the interactor to fetch, and the fetched lists come back
 * through observerResultsUpdates rather than as a return value. detachView unregisters the
 * listeners and clears every subscription held in mDisposables. Navigation, the delete dialog and
 * sign-in are handed to an optional ResultsPresenterDelegate.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import android.util.Pair;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics;
import com.dranenor.mobile4.app.data.accounts.signin.SignInState;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartMode;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItem;
import com.dranenor.mobile4.screens.main.sidemenu.results.charts.ChartViewItemFactory;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.tools.logging.O2EventLog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class ResultsPresenter {

    /**
     * Holds every subscription this presenter makes; detachView clears it so no callback reaches a
     * view that has been dropped.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Null before attachView and after detachView; the listeners and observers below dereference
     * it without a check.
     */
    private ResultsView mResultsView;

    final ResultsInteractor mResultsInteractor;
    private final UserConfirmationPromptManager mUserConfirmationPromptManager;
    private final ResultsViewItemFactory mResultsViewItemFactory;
    private final AccountAnalytics mAccountAnalytics;
    private final ChartViewItemFactory mChartViewItemFactory;

    /**
     * Each index-based callback turns a row position into its result guid by reading the item back
     * from the view.
     */
    @VisibleForTesting
    ResultsView.OnDetailsClickListener mDetailsClickListener =
            new ResultsView.OnDetailsClickListener() {
                @Override
                public void onDeleteClicked(int index) {
                    // Without a delegate there is nobody to show the dialog, so the click is
                    // ignored.
                    if (mDelegate == null) {
                        return;
                    }
                    final ResultsViewItem item = mResultsView.getResultItemAt(index);
                    // Only asks the delegate to present a dialog; nothing is deleted here.
                    mDelegate.onPresentDeleteResultsDialog(item.resultGuid());
                }

                @Override
                public void onDetailsClicked(int index) {
                    final ResultsViewItem item = mResultsView.getResultItemAt(index);
                    processItemSelected(item.resultGuid());
                }

                @Override
                public void onDetailsLongPress(int index) {
                    final ResultsViewItem item = mResultsView.getResultItemAt(index);
                    processLongPressOnItem(item.resultGuid());
                }

                // Guid-based variant that skips the index lookup and goes straight to selection.
                @Override
                public void onDetailsClicked(String resultGuid) {
                    processItemSelected(resultGuid);
                }
            };

    /**
     * Clicking the header that is already sorted flips the direction; clicking any other header
     * starts it ascending.
     */
    @VisibleForTesting
    ResultsView.OnSortHeaderClickListener mOnSortOrderChangedListener =
            new ResultsView.OnSortHeaderClickListener() {
                @Override
                public void onSortHeaderClicked(int header) {
                    // The pair is (header id, ascending), using the HEADER_* ids from ResultsView.
                    Pair<Integer, Boolean> sortPredicate = mResultsInteractor.getSortOrder();
                    boolean ascending = true;
                    int currentHeader = sortPredicate.first;
                    // Example: stored (3, true) and header 3 clicked gives (3, false); header 2
                    // clicked gives (2, true).
                    if (currentHeader == header) {
                        ascending = !sortPredicate.second;
                    }
                    mResultsInteractor.setSortOrder(new Pair<>(header, ascending));
                    // Re-fetches with the new order; the sorted list comes back through
                    // observerResultsUpdates.
                    loadData();

                }


            };

    @VisibleForTesting
    ResultsView.OnAccountActionClickListener mOnAccountActionClickListener =
            new ResultsView.OnAccountActionClickListener() {
                // Each account action logs analytics before handing off to the delegate.
                @Override
                public void onSignInClicked() {
                    mAccountAnalytics.sendResultsSignInClicked();
                    mDelegate.onSignIn();
                }

                @Override
                public void onCreateAccountClicked() {
                    mAccountAnalytics.sendResultsCreateAccountClicked();
                    mDelegate.onCreateAccount();
                }
            };

    @VisibleForTesting
    ResultsView.OnShowDeviceOnlyClickListener mOnShowDeviceOnlySwitchedListener =
            new ResultsView.OnShowDeviceOnlyClickListener() {
                @Override
                public void onShowDeviceOnly(boolean enabled) {
                    // Only updates the interactor; the view's switch is set again through
                    // observerFilterByDevice when the interactor emits.
                    mAccountAnalytics.sendDeviceResultsOnlyToggleState(enabled);
                    mResultsInteractor.setFilterByDevice(enabled);
                }
            };

    @VisibleForTesting
    ResultsView.OnChartModeClickListener mOnChartModeClickListener =
            new ResultsView.OnChartModeClickListener() {
                @Override
                public void onDownloadClicked() {
                    // Only changes the interactor's mode; any new chart arrives through
                    // observerChartItem.
                    mResultsInteractor.setChartMode(ChartMode.DOWNLOAD);
                }

                @Override
                public void onUploadClicked() {
                    mResultsInteractor.setChartMode(ChartMode.UPLOAD);
                }
            };

    /**
     * Optional and set through setDelegate; the delete and details paths skip it when it is null.
     */
    private ResultsPresenterDelegate mDelegate;

    public ResultsPresenter(
            ResultsInteractor resultsInteractor,
            ResultsViewItemFactory resultsViewItemFactory,
            UserConfirmationPromptManager userConfirmationPromptManager,
            AccountAnalytics accountAnalytics,
            ChartViewItemFactory chartViewItemFactory) {

        mResultsInteractor = resultsInteractor;
        mResultsViewItemFactory = resultsViewItemFactory;
        mUserConfirmationPromptManager = userConfirmationPromptManager;
        mAccountAnalytics = accountAnalytics;
        mChartViewItemFactory = chartViewItemFactory;
    }

    /**
     * Pairs each chart item with the latest sign-in state; with withLatestFrom, chart items
     * emitted before any sign-in state has been seen are dropped.
     */
    private void observerChartItem() {
        mDisposables.add(mResultsInteractor.observeChartItem()
                .withLatestFrom(mResultsInteractor.observeSignInState(),
                        new BiFunction<ChartItem, SignInState, ChartViewItem>() {
                            @Override
                            public ChartViewItem apply(ChartItem chartItem,
                                                       SignInState signInState) throws Exception {
                                return mChartViewItemFactory.from(chartItem, signInState);
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<ChartViewItem>() {
                    @Override
                    public void onNext(ChartViewItem chartViewItem) {
                        // Chart data, best-result marker and device legend all come from the same
                        // emitted item, so they stay in step.
                        mResultsView.setChartItems(chartViewItem);
                        mResultsView.showChartSection();
                        mResultsView.setBestResultMarker(chartViewItem.getMaxIndicatorItem());
                        mResultsView.setDeviceTypesLegend(
                                chartViewItem.getSignedIn(),
                                chartViewItem.getDeviceTypeLegendStates());
                    }
                }));
    }

    private void observerFilterByDevice() {
        mDisposables.add(mResultsInteractor.observeFilterByDevice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean enabled) {
                        mResultsView.updateDeviceOnlyFilter(enabled);
                    }
                })
        );
    }

    /**
     * For each emitted result list, loads user settings, builds row items in the speed unit and
     * finds the row to highlight.
     */
    private void observerResultsUpdates() {
        mDisposables.add(
                mResultsInteractor.observeTestResults()
                        .flatMapSingle(new Function<List<TestResult>, SingleSource<Pair<List<TestResult>,
                                UserSettings>>>() {
                            @Override
                            public SingleSource<Pair<List<TestResult>, UserSettings>> apply(
                                    final List<TestResult> testResults) throws Exception {
                                // Settings are fetched per emission, so a changed speed unit is
                                // picked up on the next list.
                                return mResultsInteractor.getUserSettings()
                                        .map(new Function<UserSettings,
                                                Pair<List<TestResult>, UserSettings>>() {
                                            @Override
                                            public Pair<List<TestResult>, UserSettings> apply(
                                                    UserSettings userSettings) throws Exception {
                                                return Pair.create(testResults, userSettings);
                                            }
                                        });
                            }
                        })
                        .map(new Function<Pair<List<TestResult>, UserSettings>, Pair<Integer,
                                List<ResultsViewItem>>>() {
                            @Override
                            public Pair<Integer, List<ResultsViewItem>> apply(
                                    Pair<List<TestResult>, UserSettings> testResults) throws
                                    Exception {
                                List<ResultsViewItem> items = new ArrayList<>();
                                UserSettings userSettings = testResults.second;
                                // Used with equals below, so it must not be null.
                                String resultGuid = mResultsInteractor.getResultGuid();
                                int highlightedIndex = -1;
                                // highlightedIndex stays -1 when no guid matches; if several
                                // match, the last one wins.
                                for (int i = 0; i < testResults.first.size(); i++) {
                                    TestResult testResult = testResults.first.get(i);
                                    items.add(mResultsViewItemFactory.from(testResult,
                                            userSettings.speedUnits(), resultGuid));
                                    if (resultGuid.equals(testResult.getGuid())) {
                                        highlightedIndex = i;
                                    }
                                }
                                return Pair.create(highlightedIndex, items);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new AlarmingObserver<Pair<Integer, List<ResultsViewItem>>>() {
                            @Override
                            public void onNext(Pair<Integer,
                                    List<ResultsViewItem>> resultsItemPair) {
                                // An empty list shows the empty state and leaves the previous
                                // items and header highlight untouched.
                                if (resultsItemPair.second.isEmpty()) {
                                    mResultsView.showNoResults();
                                } else {
                                    Pair<Integer, Boolean> sortOrder =
                                            mResultsInteractor.getSortOrder();

                                    mResultsView.setResultItems(resultsItemPair.second);

                                    // After scrolling to the highlighted row once, the
                                    // interactor's stored list model is cleared.
                                    if (resultsItemPair.first != -1) {
                                        mResultsView.scrollToPosition(resultsItemPair.first);
                                        mResultsInteractor.clearResultListModel();
                                    }
                                    // Highlights the header that is first in the current sort
                                    // pair.
                                    mResultsView.setHeaderHighlight(sortOrder.first);
                                    mResultsView.showContent();
                                }
                            }
                        }));
    }

    /**
     * A successful sign-in shows the device-only filter; every other state shows the sign-in and
     * create-account actions.
     */
    private void observerSignInState() {
        mDisposables.add(mResultsInteractor.observeSignInState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<SignInState>() {
                    @Override
                    public void onNext(SignInState signInState) {
                        if (signInState instanceof SignInState.SignInSuccess) {
                            mResultsView.showFilterByDevice();
                        } else {
                            mResultsView.showAccountAction();
                        }
                    }
                }));
    }

    /**
     * Stores the guid in the interactor, navigates if a delegate is set, then re-marks the
     * selected row in the list already shown.
     */
    private void processItemSelected(String resultGuid) {
        mResultsInteractor.setResultsGuid(resultGuid);
        if (mDelegate != null) {
            mDelegate.onNavigateToDetails(resultGuid);
        }
        updateSelectedItem(resultGuid, mResultsView.getCurrentResultList());
    }


    /**
     * Finds the first row whose guid matches, ignoring case, and opens its context menu; no match
     * does nothing.
     */
    private void processLongPressOnItem(String resultGuid) {
        List<ResultsViewItem> list = mResultsView.getCurrentResultList();
        for (int i = 0; i < list.size(); i++) {
            ResultsViewItem item = list.get(i);
            if (resultGuid.equalsIgnoreCase(item.resultGuid())) {
                mResultsView.showContextMenu(i);
                return;
            }
        }

    }

    /**
     * Rebuilds each row on the computation scheduler with only its selected flag recomputed
     * against localResultGuid, then replaces the view's items on the main thread.
     */
    private void updateSelectedItem(String localResultGuid,
                                    final List<ResultsViewItem> originalList) {
        mDisposables.add(Single.create(
                new SingleOnSubscribe<List<ResultsViewItem>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<ResultsViewItem>> e) throws Exception {

                        List<ResultsViewItem> currentList = new ArrayList<>();
                        for (ResultsViewItem item : originalList) {
                            ResultsViewItem newItem =
                                    mResultsViewItemFactory.from(item, localResultGuid);
                            currentList.add(newItem);
                        }
                        e.onSuccess(currentList);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ResultsViewItem>>() {
                    @Override
                    public void onSuccess(List<ResultsViewItem> value) {
                        mResultsView.setResultItems(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }

    /**
     * Assigns the view before subscribing, since the observers write to it as soon as they emit.
     */
    public void attachView(ResultsView resultsView) {
        mResultsView = resultsView;

        mResultsView.setOnDetailsClickListener(mDetailsClickListener);
        mResultsView.setOnSortHeaderClickListener(mOnSortOrderChangedListener);
        mResultsView.setOnAccountActionCLickListener(mOnAccountActionClickListener);
        mResultsView.setShowDeviceOnlySwitchClickListener(mOnShowDeviceOnlySwitchedListener);
        mResultsView.setOnChartModeClickListener(mOnChartModeClickListener);

        observerSignInState();
        observerResultsUpdates();
        observerFilterByDevice();
        observerChartItem();
        // Reads the unit preference once per attach to set the unit labels.
        mDisposables.add(mResultsInteractor.getUnitPref()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer unit) {
                        mResultsView.updateUnitLabels(unit);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));

    }

    /**
     * Listeners are nulled before the view reference is dropped, so the view holds no link back to
     * this presenter.
     */
    public void detachView() {
        mResultsView.setOnDetailsClickListener(null);
        mResultsView.setOnSortHeaderClickListener(null);
        mResultsView.setOnAccountActionCLickListener(null);
        mResultsView.setShowDeviceOnlySwitchClickListener(null);
        mResultsView.setOnChartModeClickListener(null);
        mResultsView = null;

        // clear rather than dispose, so the same composite can take new subscriptions on a later
        // attachView.
        mDisposables.clear();
    }

    /**
     * Enqueues a confirmation prompt; only confirming it deletes the result, and rejecting or
     * dismissing does nothing.
     */
    public void executeDeleteResult(final String resultGuid) {
        UserConfirmationPromptManager.UserConfirmationPromptHandler handler =
                new UserConfirmationPromptManager.UserConfirmationPromptHandler() {
                    public void onUserConfirmed() {
                        mResultsInteractor.deleteResult(resultGuid)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    O2EventLog.addEvent("deleteListViewResult");
                                    loadData();
                                })
                                .subscribe(() -> {
                                }, throwable -> {
                                });
                    }

                    public void onUserRejected() {
                    }

                    public void onUserDismissed() {
                    }
                };

        mUserConfirmationPromptManager.createAndEnqueueConfirmationPrompt(
                R.string.dranenor_speedtest_results_history_delete_single_request_title,
                null,
                R.string.dranenor_speedtest_result_details_delete_request_msg,
                R.string.dranenor_speedtest_result_details_delete_request_positive_button,
                R.string.dranenor_speedtest_result_details_delete_request_negative_button,
                handler);
    }

    /**
     * Charts are initialized before fetching; both use the stored sort order, whose results come
     * back through observeTestResults.
     */
    public void loadData() {
        Pair<Integer, Boolean> sortPredicate = mResultsInteractor.getSortOrder();
        mResultsInteractor.initializeCharts();
        mResultsInteractor.fetchResults(sortPredicate.first, sortPredicate.second);
    }

    public void setDelegate(ResultsPresenterDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Stops the interactor's charts and real-time streams but leaves this presenter's
     * subscriptions in place.
     */
    public void stopView() {
        mResultsInteractor.stopCharts();
        mResultsInteractor.cancelRealTimeObservables();
    }

    /**
     * Implemented by the host screen to carry out navigation, the delete dialog and account flows
     * for the presenter.
     */
    public interface ResultsPresenterDelegate {
        void onNavigateToDetails(String resultGuid);

        void onPresentDeleteResultsDialog(String resultGuid);

        void onSignIn();

        void onCreateAccount();
    }
}
