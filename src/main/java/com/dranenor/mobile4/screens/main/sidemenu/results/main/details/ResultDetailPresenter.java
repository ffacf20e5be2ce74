/*
 * Drives the result detail screen. It wires click listeners into an attached ResultDetailView and
 * forwards most clicks to a delegate that opens dialogs or other screens. loadData chains four
 * steps: fetching the stored result, adding user settings, then adding download and upload graph
 * readings, each step extending one builder before the view gets the built item. Deleting and
 * editing notes go through prompt managers, whose handler objects call back into mInteractor,
 * mDelegate and mResultDetailView. attachView must come before loadData and detachView, since both
 * dereference the view, and detachView cancels pending subscriptions and unregisters the
 * listeners.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import android.content.Context;
import android.content.Intent;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtestengine.TestResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class ResultDetailPresenter {

    /**
     * Receives the presenter's navigation and dialog requests. setDelegate must be called before a
     * share result arrives, because the share observer calls the delegate without a null check.
     */
    interface ResultDetailPresenterDelegate {

        void onShareResultIntent(Intent shareIntent);

        void onShowNotesDialog(String resultGuid);

        void onShowPacketLossDialog();

        void onShowConfirmDeleteDialog();

        void onResultCannotBeShared();

        void onExitResultDetail();

        void onShowResultMapView();

        void onShowHelpView();
    }

    /**
     * Package-visible so the confirmation handlers can reach the delegate and the view.
     * mResultDetailView is null before attachView and after detachView, which
     * ResultNotesConfirmationHandler checks before reloading.
     */
    ResultDetailPresenterDelegate mDelegate;
    ResultDetailView mResultDetailView;

    /**
     * Holds the load and share subscriptions so detachView can cancel them. clear() disposes them
     * but leaves the container usable for a later attach.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    final ResultDetailInteractor mInteractor;
    private final UserConfirmationPromptManager mUserConfirmationPromptManager;
    private final FeedbackPromptManager mFeedbackPromptManager;
    private final SideMenuAnalyticsManager mSideMenuAnalyticsManager;
    private final InputTextConfirmationPromptManager mInputTextConfirmationPromptManager;

    /**
     * Each click listener returns early while no delegate is set, so clicks before setDelegate are
     * dropped rather than throwing.
     */
    @VisibleForTesting
    ResultDetailView.OnNotesClickListener mOnNotesClickListener = new ResultDetailView.OnNotesClickListener() {
        @Override
        public void onNotesClicked(String resultGuid) {
            if (mDelegate == null)
            {
                return;
            }
            mDelegate.onShowNotesDialog(resultGuid);
        }
    };

    @VisibleForTesting
    ResultDetailView.OnDeleteClickListener mOnDeleteClickListener = new ResultDetailView.OnDeleteClickListener() {
        @Override
        public void onDeleteClicked() {
            if (mDelegate == null)
            {
                return;
            }
            mDelegate.onShowConfirmDeleteDialog();
        }
    };

    @VisibleForTesting
    ResultDetailView.OnPacketLossInfoClickListener mOnPacketLossInfoClickListener = new ResultDetailView.OnPacketLossInfoClickListener() {
        @Override
        public void onPacketLossInfoClicked() {
            if (mDelegate == null)
            {
                return;
            }
            mDelegate.onShowPacketLossDialog();
        }
    };

    @VisibleForTesting
    ResultDetailView.OnResultMapViewClickListener mOnResultMapViewClickListener = new ResultDetailView.OnResultMapViewClickListener() {
        @Override
        public void onResultMapViewClicked() {
            if (mDelegate == null)
            {
                return;
            }
            mDelegate.onShowResultMapView();
        }
    };

    @VisibleForTesting
    ResultDetailView.OnResultHelpViewClickListener mOnResultHelpViewClickListener = new ResultDetailView.OnResultHelpViewClickListener() {
        @Override
        public void onResultHelpViewClicked() {
            if (mDelegate == null)
            {
                return;
            }
            mDelegate.onShowHelpView();
        }
    };

    public ResultDetailPresenter(
            ResultDetailInteractor interactor,
            UserConfirmationPromptManager userConfirmationPromptManager,
            FeedbackPromptManager feedbackPromptManager,
            SideMenuAnalyticsManager sideMenuAnalyticsManager,
            InputTextConfirmationPromptManager inputTextConfirmationPromptManager
    ) {
        mInteractor = interactor;
        mUserConfirmationPromptManager = userConfirmationPromptManager;
        mFeedbackPromptManager = feedbackPromptManager;
        mSideMenuAnalyticsManager = sideMenuAnalyticsManager;
        mInputTextConfirmationPromptManager = inputTextConfirmationPromptManager;
    }

    /**
     * Registers every listener except share, which needs a result guid and is set in loadData.
     */
    public void attachView(ResultDetailView view) {
        mResultDetailView = view;
        mResultDetailView.setOnDeleteClickListener(mOnDeleteClickListener);
        mResultDetailView.setOnNotesClickListener(mOnNotesClickListener);
        mResultDetailView.setOnPacketLossClickListener(mOnPacketLossInfoClickListener);
        mResultDetailView.setOnResultMapViewClickListener(mOnResultMapViewClickListener);
        mResultDetailView.setOnResultHelpViewClickListener(mOnResultHelpViewClickListener);
    }

    @VisibleForTesting
    ResultDetailView.OnShareClickListener createShareClickListener(final String localGuid) {
        return new ResultDetailView.OnShareClickListener() {
            @Override
            public void onShareClicked() {
                // Schedule async fetch of sharing data
                mDisposables.add(
                        mInteractor.getShareResultsIntent(localGuid)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(createShareIntentObserver())
                );
            }
        };
    }

    @VisibleForTesting
    DisposableSingleObserver<Intent> createShareIntentObserver() {
        return new DisposableSingleObserver<Intent>() {
            @Override
            public void onSuccess(Intent t) {
                mDelegate.onShareResultIntent(t);
            }

            @Override
            public void onError(Throwable e) {
                mDelegate.onResultCannotBeShared();
            }
        };
    }

    public void detachView() {
        // Clearing comes first so that no pending load callback can call setResultDetailItem on
        // the view after it is set to null below.
        mDisposables.clear();
        mResultDetailView.setOnShareClickListener(null);
        mResultDetailView.setOnDeleteClickListener(null);
        mResultDetailView.setOnNotesClickListener(null);
        mResultDetailView.setOnPacketLossClickListener(null);
        mResultDetailView.setOnResultMapViewClickListener(null);
        mResultDetailView.setOnResultHelpViewClickListener(null);
        mResultDetailView = null;
    }

    /**
     * The download flag picks the builder field: true fills downloadGraphData and false fills
     * uploadGraphData. The function returns whatever that setter returns, so the chain continues
     * from it.
     */
    Function<List<ResultDetailViewItem.GraphDataPoint>, ResultDetailViewItem.Builder> enrichItemBuilderWithReadings(final ResultDetailViewItem.Builder builder, final boolean download) {
        return new Function<List<ResultDetailViewItem.GraphDataPoint>, ResultDetailViewItem.Builder>() {
            @Override
            public ResultDetailViewItem.Builder apply(List<ResultDetailViewItem.GraphDataPoint> graphData) throws Exception {
                return download ? builder.downloadGraphData(graphData) : builder.uploadGraphData(graphData);
            }
        };
    }

    /**
     * Copies the speed units and the lab-mode flag, which UserSettingsHelper derives from the
     * settings, into the builder.
     */
    Function<UserSettings, ResultDetailViewItem.Builder> enrichItemBuilderWithUserSettings(final ResultDetailViewItem.Builder builder) {
        return new Function<UserSettings, ResultDetailViewItem.Builder>() {
            @Override
            public ResultDetailViewItem.Builder apply(UserSettings settings) throws Exception {
                return builder.speedUnits(settings.speedUnits()).labModeEngaged(UserSettingsHelper.isLabModeEngaged(settings));
            }
        };
    }

    /**
     * Only queues a prompt. The delete happens in ResultDeleteConfirmationHandler if the user
     * confirms.
     */
    public void executeDeleteResult(String resultLocalGuid) {
        mUserConfirmationPromptManager.createAndEnqueueConfirmationPrompt(
                R.string.dranenor_speedtest_results_history_delete_single_request_title,
                null,
                R.string.dranenor_speedtest_result_details_delete_request_msg,
                R.string.dranenor_speedtest_result_details_delete_request_positive_button,
                R.string.dranenor_speedtest_result_details_delete_request_negative_button,
                new ResultDeleteConfirmationHandler(this, resultLocalGuid)
        );
    }

    public void loadData(final String localGuid) {
        // Fetch the result and enrich it with user settings and graph readings
        // into a view item; missing readings fall back to an empty list.
        mInteractor.saveCurrentResultGuid(localGuid);

        // The steps run one after another on the same builder. A failure in the result or settings
        // step skips all later steps and lands in onError, but a readings failure does not.
        mDisposables.add(
                mInteractor.fetchResultItem(localGuid).map(
                        new Function<TestResult, ResultDetailViewItem.Builder>() {
                            @Override
                            public ResultDetailViewItem.Builder apply(TestResult testResult) throws Exception {
                                return ResultDetailViewItem.builder().result(testResult);
                            }
                        }
                ).flatMap(new Function<ResultDetailViewItem.Builder, SingleSource<ResultDetailViewItem.Builder>>() {
                    @Override
                    public SingleSource<ResultDetailViewItem.Builder> apply(ResultDetailViewItem.Builder builder) throws Exception {
                        return mInteractor.getUserSettings().map(enrichItemBuilderWithUserSettings(builder));
                    }
                }).flatMap(new Function<ResultDetailViewItem.Builder, SingleSource<ResultDetailViewItem.Builder>>() {
                    @Override
                    public SingleSource<ResultDetailViewItem.Builder> apply(ResultDetailViewItem.Builder builder) throws Exception {
                        // true routes these readings into the download graph, and the upload step
                        // below passes false.
                        return mInteractor.getDownloadReadingsOfResult(localGuid).onErrorReturnItem(Collections.<ResultDetailViewItem.GraphDataPoint>emptyList()).map(enrichItemBuilderWithReadings(builder, true));
                    }
                }).flatMap(new Function<ResultDetailViewItem.Builder, SingleSource<ResultDetailViewItem.Builder>>() {
                    @Override
                    public SingleSource<ResultDetailViewItem.Builder> apply(ResultDetailViewItem.Builder builder) throws Exception {
                        return mInteractor.getUploadReadingsOfResult(localGuid).onErrorReturnItem(Collections.<ResultDetailViewItem.GraphDataPoint>emptyList()).map(enrichItemBuilderWithReadings(builder, false));
                    }
                }).subscribeWith(new DisposableSingleObserver<ResultDetailViewItem.Builder>() {
                    @Override
                    public void onSuccess(ResultDetailViewItem.Builder builder) {
                        // Assumes a view is attached; detachView disposes this subscription first,
                        // so a late result is not delivered.
                        mResultDetailView.setResultDetailItem(builder.build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If no delegate is set, a load error leaves the screen as it is.
                        if (mDelegate != null) {
                            mDelegate.onExitResultDetail();
                        }
                    }
                })
        );

        // Set synchronously, before the fetch completes, so a share can be requested while the
        // result is still loading.
        mResultDetailView.setOnShareClickListener(createShareClickListener(localGuid));
    }

    public void onViewPresented() {
        // Only reports the screen opening to side menu analytics.
        mSideMenuAnalyticsManager.openSpeedResultDetails();
    }

    public void setDelegate(ResultDetailPresenterDelegate delegate) {
        mDelegate = delegate;
    }

    public void showNotesDialog(String resultLocalId, String previousValue) {
        // The confirmed text is trimmed and saved by ResultNotesConfirmationHandler, which then
        // reloads the screen if a view is still attached.
        mInputTextConfirmationPromptManager.createAndEnqueueInputTextConfirmationPrompt(
                R.string.dranenor_speedtest_results_history_add_note_title,
                R.string.save,
                R.string.vpn_disable_dialog_cancel,
                previousValue,
                -1,
                250,
                new ResultNotesConfirmationHandler(this, resultLocalId)
        );
    }

    public void showPacketLossDialog(Context context) {
        // The Context is used only to resolve the title and message, because this prompt manager
        // takes strings rather than resource ids.
        mFeedbackPromptManager.createAndEnqueueFeedbackPrompt(
                context.getString(R.string.dranenor_speedtest_packet_loss_data_alert_title),
                context.getString(R.string.dranenor_speedtest_packet_loss_data_alert_message));
    }
}
