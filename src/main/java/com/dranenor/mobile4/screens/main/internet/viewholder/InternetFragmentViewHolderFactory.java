/*
 * Builds the internet screen's view holders from dependencies given once at construction, and
 * picks a delegate creator by screen configuration that supplies layout-specific delegates.
 * GoConnectingButtonViewHolder and BottomSheetViewHolder are created lazily and cached, so every
 * holder that needs them shares one instance; every other create method returns a new object on
 * each call. Composite holders are assembled by calling the other create methods. onDestroy
 * detaches the bottom sheet's state listener and drops both cached instances, so the next create
 * calls build fresh ones.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dranenor.mobile4.screens.AlertManagerHelper;
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory;
import com.dranenor.mobile4.screens.DisplayLayout;
import com.dranenor.mobile4.screens.main.internet.dialog.SpeedtestBlurbViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.GoToPingCompleteViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedAdsEnabledViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.SuiteCompletedViewHolderDelegate;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.ViewHolderDelegateCreator;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket1.ViewHolderDelegateCreatorBucket1;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket2.ViewHolderDelegateCreatorBucket2;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3.ViewHolderDelegateCreatorBucket3;
import com.dranenor.mobile4.screens.main.internet.viewholder.delegates.bucket3landscape.ViewHolderDelegateCreatorBucket3Landscape;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.SuiteCompletedViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.SuiteCompletedAdsEnabledViewHolder;
import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdPresenter;
import com.dranenor.mobile4.screens.main.maininternet.cards.analytic.CardsAnalytics;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;
import com.dranenor.view.viewscope.ViewScopedComponent;

import org.syrario.android.speedtest.gworld.R;

public class InternetFragmentViewHolderFactory implements ViewScopedComponent {


    private final Context mContext;
    private final Resources mResources;
    private final DisplayLayout mDisplayLayout;
    /**
     * Chosen once in the constructor, so this instance keeps the delegate set for the
     * configuration current at that time.
     */
    private final ViewHolderDelegateCreator mDelegateCreator;
    private final ConnectionTypeIconFactory mConnectionTypeIconFactory;
    private AlertManagerHelper mAlertManagerHelper;
    private final NativeAdPresenter mNativeAdPresenter;
    private AutomationUsageManager mAutomationUsageManager;
    private CardsAnalytics mCardsAnalytics;

    //Objects that we only want to construct once
    @Nullable
    private GoConnectingButtonViewHolder mGoConnectingButtonViewHolderInstance;
    @Nullable
    private BottomSheetViewHolder mBottomSheetViewHolder;

    public InternetFragmentViewHolderFactory(
            Context context,
            Resources resources,
            DisplayLayout displayLayout,
            ConnectionTypeIconFactory connectionTypeIconFactory,
            AlertManagerHelper alertManagerHelper,
            NativeAdPresenter nativeAdPresenter,
            AutomationUsageManager automationUsageManager,
            CardsAnalytics cardsAnalytics) {

        mContext = context;
        mResources = resources;
        mDisplayLayout = displayLayout;
        mDelegateCreator = constructDelegatesCreator(mDisplayLayout);
        mConnectionTypeIconFactory = connectionTypeIconFactory;
        mAlertManagerHelper = alertManagerHelper;
        mNativeAdPresenter = nativeAdPresenter;
        mAutomationUsageManager = automationUsageManager;
        mCardsAnalytics = cardsAnalytics;
    }

    /**
     * The switch compares the value from getCurrentScreenConfig against R.integer ids. For
     * example, bucket_3_h1004_land gives the Bucket3Landscape creator, and any value not listed
     * falls back to the Bucket1 creator.
     */
    private ViewHolderDelegateCreator constructDelegatesCreator(DisplayLayout displayLayout) {

        switch (displayLayout.getCurrentScreenConfig()) {
            case R.integer.bucket_3_h1004_port:
                return new ViewHolderDelegateCreatorBucket3();
            case R.integer.bucket_3_h1004_land:
                return new ViewHolderDelegateCreatorBucket3Landscape();
            case R.integer.bucket_2_h616_port:
                return new ViewHolderDelegateCreatorBucket2();
            default:
                return new ViewHolderDelegateCreatorBucket1();
        }
    }

    public BackgroundCurtainViewHolder createBackgroundViewHolder(ViewGroup rootLayout) {
        return new BackgroundCurtainViewHolder(mContext, rootLayout,
                mResources);
    }

    public BottomSheetViewHolder createBottomSheetViewHolder(ViewGroup rootLayout) {

        // Built only on the first call; later calls return the cached holder and ignore the
        // rootLayout they pass.
        if (mBottomSheetViewHolder == null) {
            mBottomSheetViewHolder = new BottomSheetViewHolder(mContext, rootLayout, mResources,
                    mConnectionTypeIconFactory);

            // Logs an openDrawer event each time the sheet reaches EXPANDED and ignores every
            // other state; onDestroy removes this listener.
            mBottomSheetViewHolder.getBottomSheetCoordinatorLayout().setStateListener(state -> {
                if (state == BottomSheetCoordinatorLayout.State.EXPANDED) {
                    O2EventLog.addEvent("openDrawer", CollectionUtils.toMap("screen", "speedtest"));
                }
            });
        }

        return mBottomSheetViewHolder;
    }

    public CancelOngoingSuiteViewHolder createCancelOngoingSuiteViewHolder(ViewGroup rootLayout) {

        // Each call gets its own FadeAnimationViewHolderDelegate bound to the same rootLayout.
        return new CancelOngoingSuiteViewHolder(mContext, rootLayout,
                mResources,
                new FadeAnimationViewHolderDelegate(rootLayout));

    }

    public ContextualIndicatorsViewHolder createContextualIndicatorsViewHolder(ViewGroup rootLayout) {

        // A new blurb holder is made on each call, so this holder and the results assembly holder
        // never share one.
        SpeedtestBlurbViewHolder speedtestBlur = createSpeedtestBlurbViewHolder(rootLayout);

        return new ContextualIndicatorsViewHolder(mContext, rootLayout, mResources,
                speedtestBlur, mCardsAnalytics);
    }

    public ErrorViewHolder createErrorViewHolder(ViewGroup rootLayout) {

        return new ErrorViewHolder(mContext, rootLayout, mResources,
                new FadeAnimationViewHolderDelegate(rootLayout),
                mAlertManagerHelper);

    }

    public GoConnectingButtonViewHolder createGoConnectingButtonViewHolder(ViewGroup parent) {
        // Cached like the bottom sheet holder: the parent passed after the first call is ignored.
        if (mGoConnectingButtonViewHolderInstance == null) {
            mGoConnectingButtonViewHolderInstance = new GoConnectingButtonViewHolder(mContext, parent, mResources,
                    mAutomationUsageManager);
        }
        return mGoConnectingButtonViewHolderInstance;
    }

    public GoToConnectingViewHolder createGoToConnectingViewHolder(ViewGroup rootLayout) {

        // Both sub-holders come from the caches, so this holder drives the same button and bottom
        // sheet as the others.
        GoConnectingButtonViewHolder goConnectingVH = createGoConnectingButtonViewHolder(
                rootLayout);
        BottomSheetViewHolder bottomSheetVH = createBottomSheetViewHolder(rootLayout);

        return new GoToConnectingViewHolder(mContext, rootLayout, mResources,
                new FadeAnimationViewHolderDelegate(rootLayout), goConnectingVH, bottomSheetVH);
    }

    public GoToPingCompleteViewHolder createGoToPingCompleteViewHolder(ViewGroup rootLayout) {
        GoConnectingButtonViewHolder goConnectingButton = createGoConnectingButtonViewHolder(
                rootLayout);
        // Not cached: each composite holder gets its own HostDisplayInformationViewHolder.
        HostDisplayInformationViewHolder hostDisplayVH = createHostDisplayInformationViewHolder(
                rootLayout);
        // The delegate receives the same cached button holder as GoToPingCompleteViewHolder, so
        // both act on one button.
        GoToPingCompleteViewHolderDelegate bucketDelegate = mDelegateCreator.createGoToPingCompleteViewHolderDelegate(
                rootLayout, goConnectingButton);

        return new GoToPingCompleteViewHolder(mContext, rootLayout, mResources, bucketDelegate,
                goConnectingButton, hostDisplayVH);
    }

    public HostDisplayInformationViewHolder createHostDisplayInformationViewHolder(
            ViewGroup rootLayout) {

        return new HostDisplayInformationViewHolder(mContext, rootLayout, mResources,
                mConnectionTypeIconFactory);
    }

    public InternetTransferTestViewHolder createInternetTransferViewHolder(ViewGroup rootLayout) {

        return new InternetTransferTestViewHolder(mContext, rootLayout, mResources);
    }

    public NetworkStatusViewHolder createNetworkStatusViewHolder(ViewGroup rootLayout) {

        return new NetworkStatusViewHolder(mContext, rootLayout, mResources);
    }

    public ResultsAssemblyViewHolder createResultsAssemblyViewHolder(ViewGroup rootLayout) {

        SpeedtestBlurbViewHolder speedtestBlur = createSpeedtestBlurbViewHolder(rootLayout);

        return new ResultsAssemblyViewHolder(mContext, rootLayout, mResources, mAlertManagerHelper,
                speedtestBlur, mCardsAnalytics);
    }

    public SpeedtestBlurbViewHolder createSpeedtestBlurbViewHolder(ViewGroup rootLayout) {

        return new SpeedtestBlurbViewHolder(mContext, rootLayout, mResources);
    }

    public SuiteCompletedAdsEnabledViewHolder createSuiteCompletedAdsEnabledViewHolder(
            ViewGroup rootLayout) {
        HostDisplayInformationViewHolder hostDisplay = createHostDisplayInformationViewHolder(
                rootLayout);
        // The ads-enabled delegate gets the host display holder, while the holder itself gets the
        // ad presenter and automation manager directly.
        SuiteCompletedAdsEnabledViewHolderDelegate bucketDelegate =
                mDelegateCreator.createSuiteCompletedAdsEnabledViewHolderDelegate(hostDisplay,
                        rootLayout);
        return new SuiteCompletedAdsEnabledViewHolder(mContext, rootLayout, mResources,
                bucketDelegate, mNativeAdPresenter, mAutomationUsageManager);
    }

    public SuiteCompletedViewHolder createSuiteCompletedViewHolder(ViewGroup rootLayout) {

        GoConnectingButtonViewHolder goConnectingButton = createGoConnectingButtonViewHolder(
                rootLayout);
        HostDisplayInformationViewHolder hostDisplayVH = createHostDisplayInformationViewHolder(
                rootLayout);

        // Here the button, host display and automation manager all go to the bucket delegate, and
        // the holder receives only the delegate.
        SuiteCompletedViewHolderDelegate bucketDelegate = mDelegateCreator.createSuiteCompletedViewHolderDelegate(
                rootLayout, goConnectingButton, hostDisplayVH, mAutomationUsageManager);
        return new SuiteCompletedViewHolder(mContext, rootLayout, mResources, bucketDelegate);
    }

    public TestIDViewHolder createTestIDViewHolder(ViewGroup rootLayout) {
        return new TestIDViewHolder(mContext, rootLayout, mResources);
    }

    public VpnUsageDataDisclaimerViewHolder createVpnDataUsageViewHolder(ViewGroup container) {
        return new VpnUsageDataDisclaimerViewHolder(mContext, container, mResources);
    }

    /**
     * Nothing is held that needs pausing, so both lifecycle callbacks do nothing.
     */
    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        mGoConnectingButtonViewHolderInstance = null;
        // The listener is cleared before the reference is dropped so the coordinator layout no
        // longer holds the lambda.
        if (mBottomSheetViewHolder != null) {
            mBottomSheetViewHolder.getBottomSheetCoordinatorLayout().setStateListener(null);
        }
        mBottomSheetViewHolder = null;
    }
}
