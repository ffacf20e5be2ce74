/*
 * Runs an onboarding wizard whose pages and steps are dictated by a presenter's stream of view
 * events. onStart subscribes a renderer on the main thread and then calls readyForData; each event
 * may rebuild the layout and pager, advance a page, ask for permissions or open app settings,
 * animate between pager and progress bar, show a terms or privacy dialog, start a purchase, or
 * hand off to the main screen. Pager pages are layout ids, each mapped to a holder that binds when
 * its page is created and unbinds when it is destroyed. onStop clears the subscription, so
 * rendering happens only between onStart and onStop.
 */
package com.dranenor.mobile4.screens.welcome;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.mobile4.app.analytics.AnalyticsDefs;
import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.screens.WebViewContainerFragment;
import com.dranenor.mobile4.screens.WebViewSubComponent;
import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.mobile4.screens.welcome.WelcomeAnalytics.Event;
import com.dranenor.mobile4.screens.welcome.WelcomeAnalytics.Event.OpenScreen.Screen;
import com.dranenor.mobile4.views.Fonts;
import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.PromptFeedSilencer;
import com.dranenor.speedtest.view.CustomTypefaceSpan;
import com.dranenor.speedtest.view.FontRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.syrario.android.speedtest.R;

/**
 * Also supplies web view subcomponents to hosted web view fragments by delegating to the activity
 * component.
 */
