/*
 * Binds the test-results panel of the internet screen and fills its ping, jitter, download and
 * upload slots with formatted values, either at once or with a fade that swaps each slot's
 * placeholder for its value. Transfer speeds arrive in bytes per second and are converted through
 * the speed unit selected by mUnitId before formatting. Transition methods take a ViewScope and
 * report completion through ResultsAssemblyTransitionListener, which
 * showPingAndJitterCompletedTransition uses to run the ping fade before the jitter fade. The reset
 * methods return all six slots to placeholders so the panel can be reused for the next test, and
 * tapping a result row logs an analytics tap and opens an explanatory blurb.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.app.AlertDialog;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;
import com.dranenor.mobile4.screens.main.internet.dialog.SpeedtestBlurbType;
import com.dranenor.mobile4.screens.main.internet.dialog.SpeedtestBlurbViewHolder;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.views.IconTitleValueResultView;
import com.dranenor.mobile4.views.IconValueResultView;
import com.dranenor.mobile4.views.ResultView;
import com.dranenor.mobile4.views.TransferResultView;
import com.dranenor.utils.FormatUtils;
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter;
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner;

import java.util.Locale;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.databinding.TestResultsBinding;
import org.syrario.android.speedtest.gworld.R;

public class ResultsAssemblyViewHolder extends InternetFragmentViewHolderBase {
  /**
   * Callback fired once a value's fade has ended, so callers can start the next step only after
   * the previous value is on screen.
   */
  public interface ResultsAssemblyTransitionListener {
    void onTransitionDone();
  }

  /**
   * Each click listener logs the matching analytics tap first, then shows the blurb of that result
   * type anchored on the tapped view.
   */
  private View.OnClickListener downloadResultClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mCardsAnalytics.sendEventTapDownloadIndicator();
          mSpeedtestBlurbViewHolder.show(SpeedtestBlurbType.DOWNLOAD, view);
        }
      };

  private View.OnClickListener uploadResultClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mCardsAnalytics.sendEventTapUploadIndicator();
          mSpeedtestBlurbViewHolder.show(SpeedtestBlurbType.UPLOAD, view);
        }
      };

  private View.OnClickListener pingClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mCardsAnalytics.sendEventTapPingIndicator();
          mSpeedtestBlurbViewHolder.show(SpeedtestBlurbType.LATENCY, view);
        }
      };

  private final AlertManagerHelper mAlertManagerHelper;

  // Filled with results
  IconValueResultView mPingIdleTestResult;
  IconValueResultView mPingDownloadTestResult;
  IconValueResultView mPingUploadTestResult;
  IconTitleValueResultView mJitterTestResult;
  TransferResultView mDownloadResultsView;
  TransferResultView mUploadResultsView;

  private AlertDialog mPacketLossDialog;

  ViewGroup mResultsAssemblyLayout;
  CardsAnalytics mCardsAnalytics;
  private SpeedtestBlurbViewHolder mSpeedtestBlurbViewHolder;
  View mPingResultRow;

  /**
   * Passed to UserSettingsHelper.speedUnitFor on every speed conversion; changing it through
   * setUnitId only affects values formatted afterwards, not text already shown.
   */
  private int mUnitId = 1;

  public ResultsAssemblyViewHolder(
      Context context,
      ViewGroup container,
      Resources resources,
      AlertManagerHelper alertManagerHelper,
      SpeedtestBlurbViewHolder speedtestBlurbViewHolder,
      CardsAnalytics analytics) {
    super(context, container, resources);
    mAlertManagerHelper = alertManagerHelper;

    // The container must be the root of the internet fragment layout, because the results binding
    // is taken from its included results layout.
    FragmentInternetBinding binding = FragmentInternetBinding.bind(container);
    TestResultsBinding testResultsBinding = TestResultsBinding.bind(binding.resultsAssemblyLayout.getRoot());

    mPingIdleTestResult = testResultsBinding.pingIdleResult;
    mPingDownloadTestResult = testResultsBinding.pingDownloadResult;
    mPingUploadTestResult = testResultsBinding.pingUploadResult;
    mJitterTestResult = testResultsBinding.jitterResult;
    mDownloadResultsView = testResultsBinding.downloadResult;
    mUploadResultsView = testResultsBinding.uploadResult;
    mResultsAssemblyLayout = testResultsBinding.resultsLayout;
    mSpeedtestBlurbViewHolder = speedtestBlurbViewHolder;
    mPingResultRow = testResultsBinding.pingLayout;

    // These listeners use mCardsAnalytics, which is assigned at the end of this constructor,
    // before any click can be delivered.
    mDownloadResultsView.setOnClickListener(downloadResultClickListener);
    mUploadResultsView.setOnClickListener(uploadResultClickListener);
    mPingResultRow.setOnClickListener(pingClickListener);
    // Makes the ping row read as one accessibility node whose text joins the idle, download and
    // upload ping and jitter descriptions.
    mPingResultRow.setAccessibilityDelegate(
        new View.AccessibilityDelegate() {
          @Override
          public void onInitializeAccessibilityNodeInfo(
              View host, AccessibilityNodeInfo accessibilityNodeInfo) {
            String desc = null;

            final CharSequence pingIdleTestResultDescription =
                mPingIdleTestResult.getContentDescription();
            final CharSequence pingDownloadTestResultDescription =
                mPingDownloadTestResult.getContentDescription();
            final CharSequence pingUploadTestResultDescription =
                mPingUploadTestResult.getContentDescription();
            final CharSequence jitterTestResultDescription =
                mJitterTestResult.getContentDescription();

            // Joined with single spaces in the fixed order idle ping, download ping, upload ping,
            // jitter; with %s, a null description appears as the text null.
            desc =
                String.format(
                    "%s %s %s %s",
                    pingIdleTestResultDescription,
                    pingDownloadTestResultDescription,
                    pingUploadTestResultDescription,
                    jitterTestResultDescription);

            accessibilityNodeInfo.setContentDescription(desc);
            accessibilityNodeInfo.setText(desc);

            super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
          }
        });

    mCardsAnalytics = analytics;
  }

  /**
   * Sets alpha as well as visibility, because either one alone could leave the panel unseen; each
   * value-showing method calls this first.
   */
  private void forceResultsAssemblyVisible() {
    mResultsAssemblyLayout.setAlpha(1.0f);
    mResultsAssemblyLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Math.round gives the nearest whole number, so 23.5 shows as 24 and 23.4 as 23; long pings are
   * widened to float to reach here.
   */
  private String getFormattedLatencyValue(float value) {
    return String.format(Locale.getDefault(), "%d", Math.round(value));
  }

  private String getFormattedPackageLossValue(float value) {
    return getResources()
        .getString(
            R.string.dranenor_speedtest_speed_results_assembly_packet_loss_unit_text, value);
  }

  /**
   * Protected so a test subclass can replace the speed formatting.
   */
  @VisibleForTesting
  protected String getFormattedTransferValue(double value) {
    return FormatUtils.getFormattedSpeed(value);
  }

  /**
   * Sets the text on the slot, then fades the placeholder out and the value in together over a
   * resource duration, calling transitionListener when the pair ends.
   */
  private void setValueToResultView(
      ViewScope scope,
      ResultView view,
      String value,
      final ResultsAssemblyTransitionListener transitionListener) {
    view.setValue(value);
    // The value text must be at alpha 0 before it becomes visible, or it would flash at full
    // opacity before the fade begins.
    view.getValueTextView().setAlpha(0.0f);
    view.getValueTextView().setVisibility(View.VISIBLE);

    ObjectAnimator valueInAnimation =
        ObjectAnimator.ofFloat(view.getValueTextView(), View.ALPHA, 1.0f);
    final ObjectAnimator placeholderOutAnimation =
        ObjectAnimator.ofFloat(view.getPlaceholderView(), View.ALPHA, 0.0f);

    final AnimatorSet resultsAnimatorSet = new AnimatorSet();
    resultsAnimatorSet.setDuration(
        getAnimationDuration(R.integer.dranenor_speedtest_results_assembly_value_in));
    resultsAnimatorSet.playTogether(placeholderOutAnimation, valueInAnimation);

    // The end callback is wrapped with the scope, and the set drops its listeners after firing so
    // a restart of the same set would not call transitionListener twice.
    resultsAnimatorSet.addListener(
        new ScopedAnimatorListenerAdapter(
            scope, new SafeAnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animator) {
                transitionListener.onTransitionDone();
                resultsAnimatorSet.removeAllListeners();
              }
            }));

    // Started through the scope-registered runner rather than a plain start(), so the scope
    // manages this animation's lifetime.
    FFWdOnStopScopedAnimationRunner.newBuilder()
        .registerWithScope(scope)
        .manage(resultsAnimatorSet)
        .createAndStartAnimator();
  }

  private void showPingImmediate(IconValueResultView pingView, long value) {
    forceResultsAssemblyVisible();
    final String pingValue = getFormattedLatencyValue(value);
    pingView.setAndShowValue(pingValue);
  }

  // *** Public methods ***

  public void showPingValueImmediate(long value) {
    // Only the idle ping is enabled here; the download and upload pings are enabled by
    // enableDownloadResult* and enableUploadResult*.
    mPingIdleTestResult.enable();
    showPingImmediate(mPingIdleTestResult, value);
  }

  public void showJitterValueImmediate(float value) {
    forceResultsAssemblyVisible();
    final String jitterValue = getFormattedLatencyValue(value);
    mJitterTestResult.setAndShowValue(jitterValue);
  }

  public void showDownloadPingValueImmediate(long value) {
    showPingImmediate(mPingDownloadTestResult, value);
  }

  public void showUploadPingValueImmediate(long value) {
    showPingImmediate(mPingUploadTestResult, value);
  }

  public void showDownloadResultImmediate(float bytesPerSecond) {
    forceResultsAssemblyVisible();

    // The cast to long drops the fraction before conversion, so 1250.9 bytes per second is
    // converted as 1250.
    final double downloadValue =
        UserSettingsHelper.speedUnitFor(mUnitId).fromBytesPerSecond((long) bytesPerSecond);
    final String downloadValueStr = getFormattedTransferValue(downloadValue);

    mDownloadResultsView.setAndShowValue(downloadValueStr);
  }

  public void showDownloadResultWithTransition(
      ViewScope scope,
      float bytesPerSecond,
      final ResultsAssemblyTransitionListener transitionListener) {
    forceResultsAssemblyVisible();

    final double downloadValue =
        UserSettingsHelper.speedUnitFor(mUnitId).fromBytesPerSecond((long) bytesPerSecond);
    final String downloadValueStr = getFormattedTransferValue(downloadValue);

    setValueToResultView(scope, mDownloadResultsView, downloadValueStr, transitionListener);
  }

  public void showPingValueWithTransition(
      ViewScope scope, long value, final ResultsAssemblyTransitionListener transitionListener) {
    forceResultsAssemblyVisible();
    // The slot is enabled with its own animation before the value fade starts, unlike
    // showPingValueImmediate which enables it at once.
    mPingIdleTestResult.enableWithAnimation();
    final String pingValue = getFormattedLatencyValue(value);
    setValueToResultView(scope, mPingIdleTestResult, pingValue, transitionListener);
  }

  public void showJitterValueWithTransition(
      ViewScope scope,
      final float value,
      final ResultsAssemblyTransitionListener transitionListener) {
    forceResultsAssemblyVisible();
    final String jitterValue = getFormattedLatencyValue(value);
    setValueToResultView(scope, mJitterTestResult, jitterValue, transitionListener);
  }

  /**
   * A null value or jitter means that measurement is absent; whichever values are present are
   * faded in, and transitionListener is called exactly once at the end.
   */
  public void showPingAndJitterCompletedTransition(
      final ViewScope viewScope,
      final Long value,
      final Float jitter,
      final ResultsAssemblyTransitionListener transitionListener) {

    // With both present the jitter fade starts only from the ping fade's end callback, and the
    // caller's listener is handed on to run after jitter.
    if (value != null && jitter != null) {
      // First, display the ping transitioning, then jitter, then transition listener
      showPingValueWithTransition(
          viewScope,
          value,
          new ResultsAssemblyTransitionListener() {
            @Override
            public void onTransitionDone() {
              showJitterValueWithTransition(viewScope, jitter, transitionListener);
            }
          });
    } else if (value != null) {
      showPingValueWithTransition(viewScope, value, transitionListener);
    } else if (jitter != null) {
      showJitterValueWithTransition(viewScope, jitter, transitionListener);
    } else {
      // With nothing to show, the listener is called at once so the caller's sequence still
      // advances.
      transitionListener.onTransitionDone();
    }
  }

  public void showUploadResultImmediate(float bytesPerSecond) {
    forceResultsAssemblyVisible();

    final double uploadValue =
        UserSettingsHelper.speedUnitFor(mUnitId).fromBytesPerSecond((long) bytesPerSecond);
    final String uploadValueStr = getFormattedTransferValue(uploadValue);

    mUploadResultsView.setAndShowValue(uploadValueStr);
  }

  public void showUploadResultWithTransition(
      ViewScope scope,
      float bytesPerSecond,
      final ResultsAssemblyTransitionListener transitionListener) {
    forceResultsAssemblyVisible();

    final double uploadValue =
        UserSettingsHelper.speedUnitFor(mUnitId).fromBytesPerSecond((long) bytesPerSecond);
    final String uploadValueStr = getFormattedTransferValue(uploadValue);

    setValueToResultView(scope, mUploadResultsView, uploadValueStr, transitionListener);
  }

  /**
   * Download-side views use -1 and upload-side views use 1 for the color choice, each also
   * depending on hasVPN; the idle ping icon is yellow either way.
   */
  public void configureViewsWithConnectionColors(boolean hasVPN) {
    mDownloadResultsView.setIconTintColor(
        ConnectionModeColors.testResultIconColor(-1, hasVPN));
    mPingDownloadTestResult.setIconTintColor(
        ConnectionModeColors.testResultIconColor(-1, hasVPN));

    mUploadResultsView.setIconTintColor(
        ConnectionModeColors.testResultIconColor(1, hasVPN));
    mPingUploadTestResult.setIconTintColor(
        ConnectionModeColors.testResultIconColor(1, hasVPN));

    mPingIdleTestResult.setIconTintColor(R.color.dranenor_yellow);
  }

  public void enableDownloadResultImmediate() {
    mDownloadResultsView.enable();
    mPingDownloadTestResult.enable();
  }

  /**
   * The listener is attached only to the transfer view's animation; the paired ping view animates
   * without one.
   */
  public void enableDownloadResultWithAnimation(Animator.AnimatorListener listener) {
    mDownloadResultsView.enableWithAnimation(listener);
    mPingDownloadTestResult.enableWithAnimation();
  }

  public void enableUploadResultImmediate() {
    mUploadResultsView.enable();
    mPingUploadTestResult.enable();
  }

  public void enableUploadResultWithAnimation(Animator.AnimatorListener listener) {
    mUploadResultsView.enableWithAnimation(listener);
    mPingUploadTestResult.enableWithAnimation();
  }

  /**
   * Resets both download slots together: placeholder shown and views disabled, so a result row
   * never mixes an old speed with a new ping.
   */
  public void showDownloadPlaceholder() {
    mDownloadResultsView.showPlaceHolder();
    mPingDownloadTestResult.showPlaceHolder();

    mDownloadResultsView.disable();
    mPingDownloadTestResult.disable();

    // Always show the placeholder view
    View placeholder = mDownloadResultsView.getPlaceholderView();
    // setValueToResultView leaves the placeholder at alpha 0 after its fade, so it is restored
    // here for the next test.
    placeholder.setAlpha(1.0f);
  }

  public void showUploadPlaceholder() {
    mUploadResultsView.showPlaceHolder();
    mPingUploadTestResult.showPlaceHolder();

    mUploadResultsView.disable();
    mPingUploadTestResult.disable();

    // Always show the placeholder view
    View placeholder = mUploadResultsView.getPlaceholderView();
    placeholder.setAlpha(1.0f);
  }

  /**
   * Hides the blurb and the whole panel, then clears every slot; resetViewsContent alone clears
   * slots without changing panel visibility.
   */
  public void resetViews() {
    mSpeedtestBlurbViewHolder.hide();
    mResultsAssemblyLayout.setVisibility(View.INVISIBLE);
    resetViewsContent();
  }

  public void resetViewsContent() {
    mPingIdleTestResult.showPlaceHolder();
    mPingIdleTestResult.disable();

    // Jitter only gets its placeholder back and is not disabled, unlike the ping slots.
    mJitterTestResult.showPlaceHolder();

    showDownloadPlaceholder();
    showUploadPlaceholder();
  }

  public void setUnitId(int id) {
    mUnitId = id;
  }

  /**
   * Takes bytes per second, converts and formats them with the current unit, and appends the
   * unit's spoken wording read from the download view; upload values use the same wording.
   */
  public String getFormattedTransferAccessibility(long value) {
    final double uploadValue = UserSettingsHelper.speedUnitFor(mUnitId).fromBytesPerSecond(value);
    final String uploadValueStr = FormatUtils.getFormattedSpeed(uploadValue);
    final String units = mDownloadResultsView.getSpeedUnitAccessibility();
    return String.format("%s %s", uploadValueStr, units);
  }

  /**
   * A packet-loss dialog still showing when the screen stops is dismissed here.
   */
  @Override
  public void onStop() {
    super.onStop();
    if (mPacketLossDialog != null && mPacketLossDialog.isShowing()) {
      mPacketLossDialog.dismiss();
    }
  }
}