public class WelcomeActivity extends AppCompatActivity implements
        WebViewSubComponent.WebViewSubComponentProvider {

    /**
     * Request codes passed to requestPermissions and compared in onRequestPermissionsResult to
     * tell which wizard page asked; any other code goes to the superclass.
     */
    private final int REQUEST_PERMISSIONS_CODE_SIGNAL_SCANNING = 9998;
    private final int REQUEST_PERMISSIONS_CODE_PERMISSIONS_PAGE = 9999;
    @Inject
    Welcome.Presenter mWelcomePresenter;
    @Inject
    WelcomePermissionTutorialPromptHandler mPermissionsTutorialHandler;
    @Inject
    PermissionsAccounting mPermissionsAccounting;
    @Inject
    ActivityFeedClient mActivityFeedClient;
    @Inject
    PromptFeedSilencer mPromptFeedSilencer;

    @BindView(R.id.welcome_activity_root)
    ViewGroup mRoot;
    @BindView(R.id.welcome_activity_view_pager)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.welcome_activity_progress_bar)
    ProgressBar mProgressBar;
    /**
     * Built by Injector in onCreate; createWebViewSubComponent reads it, so it is only usable
     * after onCreate has started.
     */
    @VisibleForInnerAccess
    Welcome.ActivityComponent mComponent;
    /**
     * Both dialogs are created in inflateContentAndConfigureViewPager, so they stay null until the
     * first fresh-state or loading event; the back callback and the show events dereference them.
     */
    private TermsOfUsDialog mTermsOfUsDialog;
    private PrivacyPolicyDialog mPrivacyPolicyDialog;
    /**
     * Starts disabled, so system back behaves normally, and is enabled only while a dialog is
     * shown. On back it hides whichever dialog is visible, checking terms before privacy, then
     * disables itself so the next back press gets default handling.
     */
    private final OnBackPressedCallback mOnBackPressedCallback = new OnBackPressedCallback(false) { // Start out disabled.
        @Override
        public void handleOnBackPressed() {
            if (mTermsOfUsDialog.getVisibility() == View.VISIBLE) {
                mTermsOfUsDialog.hide();
            } else if (mPrivacyPolicyDialog.getVisibility() == View.VISIBLE) {
                mPrivacyPolicyDialog.hide();
            }
            setEnabled(false);
        }
    };
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Applies each presenter event. The checks run in a fixed order and are not exclusive, so one
     * event can, for example, rebuild the layout and also request permissions in the same pass.
     */
    private Observer<WelcomeViewEvent> mViewStateRenderer = new Observer<WelcomeViewEvent>() {
        @Override
        public void onSubscribe(final Disposable d) {
            // Collected so onStop can dispose the subscription by clearing mDisposables.
            mDisposables.add(d);
        }

        @Override
        public void onNext(final WelcomeViewEvent viewEvent) {
            // A fresh-state event rebuilds the whole layout and pager from the event's
            // configuration, which also replaces the bound views and both dialogs.
            if (viewEvent.shouldRenderFreshState()) {
                final WelcomeViewConfiguration config = viewEvent.viewConfiguration();
                if (config.showWelcomeScreen()) {
                    AnalyticsDefs.record(Event.BeginOnboarding.INSTANCE);
                }
                inflateContentAndConfigureViewPager(config);
            }

            // The null check covers a move event that arrives before any layout has been inflated
            // and bound.
            if (mViewPager != null && viewEvent.shouldMoveToNextPageInWizard()) {
                mViewPager.moveToNextPage();
            }

            if (viewEvent.shouldMoveToNextPageInWizardFromAds() && isShowingAdsPage()) {
                // this check ensures that redundant subscription (i.e. activity recreated during
                // onboarding) does not cause page-jumping.
                mViewPager.moveToNextPage();
            }

            // Both permission triggers share one path, and the request code records which page
            // asked so the result is routed back to the matching presenter call. A signal-page
            // request uses 9998, and its result calls userDoneWithBgSamplingPermissions; if both
            // flags are set, the permissions-page code wins.
            if (viewEvent.shouldRequestPermissions() || viewEvent.shouldRequestPermissionsFromSignalPage()) {
                enableUserToGrantPermissions(
                        viewEvent.redirectSettingsApp(),
                        viewEvent.permissionsToRequest().toArray(new String[0]),
                        viewEvent.shouldRequestPermissions() ? REQUEST_PERMISSIONS_CODE_PERMISSIONS_PAGE : REQUEST_PERMISSIONS_CODE_SIGNAL_SCANNING);
            }

            // Loading is shown at once: the layout is rebuilt, the pager hidden and the progress
            // bar shown without animation. The presenter is told immediately, whereas the animated
            // path tells it only when its animation ends.
            if (viewEvent.shouldShowLoadingImmediately()) {
                inflateContentAndConfigureViewPager(viewEvent.viewConfiguration());
                mViewPager.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                mWelcomePresenter.userHasSeenLoadingScreen();
            }

            if (viewEvent.shouldAnimateToLoading()) {
                animateProgressBarToCenterOfScreen();
            }

            // overridePendingTransition takes effect only when called right after startActivity or
            // finish, so it comes last; finishing removes the welcome screen from the back stack.
            if (viewEvent.shouldGoToMainScreen()) {
                AnalyticsDefs.record(Event.EndOnboarding.INSTANCE);
                startActivity(MainViewActivity.intent(WelcomeActivity.this));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            // Replaces the adapter with one built from this event's configuration, then slides the
            // pager in while the progress bar leaves.
            if (viewEvent.shouldMoveToPostConfigPages()) {
                mViewPager.setAdapter(new WizardViewPagerAdapter(viewEvent.viewConfiguration()));
                animateProgressBarOutOfScreen();
            }

            if (viewEvent.shouldStartPurchaseFlow()) {
                viewEvent.purchaseInitiator().purchaseAdsFree(WelcomeActivity.this);
            }

            // Enabling the back callback makes the next back press close the dialog instead of
            // leaving the activity.
            if (viewEvent.shouldShowTermsOfUse()) {
                mTermsOfUsDialog.show();
                mOnBackPressedCallback.setEnabled(true);
            }
            if (viewEvent.shouldShowPrivacyPolicy()) {
                mPrivacyPolicyDialog.show();
                mOnBackPressedCallback.setEnabled(true);
            }

            if (viewEvent.shouldQuitAppImmediately()) {
                // Finish directly instead of going through the back press dispatcher.
                WelcomeActivity.super.finish();
            }

            // The tutorial handler reports completion through the listener set in onStart, which
            // calls onUserDoneWithPermissionsTutorial.
            if (viewEvent.shouldShowPermissionTutorial()) {
                mPermissionsTutorialHandler.showPermissionTutorialPrompt(viewEvent.permissionTutorialType());
            }
        }

        @Override
        public void onError(final Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Used to ignore an ads-page advance event unless the ads page is current. The cast assumes
     * the adapter is a WizardViewPagerAdapter, which holds because that is the only adapter this
     * class sets.
     */
    private boolean isShowingAdsPage() {
        if (mViewPager == null) {
            return false;
        }

        WizardViewPagerAdapter adapter = (WizardViewPagerAdapter) mViewPager.getAdapter();
        return adapter.getViewHolderForItem(mViewPager.getCurrentItem()) instanceof BehavioralAdsViewHolder;
    }

    /**
     * Rebuilds the whole activity UI: orientation first, then the layout, view binding, a new
     * adapter and new dialogs. Because setContentView replaces every view, ButterKnife.bind must
     * follow it so the fields point at the new views. The progress bar is hidden, leaving callers
     * to decide when loading shows.
     */
    private void inflateContentAndConfigureViewPager(@NonNull WelcomeViewConfiguration viewConfiguration) {
        setRequestedOrientation(viewConfiguration.requestedOrientation());
        setContentView(R.layout.activity_welcome);

        ButterKnife.bind(this);
        // These two icons from the layout stay hidden for the whole wizard; nothing in this class
        // shows them again.
        findViewById(R.id.closeIcon).setVisibility(View.INVISIBLE);
        findViewById(R.id.shareIcon).setVisibility(View.INVISIBLE);
        mViewPager.setAdapter(new WizardViewPagerAdapter(viewConfiguration));
        mProgressBar.setVisibility(View.INVISIBLE);

        mTermsOfUsDialog = new TermsOfUsDialog(this, mRoot, getSupportFragmentManager());
        // Both OK buttons reuse the back callback's handler, so OK and back close a dialog the
        // same way and both disable the callback.
        mTermsOfUsDialog.setOnOkButton(v -> {
            mOnBackPressedCallback.handleOnBackPressed();
        });
        mPrivacyPolicyDialog = new PrivacyPolicyDialog(this, mRoot, getSupportFragmentManager());
        mPrivacyPolicyDialog.setOnOkButton(v -> {
            mOnBackPressedCallback.handleOnBackPressed();
        });

        // Registered with this activity as lifecycle owner, so the dispatcher consults it only
        // while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, mOnBackPressedCallback);
    }

    public static Intent intent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    /**
     * Builds an intent for this app's details page in system settings, used when an event asks for
     * a settings redirect instead of a permission request. For package p the data is package:p.
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that settings screen from staying in the back stack
     * or in recents after the user leaves it.
     */
    private Intent createSettingsIntent() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        return intent;
    }


    /**
     * Either opens settings or shows the system permission dialog; only the dialog path leads to
     * onRequestPermissionsResult with the given request code.
     */
    private void enableUserToGrantPermissions(boolean goToSettings, String[] permissionsToRequest, int requestCode) {
        if (goToSettings) {
            startActivity(createSettingsIntent());
        } else {
            ActivityCompat.requestPermissions(this, permissionsToRequest, requestCode);
        }
    }

    /**
     * Maps each requested permission to whether a rationale should be shown now; the permissions
     * page passes this map to the presenter on a continue click. A permission listed twice keeps
     * one entry.
     */
    private Map<String, Boolean> getAllRequestPermissionsRationale(String[] permissionsToRequest) {
        Map<String, Boolean> requestRationales = new HashMap<>();
        for (String s : permissionsToRequest) {
            requestRationales.put(s, ActivityCompat.shouldShowRequestPermissionRationale(this, s));
        }

        return requestRationales;
    }

    /**
     * True only when every permission wants a rationale, because the loop stops at the first
     * false. An empty array returns false. For [A true, B false, C true] it stops at B and returns
     * false.
     */
    private boolean shouldRequestPermissionsRationale(String[] permissionsToRequest) {
        boolean result = false;
        for (String s : permissionsToRequest) {
            result = ActivityCompat.shouldShowRequestPermissionRationale(this, s);
            if (!result) {
                break;
            }
        }

        return result;
    }

    @NotNull
    @Override
    public WebViewSubComponent createWebViewSubComponent(@NotNull WebViewContainerFragment long_lived_web_view_fragment) {
        return mComponent.plus();
    }


    /**
     * Holds the injection step in a static volatile function field. The default builds the
     * activity component from the app component found for this activity plus an activity module,
     * then injects this activity's fields.
     */
    @VisibleForTesting
    public static class Injector {
        private static volatile Function1<WelcomeActivity, kotlin.Unit> sInject = activity -> {
            activity.mComponent = DaggerWelcome_ActivityComponent.builder()
                    .appComponent(DaggerComponentUtil.findComponent(activity, AppComponent.class))
                    .activityModule(new Welcome.ActivityModule(activity))
                    .build();
            activity.mComponent.inject(activity);
            return null;
        };

        static void inject(WelcomeActivity activity) {
            sInject.invoke(activity);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members such as mComponent are in
        // place before it runs and before the observers below use the feed client and silencer.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        // The feed client and silencer follow this activity's lifecycle through these observers.
        getLifecycle().addObserver(mActivityFeedClient);
        getLifecycle().addObserver(mPromptFeedSilencer);

    }

    /**
     * Pairs permissions with grant results by index into a map, so the two arrays must have equal
     * length. On API 30, fine location denied without a rationale while coarse is granted counts
     * as answered and returns true; both denied without a rationale returns false. On 29 and below
     * it always returns true.
     */
    private boolean userInputRecordedForPermissions(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // On API levels above 29, a permission that is denied and for which no rationale should be
        // shown is treated as not answered. Fine location only counts as such when coarse location
        // is in the same state.

        if (AndroidVersion.getSdkVersion() > 29) {
            Map<String, Integer> results = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                results.put(permissions[i], grantResults[i]);
            }

            for (Map.Entry<String, Integer> permission : results.entrySet()) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission.getKey())) {
                    // Consider that both COARSE and FINE permissions were not requested.
                    if (permission.getValue() == PackageManager.PERMISSION_DENIED &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.getKey())
                            && results.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        return false;
                    }

                    // Fine location is fully decided by the check above, so it skips the general
                    // rule that follows.
                    continue;
                }
                // Any other permission that is denied with no rationale makes the whole response
                // count as unanswered.
                if (permission.getValue() == PackageManager.PERMISSION_DENIED &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.getKey())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Nothing is recorded or forwarded when the response counts as unanswered, so the presenter
     * gets no done call for that page. Otherwise the request code picks the analytics label and
     * the presenter callback, and the response is saved to permissions accounting for every code,
     * including ones passed to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (userInputRecordedForPermissions(permissions, grantResults)) {
            if (requestCode == REQUEST_PERMISSIONS_CODE_PERMISSIONS_PAGE) {
                PermissionAnalyticsKtx.recordSystemPermissionsResponse(
                        this, // Context
                        permissions,
                        grantResults,
                        "onboardingPermissions", false);
                mWelcomePresenter.userDoneWithPermissionsScreen();
            } else if (requestCode == REQUEST_PERMISSIONS_CODE_SIGNAL_SCANNING) {
                PermissionAnalyticsKtx.recordSystemPermissionsResponse(
                        this, // Context
                        permissions,
                        grantResults,
                        "onboardingSignalScanning", false);
                mWelcomePresenter.userDoneWithBgSamplingPermissions();
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            mPermissionsAccounting.saveUserPermissionsResponse(permissions);
        }
    }


    /**
     * The observer is attached before the presenter is told it is ready for data, and observeOn
     * moves rendering to the main thread, where views are touched.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mWelcomePresenter.viewEventUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewStateRenderer);
        mWelcomePresenter.readyForData();
        mPermissionsTutorialHandler.setListener(() -> mWelcomePresenter.onUserDoneWithPermissionsTutorial());
    }

    /**
     * Teardown reverses onStart: the listener is removed first, the presenter is told to stop, and
     * then the subscription is disposed through mDisposables.
     */
    @Override
    protected void onStop() {
        mPermissionsTutorialHandler.removeListener();
        mWelcomePresenter.unreadyForData();
        mDisposables.clear();
        super.onStop();
    }

    /**
     * Slides the pager in from the right edge and the progress bar out to the left, both over 500
     * ms. With a root 1080 px wide, the pager starts at translationX 1080 and the bar ends at
     * -1080. The pager becomes visible as its animation starts, and the bar invisible when its
     * animation ends.
     */
    private void animateProgressBarOutOfScreen() {
        mViewPager.setTranslationX(mRoot.getWidth());
        mViewPager.animate().translationX(0)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        mViewPager.setVisibility(View.VISIBLE);
                    }
                }).start();
        mProgressBar.animate().translationX(-mRoot.getWidth())
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    /**
     * Mirrors animateProgressBarOutOfScreen: the bar slides from the right edge to center while
     * the pager slides off to the left. The presenter learns the loading screen was seen only when
     * the bar's animation ends, not when it starts.
     */
    private void animateProgressBarToCenterOfScreen() {
        mProgressBar.setTranslationX(mRoot.getWidth());
        mProgressBar.animate().translationX(0)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        mWelcomePresenter.userHasSeenLoadingScreen();
                    }
                }).start();
        mViewPager.animate().translationX(-mRoot.getWidth())
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        mViewPager.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    /**
     * Attaches span to the first occurrence of substring; substring must occur, since otherwise
     * the start is -1, which setSpan rejects.
     */
    static void applySpan(SpannableString spannableString, String substring, ClickableSpan span) {
        int spannableStart = spannableString.toString().indexOf(substring);
        int spannableEnd = spannableStart + substring.length();
        spannableString.setSpan(span, spannableStart, spannableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Parses the HTML, then replaces each URL span with a clickable span over the same range and
     * flags that records event and opens linkUri. Every link in the HTML therefore opens linkUri,
     * whatever its own href. LinkMovementMethod is set so the spans receive taps.
     */
    static void setTextViewTextWithTrackableLink(TextView textView, String htmlString, Uri linkUri, Event event) {
        @SuppressWarnings("deprecation")
        Spanned descriptionText = Html.fromHtml(htmlString);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(descriptionText);

        // Spans are collected before the loop, so adding and removing spans inside it does not
        // change which ones are visited.
        URLSpan[] urls = strBuilder.getSpans(0, descriptionText.length(), URLSpan.class);
        for (URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);

            ClickableSpan clickable = new ClickableSpan() {
                public void onClick(View view) {
                    AnalyticsDefs.record(event);
                    Intent intent = new Intent(Intent.ACTION_VIEW, linkUri);
                    view.getContext().startActivity(intent);
                }
            };

            // The clickable span is added before the URL span is removed, reusing its start, end
            // and flags so the link keeps its exact range.
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }

        textView.setText(strBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Base for each wizard page: bindView binds fields to a page's views and keeps the Unbinder,
     * and unbindView releases them. unbindView does nothing when nothing is bound, so the adapter
     * can call it for pages that were never bound. Subclasses call super.bindView first, because
     * their own setup reads the bound fields.
     */
    abstract static class WelcomeWizardViewHolder {
        @Nullable
        private Unbinder mUnbinder;

        @CallSuper
        protected void bindView(@NonNull View view) {
            mUnbinder = ButterKnife.bind(this, view);
        }

        @CallSuper
        protected void unbindView() {
            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        }

        /**
         * A null screen makes trackOpenScreen record nothing for that page.
         */
        @Nullable
        abstract Screen screen();

        protected void trackOpenScreen() {
            Screen screen = screen();
            if (screen != null) {
                AnalyticsDefs.record(new Event.OpenScreen(screen));
            }
        }
    }

    static class ConsumerSentimentViewHolder extends WelcomeWizardViewHolder {
        private final Resources mResources;
        private final View.OnClickListener mDoneClickListener;

        @BindView(R.id.gdpr_consumer_sentiment_done)
        PillButton mDoneButton;

        @BindView(R.id.gdpr_consumer_sentiment_subtitle)
        TextView mConsumerSentimentSubtitle;

        public ConsumerSentimentViewHolder(final Resources resources,
                                           final View.OnClickListener doneClickListener) {
            mResources = resources;
            mDoneClickListener = doneClickListener;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            mDoneButton.setOnClickListener(mDoneClickListener);

            String subtitleTemplate = mResources.getString(com.dranenor.appcommon.R.string.gdpr_consumer_sentiment_subtitle);
            String privacyPolicyUrl = mResources.getString(R.string.dranenor_privacy_policy_url);
            Uri linkUri = Uri.parse(privacyPolicyUrl);
            // The template's first format argument is the policy URL and the second the link
            // label; the resulting HTML goes through setTextViewTextWithTrackableLink, which makes
            // every link in it open linkUri.
            String subtitleText = String.format(subtitleTemplate, privacyPolicyUrl, mResources.getString(R.string.gdpr_privacy_policy_link));

            setTextViewTextWithTrackableLink(mConsumerSentimentSubtitle,
                    subtitleText,
                    linkUri,
                    Event.ConsumerFeedbackLinkTap.INSTANCE);
        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.CONSUMER_FEEDBACK;
        }
    }

    static class BehavioralAdsViewHolder extends WelcomeWizardViewHolder {
        @BindView(R.id.gdpr_oba_allow_button)
        PillButton mAllowATrackButton;

        @BindView(R.id.gdpr_oba_do_not_allow_button)
        PillButton mDoNotAllowATrackButton;

        @BindView(R.id.gdpr_oba_purchase_button)
        PillButton mPurchaseAdsFreeButton;

        @BindView(R.id.gdpr_ota_purchase_container)
        ViewGroup mPurchaseContainer;

        private final View.OnClickListener mAllowButtonClickListener;
        private final View.OnClickListener mSkipButtonClickListener;
        private final View.OnClickListener mPurchaseAdsFreeButtonClickListener;
        private final boolean mShowPurchaseSection;
        /**
         * Only passed along to the personalized-ads screen record in trackOpenScreen.
         */
        private final boolean mIsRePrompt;


        public BehavioralAdsViewHolder(final View.OnClickListener allowButtonClickListener,
                                       final View.OnClickListener skipButtonClickListener,
                                       final View.OnClickListener purchaseAdsFreeButtonClickListener,
                                       boolean showPurchaseSection,
                                       boolean isRePrompt) {
            mAllowButtonClickListener = allowButtonClickListener;
            mSkipButtonClickListener = skipButtonClickListener;
            mPurchaseAdsFreeButtonClickListener = purchaseAdsFreeButtonClickListener;
            mShowPurchaseSection = showPurchaseSection;
            mIsRePrompt = isRePrompt;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            mAllowATrackButton.setOnClickListener(mAllowButtonClickListener);
            mDoNotAllowATrackButton.setOnClickListener(mSkipButtonClickListener);
            mPurchaseAdsFreeButton.setOnClickListener(mPurchaseAdsFreeButtonClickListener);
            // When hidden, the purchase section uses INVISIBLE rather than GONE, so it still takes
            // up layout space.
            mPurchaseContainer.setVisibility(mShowPurchaseSection ? View.VISIBLE : View.INVISIBLE);
        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.PERSONALIZED_ADS;
        }

        @Override
        protected void trackOpenScreen() {
            // Replace base implementation with specific screen track for this screen.
            AnalyticsDefs.recordPersonalizedAdsScreen(screen(), mIsRePrompt);
        }
    }

    /**
     * Two-button page; the adapter wires the buttons to userRequestedToAllowAdvancedTracking with
     * true and false.
     */
    static class AdvancedTrackingViewHolder extends WelcomeWizardViewHolder {
        @BindView(R.id.gdpr_atrack_allow_button)
        PillButton mAllowATrackButton;

        @BindView(R.id.gdpr_atrack_do_not_allow_button)
        PillButton mDoNotAllowATrackButton;

        private final View.OnClickListener mAllowButtonClickListener;
        private final View.OnClickListener mSkipButtonClickListener;


        public AdvancedTrackingViewHolder(final View.OnClickListener allowButtonClickListener,
                                          final View.OnClickListener skipButtonClickListener) {
            mAllowButtonClickListener = allowButtonClickListener;
            mSkipButtonClickListener = skipButtonClickListener;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            mAllowATrackButton.setOnClickListener(mAllowButtonClickListener);
            mDoNotAllowATrackButton.setOnClickListener(mSkipButtonClickListener);
        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.IMPROVE_SPEEDTEST;
        }
    }

    static class EnableBGSamplingViewHolder extends WelcomeWizardViewHolder {
        @BindView(R.id.enable_bg_sampling_allow_button)
        PillButton mEnableBgSamplingButton;

        @BindView(R.id.enable_bg_sampling_do_not_allow_button)
        PillButton mDoNotEnableBgSamplingButton;

        @BindView(R.id.enable_bg_sampling_text_2)
        TextView mLearnMoreView;

        private final View.OnClickListener mEnableButtonClickListener;
        private final View.OnClickListener mSkipButtonClickListener;
        private final Resources mResources;
        /**
         * Set from showPermissionForUpgrade; when true, opening the page records an extra upgrade
         * event before the normal open-screen event.
         */
        private final boolean mForUpgrade;

        public EnableBGSamplingViewHolder(final Resources resources,
                                          boolean forUpgrade,
                                          final View.OnClickListener allowButtonClickListener,
                                          final View.OnClickListener skipButtonClickListener) {
            mResources = resources;
            mForUpgrade = forUpgrade;
            mEnableButtonClickListener = allowButtonClickListener;
            mSkipButtonClickListener = skipButtonClickListener;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            mEnableBgSamplingButton.setOnClickListener(mEnableButtonClickListener);
            mDoNotEnableBgSamplingButton.setOnClickListener(mSkipButtonClickListener);

            String url = mResources.getString(R.string.dranenor_settings_background_testing_learn_more_url);
            Uri linkUri = Uri.parse(url);
            // The URL string is fetched twice, once to parse the link target and once as the first
            // format argument; the second argument is the learn-more label.
            String text = String.format(mResources.getString(R.string.coverage_enable_feature_prompt_disclaimer),
                    mResources.getString(R.string.dranenor_settings_background_testing_learn_more_url),
                    mResources.getString(R.string.dranenor_learn_more));

            setTextViewTextWithTrackableLink(mLearnMoreView,
                    text,
                    linkUri,
                    Event.BgSamplingLearnMoreLinkTap.INSTANCE);

        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.SIGNAL_SCANNING;
        }


        @Override
        protected void trackOpenScreen() {
            if (mForUpgrade) {
                AnalyticsDefs.record(Event.UpgradePermissionRecheck.INSTANCE);
            }
            super.trackOpenScreen();
        }
    }

    /**
     * Shows up to two permission rows and either a plain continue button or, as a reminder,
     * continue plus skip.
     */
    static class PermissionsViewHolder extends WelcomeWizardViewHolder {
        private final PermissionsBlob mLocationBlob;
        private final PermissionsBlob mPhoneBlob;
        private final boolean mIsAsReminder;
        private final View.OnClickListener mContinueButtonClickListener;
        private final View.OnClickListener mSkipButtonClickListener;

        @BindView(R.id.permissions_continue_button)
        PillButton mContinueButton;

        @BindView(R.id.permissions_skip_button)
        PillButton mSkipButton;

        @BindView(R.id.permissions_continue_button_reminder)
        PillButton mContinueAsReminderButton;

        @BindView(R.id.location_permission_blob)
        View mLocationBlobView;

        @BindView(R.id.phone_permission_blob)
        View mPhoneBlobView;

        PermissionsViewHolder(boolean showLocationPermission,
                              boolean showPhonePermission,
                              boolean forReminder,
                              final View.OnClickListener continueButtonClickListener,
                              final View.OnClickListener skipButtonClickListener) {
            // Each blob records only whether its row is shown; its views are bound later, in
            // bindView.
            mLocationBlob = new PermissionsBlob(showLocationPermission);
            mPhoneBlob = new PermissionsBlob(showPhonePermission);
            mIsAsReminder = forReminder;
            mContinueButtonClickListener = continueButtonClickListener;
            mSkipButtonClickListener = skipButtonClickListener;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            // Each blob is bound to its own container view, so the three ids inside resolve within
            // that row only.
            ButterKnife.bind(mLocationBlob, mLocationBlobView);
            ButterKnife.bind(mPhoneBlob, mPhoneBlobView);

            // Hidden rows use GONE, so they take no layout space.
            mLocationBlobView.setVisibility(mLocationBlob.mIsVisible ? View.VISIBLE : View.GONE);
            mPhoneBlobView.setVisibility(mPhoneBlob.mIsVisible ? View.VISIBLE : View.GONE);

            mLocationBlob.mIcon.setImageResource(R.drawable.ic_coverage);
            mLocationBlob.mTitle.setText(R.string.permissions_location_title);

            // Personalize the description for the location permission blob based on the
            // SDK version. On API 31+ the description highlights the precise location wording.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                mLocationBlob.mDesc.setText(R.string.permissions_location_desc);
            } else {
                // Lowercasing before formatting makes the inserted text identical to the search
                // key, so indexOf locates it in the message.
                String preciseLocation = view.getResources().getString(R.string.permission_precise_location).toLowerCase();
                String message = view.getResources().getString(R.string.permission_precise_location_body, preciseLocation);
                SpannableString formattedMessage = new SpannableString(message);
                int startIndex = message.indexOf(preciseLocation);
                int endIndex = startIndex + preciseLocation.length();

                // Both spans use flags 0, and the color and the font cover exactly the inserted
                // phrase.
                formattedMessage.setSpan(
                        new ForegroundColorSpan(
                                view.getResources().getColor(
                                        R.color.dranenor_permission_list_item_desc_highlight_color,
                                        view.getContext().getTheme())),  // span to add
                        startIndex,  // start of the span (inclusive)
                        endIndex,   // end of the span (exclusive)
                        0);

                formattedMessage.setSpan(new CustomTypefaceSpan(view.getContext(), new FontRequest(Fonts.GothamMedium)),
                        startIndex,
                        endIndex,
                        0);

                mLocationBlob.mDesc.setText(formattedMessage);
            }

            mPhoneBlob.mIcon.setImageResource(R.drawable.ic_phone);
            mPhoneBlob.mTitle.setText(R.string.permissions_read_phone_state_title);
            mPhoneBlob.mDesc.setText(R.string.permissions_read_phone_state_desc);

            // As a reminder, the skip and reminder-continue buttons show and the plain continue
            // button hides; otherwise only plain continue shows. Both continue buttons share one
            // listener.
            mContinueButton.setVisibility(mIsAsReminder ? View.INVISIBLE : View.VISIBLE);
            mSkipButton.setVisibility(mIsAsReminder ? View.VISIBLE : View.INVISIBLE);
            mContinueAsReminderButton.setVisibility(mIsAsReminder ? View.VISIBLE : View.INVISIBLE);

            mContinueButton.setOnClickListener(mContinueButtonClickListener);
            mContinueAsReminderButton.setOnClickListener(mContinueButtonClickListener);
            mSkipButton.setOnClickListener(mSkipButtonClickListener);
        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.PERMISSIONS;
        }

        /**
         * Plain holder for one permission row's views, filled by a separate binding onto that
         * row's container.
         */
        static class PermissionsBlob {
            @BindView(R.id.permission_list_item_icon)
            ImageView mIcon;

            @BindView(R.id.permission_list_item_title)
            TextView mTitle;

            @BindView(R.id.permission_list_item_desc)
            TextView mDesc;

            private final boolean mIsVisible;

            PermissionsBlob(boolean visible) {
                mIsVisible = visible;
            }
        }
    }

    /**
     * Single-button welcome page whose next button calls userDoneWithWelcomeScreen.
     */
    static class WelcomeMessageViewHolder extends WelcomeWizardViewHolder {
        private final View.OnClickListener mNextButtonClickListener;

        @BindView(R.id.welcome_message_next_button)
        PillButton mNextButton;

        WelcomeMessageViewHolder(final View.OnClickListener clickListener) {
            mNextButtonClickListener = clickListener;
        }

        @Override
        protected void bindView(@NonNull final View view) {
            super.bindView(view);

            mNextButton.setOnClickListener(mNextButtonClickListener);
        }

        @Nullable
        @Override
        Screen screen() {
            return Screen.WELCOME;
        }
    }

    /**
     * Pages are layout ids taken from the configuration, and each id maps to one holder built once
     * per adapter. A page whose id has no holder is still inflated, but no holder binds it.
     */
    private class WizardViewPagerAdapter extends PagerAdapter {
        private final List<Integer> mPages;
        private final Map<Integer, WelcomeWizardViewHolder> mViewHolders;

        @Nullable
        private WelcomeWizardViewHolder mCurrentViewHolder = null;

        /**
         * All seven holders are built regardless of which pages show; only ids in mPages are ever
         * inflated. Listeners forward clicks to the presenter, and the permissions continue
         * listener computes both rationale values at click time from the permissions the
         * configuration lists.
         */
        private Map<Integer, WelcomeWizardViewHolder> buildViewHolders(WelcomeViewConfiguration configuration) {
            HashMap<Integer, WelcomeWizardViewHolder> map = new HashMap<>();
            map.put(R.layout.welcome_message_fragment,
                    new WelcomeMessageViewHolder(v -> mWelcomePresenter.userDoneWithWelcomeScreen()));
            map.put(R.layout.permissions_fragment,
                    new PermissionsViewHolder(configuration.showPermissionsScreenForegroundLocationPermission(),
                            configuration.showPermissionsScreenPhonePermission(),
                            configuration.showPermissionAsReminder(),
                            v -> mWelcomePresenter.userRequestedToEnablePermissions(
                                    shouldRequestPermissionsRationale(WelcomeViewEvent
                                            .getPermissionsFromViewConfiguration(configuration)),
                                    getAllRequestPermissionsRationale(WelcomeViewEvent.getPermissionsFromViewConfiguration(configuration)))
                            ,
                            v -> mWelcomePresenter.userRequestedToDismissPermissionsReminder()
                    )
            );
            map.put(R.layout.enable_bg_sampling_fragment,
                    new EnableBGSamplingViewHolder(getResources(),
                            configuration.showPermissionForUpgrade(),
                            v -> mWelcomePresenter.userRequestedToEnableBgSampling(true),
                            v -> mWelcomePresenter.userRequestedToEnableBgSampling(false)));
            map.put(R.layout.gdpr_atrack_fragment,
                    new AdvancedTrackingViewHolder(v -> mWelcomePresenter.userRequestedToAllowAdvancedTracking(true),
                            v -> mWelcomePresenter.userRequestedToAllowAdvancedTracking(false))
            );
            map.put(R.layout.gdpr_oba_fragment,
                    new BehavioralAdsViewHolder(v -> mWelcomePresenter.userEnabledBehavioralAds(true, configuration),
                            v -> mWelcomePresenter.userEnabledBehavioralAds(false, configuration),
                            v -> mWelcomePresenter.userInitPurchaseFlow(),
                            configuration.showPurchaseSection(),
                            configuration.showEnableBehavioralAdsAsRePrompt())
            );
            // PrivacyViewHolder is told whether any of the advanced tracking, behavioral ads or
            // consumer sentiment pages are enabled, and gets the presenter itself rather than
            // click listeners.
            map.put(R.layout.gdpr_privacy_fragment,
                    new PrivacyViewHolder(WelcomeActivity.this.getResources(),
                            configuration.showEnableAdvancedTracking() || configuration.showEnableBehavioralAds() || configuration.showConsumerSentimentMessage(),
                            mWelcomePresenter)
            );

            map.put(R.layout.gdpr_consumer_sentiment_fragment,
                    new ConsumerSentimentViewHolder(WelcomeActivity.this.getResources(),
                            v -> mWelcomePresenter.userDoneWithConsumerSentimentScreen()));
            return map;
        }

        private WizardViewPagerAdapter(WelcomeViewConfiguration configuration) {
            // The order of mPages is the page order; a layout id listed twice would share one
            // holder.
            mPages = configuration.wizardPagesToShow();
            mViewHolders = buildViewHolders(configuration);
        }

        private void bindViewHolder(WelcomeWizardViewHolder holder, View v) {
            if (holder == null) {
                return;
            }
            holder.bindView(v);
        }

        private void unbindViewHolder(WelcomeWizardViewHolder holder) {
            if (holder == null) {
                return;
            }
            holder.unbindView();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated unattached and then added, and the view itself is the page key
            // that isViewFromObject checks.
            int layoutId = mPages.get(position);
            View view = getLayoutInflater().inflate(layoutId, container, false);
            bindViewHolder(mViewHolders.get(layoutId), view);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return o == view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The position maps back to the same layout id, so the matching holder's bindings are
            // released when its page leaves the pager.
            container.removeView((View) object);
            int layoutId = mPages.get(position);
            unbindViewHolder(mViewHolders.get(layoutId));
        }

        /**
         * Returns null for a layout id with no holder; mPages.get throws for an out-of-range
         * position.
         */
        public WelcomeWizardViewHolder getViewHolderForItem(int position) {
            int layoutId = mPages.get(position);
            return mViewHolders.get(layoutId);
        }

        @Override
        public void setPrimaryItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            WelcomeWizardViewHolder viewHolder = getViewHolderForItem(position);

            // Tracking fires only when the primary holder changes, so repeated calls for the same
            // page record one open-screen event. Settling on page 2 twice records once; moving to
            // 3 and back to 2 records again. A new adapter starts with no current holder, so its
            // first page is tracked again.
            if (viewHolder != mCurrentViewHolder) {
                viewHolder.trackOpenScreen();
                mCurrentViewHolder = viewHolder;
            }

            super.setPrimaryItem(container, position, object);
        }
    }
}
