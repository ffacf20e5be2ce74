/*
 * Shows live per-app network usage: a speed chart, a list of active apps and a detail panel for
 * one selected app. The injected presenter drives the screen. Clicks call presenter methods, and
 * the presenter's LiveEvent stream, subscribed in onStart and cleared in onStop, is applied to the
 * views by render. Two layouts are handled, chosen by whether the view pager exists. Side by side,
 * the list and details are bound directly and the details slide in and out by animation. Paged,
 * LivePagerAdapter inflates and binds the two pages lazily. Injection in onAttach must come before
 * onCreateView and onStart, which both use mPresenter.
 */
package com.dranenor.mobile4.screens.main.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranenor.android.PackageManagerUtils;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.mobile4.app.AppComponent;
import com.dranenor.mobile4.app.DaggerComponentUtil;
import com.dranenor.mobile4.screens.main.tools.event.AppDetailsData;
import com.dranenor.mobile4.screens.main.tools.event.AppListData;
import com.dranenor.mobile4.screens.main.tools.event.LiveDataFormatter;
import com.dranenor.mobile4.screens.main.tools.event.LiveEvent;
import com.dranenor.mobile4.views.ArrowPopupWindow;
import com.dranenor.mobile4.views.NonSwipeableViewPager;
import com.dranenor.mobile4.views.O2TwoSeriesLineChart;
import com.dranenor.mobile4.views.PillButton;
import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.mobile4.views.VerticalSpaceItemDecoration;
import com.dranenor.mobile4.views.ViewUtil;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.utils.FormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.R;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/*
 A Fragment which shows data usage for currently active apps.
 */
public class LiveFragment extends Fragment {
    /**
     * One duration shared by the detail slide, the select-app message fade and the chart reveal.
     */
    private static final int ANIMATION_DURATION_MILLIS = 500;

    /*
     Update interval handed to the presenter together with the chart's domain width.
     */
    @VisibleForTesting
    static final int GRAPH_UPDATE_RATE_MILLIS = 1000;

    @BindView(R.id.live_enable_bg)
    View mLiveEnableBg;

    @BindView(R.id.live_disabled_txt)
    TextView mLiveDisabledText;

    @BindView(R.id.live_enable_btn)
    PillButton mEnableLiveBtn;

    @BindView(R.id.top_bar_overflow_container)
    View mOverflowIconContainer;

    @BindView(R.id.live_app_list_empty)
    O2TextView mLiveAppListEmptyView;

    /**
     * Nullable because a layout may lack these views. The side-by-side branch reads the list,
     * detail and reserve containers and mLiveDetailsBackIcon, and that branch runs when
     * mContentViewPager is null.
     */
    @Nullable
    @BindView(R.id.live_app_list_layout)
    ConstraintLayout mAppListContainer;

    @Nullable
    @BindView(R.id.live_app_detail_reserve_layout)
    View mAppDetailReserveContainer;

    @Nullable
    @BindView(R.id.live_app_detail_layout)
    View mAppDetailContainer;

    @Nullable
    @BindView(R.id.no_app_details_text)
    O2TextView mNoAppSelectedText;

    @BindView(R.id.closeIcon)
    TopBarButton mCloseIcon;

    @BindView(R.id.backIcon)
    TopBarButton mBackIcon;

    @Nullable
    @BindView(R.id.live_app_details_back_icon)
    ImageView mLiveDetailsBackIcon;

    @BindView(R.id.live_no_data_txt)
    TextView mLiveNoDataTv;

    @BindView(R.id.live_no_data_content_txt)
    TextView mLiveNoDataContentTv;

    @BindView(R.id.live_no_data_divider)
    View mLiveNoDataDivider;

    @BindView(R.id.live_list_details_divider)
    @Nullable
    View mAppListDetailsDivider;

    @BindView(R.id.live_speed_chart)
    O2TwoSeriesLineChart mChart;

    /**
     * Its presence decides the layout mode: isSideBySideLayout returns true exactly when this is
     * null.
     */
    @BindView(R.id.live_app_content_view_pager)
    @Nullable
    NonSwipeableViewPager mContentViewPager;

    private Unbinder mUnbinder;

    /**
     * The popup and its content holder are built in each onCreateView; render opens or dismisses
     * the popup in response to events.
     */
    private ArrowPopupWindow mMenu;
    private MenuViewHolder mMenuHolder;

    private VpnDisconnectDialog vpnDisconnectDialog;

    /**
     * Set by Injector.inject during onAttach. The lifecycle methods and click handlers below
     * assume it is non-null.
     */
    @Inject
    Live.Presenter mPresenter;

    /**
     * Set only in the side-by-side layout. In the paged layout the detail holder lives inside
     * LivePagerAdapter and this stays null, so currentlyShownPackageName returns null there.
     */
    @Nullable
    private AppDetailViewHolder mAppDetailViewHolder;

    private LiveRecyclerViewAdapter mLiveRecyclerViewAdapter;

    /**
     * Holds the live-event subscription from onStart. clear in onStop disposes it but leaves the
     * container usable for the next onStart.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @VisibleForTesting
    static class Injector {
        /**
         * A static, non-final function field. The default builds the Live component from the
         * AppComponent found through the host activity and injects the fields. requireActivity
         * throws when the fragment is not attached, which is why this runs from onAttach. It
         * returns null only to satisfy the Void type.
         */
        private static Function1<LiveFragment, Void> sInject
                = (fragment) -> {
            DaggerLive_FragmentComponent
                    .builder()
                    .appComponent(
                            DaggerComponentUtil.findComponent(
                                    fragment.requireActivity(),
                                    AppComponent.class))
                    .build().inject(fragment);
            return null;
        };

        static void inject(LiveFragment fragment) {
            sInject.invoke(fragment);
        }
    }

    /**
     * Page holder for the app list. It keeps the adapter it was given and attaches it to the
     * RecyclerView each time a new view is bound.
     */
    static class AppListViewHolder extends LivePagerAdapterViewHolder {
        private final RecyclerView.Adapter mRecyclerViewAdapter;

        @BindView(R.id.live_app_list)
        RecyclerView mLiveAppList;

        @BindView(R.id.active_apps_item)
        View mActiveAppsLayout;

        public AppListViewHolder(RecyclerView.Adapter recyclerViewAdapter) {
            super();
            mRecyclerViewAdapter = recyclerViewAdapter;
        }

        @Override
        protected void bindView(@NonNull View view) {
            // super.bindView must run first, because it fills mLiveAppList, which the following
            // lines dereference.
            super.bindView(view);
            mLiveAppList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mLiveAppList.setHasFixedSize(false);
            // Item animations are off, so each full refresh from mergeNewData redraws rows in
            // place.
            mLiveAppList.setItemAnimator(null);
            mLiveAppList.addItemDecoration(
                    new VerticalSpaceItemDecoration(
                            (int) view.getResources().getDimension(R.dimen.live_list_app_item_vertical_spacing)));
            mLiveAppList.setAdapter(mRecyclerViewAdapter);
        }
    }

    /**
     * Base for holders whose views can be bound and unbound repeatedly. mUnbinder also serves as
     * the bound flag: it is non-null exactly between bindView and unbindView.
     */
    private static abstract class LivePagerAdapterViewHolder {

        @Nullable
        private Unbinder mUnbinder;

        @CallSuper
        protected void bindView(@NonNull View view) {
            mUnbinder = ButterKnife.bind(this, view);
        }

        @CallSuper
        protected void unbindView() {
            // Unbinding a holder that is not bound does nothing, so a page can be destroyed
            // without checking its state.
            if(mUnbinder != null)
            {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        }

        protected boolean isBinded() {
            return mUnbinder != null;
        }
    }

    /**
     * Detail panel holder. It keeps the last AppDetailsData even while unbound, so data delivered
     * before the panel view exists is shown once bindView runs.
     */
    static class AppDetailViewHolder extends LivePagerAdapterViewHolder {
        /**
         * View fields for one stats block. Three instances are bound to the ping, jitter and loss
         * containers.
         */
        static class BottomStatsBlob {
            @BindView(R.id.live_detail_bottom_stats_title)
            TextView mTitle;
            @BindView(R.id.live_detail_bottom_stats_speed)
            TextView mUnit;
            @BindView(R.id.live_detail_bottom_stats_icon)
            ImageView mIcon;
            @BindView(R.id.live_detail_ping_value)
            TextView mValue;
        }

        @BindView(R.id.live_detail_app_icon)
        ImageView mAppIcon;

        @BindView(R.id.live_detail_app_name)
        TextView mAppName;

        @BindView(R.id.app_details_inactive)
        TextView mAppDetailsInactive;

        @BindView(R.id.live_detail_speed_download_value)
        TextView mSpeedDownloadValue;

        @BindView(R.id.live_detail_speed_upload_value)
        TextView mSpeedUploadValue;

        @BindView(R.id.live_detail_data_used_download_value)
        TextView mDataUsedDownloadValue;

        @BindView(R.id.live_detail_data_used_upload_value)
        TextView mDataUsedUploadValue;

        @BindView(R.id.live_detail_ping_stats)
        View mPingView;

        private final BottomStatsBlob mPingBlob = new BottomStatsBlob();

        @BindView(R.id.live_detail_jitter_stats)
        View mJitterView;

        private final BottomStatsBlob mJitterBlob = new BottomStatsBlob();

        @BindView(R.id.live_detail_loss_stats)
        View mLossView;

        private final BottomStatsBlob mLossBlob = new BottomStatsBlob();


        private AppDetailsData mData;

        /**
         * Stores data first, then returns early when no view is bound; bindView replays the stored
         * data later. When the app is inactive, every value shows "-" and the inactive label
         * becomes visible.
         */
        public void bindData(AppDetailsData data) {
            mData = data;

            if(!isBinded())
            {
                return;
            }

            mPingBlob.mIcon.setImageResource(R.drawable.ic_ping);
            mPingBlob.mTitle.setText(R.string.dranenor_speedtest_speed_results_assembly_ping_title);
            mPingBlob.mValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.pingValue()));

            mJitterBlob.mIcon.setImageResource(R.drawable.ic_jitter);
            mJitterBlob.mTitle.setText(R.string.dranenor_speedtest_speed_results_assembly_jitter_title);
            mJitterBlob.mValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.jitterValue()));

            mLossBlob.mIcon.setImageResource(R.drawable.ic_loss);
            mLossBlob.mTitle.setText(R.string.dranenor_speedtest_speed_results_assembly_packet_loss_title);
            mLossBlob.mValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.lossValue()));
            // Only the loss block gets its unit text here; ping and jitter keep the mUnit text
            // their layouts define.
            mLossBlob.mUnit.setText(R.string.dranenor_speedtest_speed_results_assembly_placeholder_packet_loss_unit_text);

            // Both lookups use the data's package name, and ic_generic_app_icon is passed as the
            // default icon.
            Drawable icon = PackageManagerUtils.getApplicationIconFromPackage(mAppIcon.getContext(), data.appPackage(), R.drawable.ic_generic_app_icon);
            String appName = PackageManagerUtils.getApplicationNameFromPackage(mAppIcon.getContext(), data.appPackage());

            mAppIcon.setImageDrawable(icon);
            mAppName.setText(appName);
            mSpeedDownloadValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.downloadSpeed()));
            mSpeedUploadValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.uploadSpeed()));
            mDataUsedDownloadValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.downloadedData()));
            mDataUsedUploadValue.setText(data.isInactive() ? "-" : FormatUtils.getFormattedSpeed(data.uploadedData()));

            mAppDetailsInactive.setVisibility(data.isInactive() ? VISIBLE : GONE);
        }

        @Override
        protected void bindView(@NonNull View view) {
            // The stats blobs are bound after super.bindView because their containers, mPingView,
            // mJitterView and mLossView, are only set there.
            super.bindView(view);

            ButterKnife.bind(mPingBlob, mPingView);
            ButterKnife.bind(mJitterBlob, mJitterView);
            ButterKnife.bind(mLossBlob, mLossView);

            // Replays data that arrived while unbound, for example details selected before the
            // pager created the detail page.
            if(mData != null) {
                bindData(mData);
            }
        }

        /**
         * Null until bindData has been called at least once.
         */
        public String getAppPackageName() {
            return mData == null ? null : mData.appPackage();
        }
    }

    /**
     * Two-page adapter for the paged layout: page 0 inflates the app list and page 1 the detail
     * panel. Each holder is created once. It is rebound to a fresh view whenever the pager
     * instantiates its page, and unbound when the page is destroyed.
     */
    @VisibleForTesting
    static class LivePagerAdapter extends PagerAdapter {
        private static final int PAGE_COUNT = 2;

        public static final int SUMMARY_PAGE = 0;
        public static final int DETAIL_PAGE = 1;

        /**
         * Visibility requested for the active-apps view while the pages were not both bound. It is
         * applied when the summary page is next instantiated and then reset to VISIBLE.
         */
        private int mAppListVisiblityPreBind = VISIBLE;

        private final AppDetailViewHolder mAppDetailViewHolder;
        private final AppListViewHolder mAppListViewHolder;

        public LivePagerAdapter(RecyclerView.Adapter recyclerViewAdapter) {
            mAppListViewHolder = new AppListViewHolder(recyclerViewAdapter);
            mAppDetailViewHolder = new AppDetailViewHolder();
        }

        private void bindViewHolder(View view, LivePagerAdapterViewHolder holder) {
            holder.bindView(view);
        }

        private void unbindViewHolder(LivePagerAdapterViewHolder holder) {
            if(holder != null) {
                holder.unbindView();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;

            // Any position other than SUMMARY_PAGE is treated as the detail page, as in
            // instantiateItem.
            if (position == SUMMARY_PAGE) {
                unbindViewHolder(mAppListViewHolder);
            } else {
                unbindViewHolder(mAppDetailViewHolder);
            }

            container.removeView(view);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;

            if (position == SUMMARY_PAGE) {
                view = LayoutInflater.from(container.getContext()).inflate(
                        R.layout.live_app_list_layout, container, false);
                bindViewHolder(view, mAppListViewHolder);
                // Applies a visibility set while unbound, for example GONE from
                // hideActiveAppsLayout before the pager created this page. The field is then
                // reset, so a later re-creation defaults to VISIBLE.
                mAppListViewHolder.mActiveAppsLayout.setVisibility(mAppListVisiblityPreBind);
                mAppListVisiblityPreBind = VISIBLE;
            } else {
                view = LayoutInflater.from(container.getContext()).inflate(
                        R.layout.live_app_detail_layout, container, false);
                bindViewHolder(view, mAppDetailViewHolder);
            }

            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its root view, because instantiateItem returns the view
            // itself.
            return object == view;
        }

        @VisibleForTesting
        public boolean isBinded() {
            // True only when both pages are bound at the same time. With only the list page bound,
            // setActiveAppsLayout still defers the change to the next instantiation.
            return mAppDetailViewHolder.isBinded() && mAppListViewHolder.isBinded();
        }

        /**
         * Works before the detail page exists: the holder keeps the data and shows it once it is
         * bound.
         */
        public void onAppDetailsSelected(AppDetailsData appDetailsData) {
            mAppDetailViewHolder.bindData(appDetailsData);
        }

        public void setActiveAppsLayout(int visibility) {
            if(!isBinded()) {
                mAppListVisiblityPreBind = visibility;
                return;
            }
            mAppListViewHolder.mActiveAppsLayout.setVisibility(visibility);
        }
    }

    /**
     * Adapter for the active-app list. Stable ids come from each package name's hashCode, so a row
     * keeps its id across refreshes for as long as its package stays in the list.
     */
    private class LiveRecyclerViewAdapter extends RecyclerView.Adapter<LiveItemViewHolder> {
        private final List<AppListData> mData = new ArrayList<>();

        LiveRecyclerViewAdapter() {
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public LiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_app_row, parent, false);
            return new LiveItemViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveItemViewHolder holder, int position) {
            holder.bindData(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public long getItemId(int position) {
            return mData.get(position).appPackage().hashCode();
        }

        /**
         * Replaces the whole list rather than diffing, then signals a full change. An empty list
         * empties the RecyclerView.
         */
        public void mergeNewData(List<AppListData> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    static LiveFragment create() {
        return new LiveFragment();
    }

    /**
     * Injecting here makes mPresenter ready before onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live, container, false);

        // Binds every @BindView field of the fragment to rootView. Nullable fields stay null when
        // the layout lacks their id.
        mUnbinder = ButterKnife.bind(this, rootView);

        vpnDisconnectDialog = new VpnDisconnectDialog(requireContext(), (ViewGroup)rootView);

        mOverflowIconContainer.setOnClickListener(v -> {
            mPresenter.onMenuRequested();
        });

        vpnDisconnectDialog.setOnEnableLive(v -> {
            connectLive();
        });

        vpnDisconnectDialog.setOnCancelLive(v -> {
            onCancelButtonPressed();
        });

        mEnableLiveBtn.setOnClickListener(v -> {
            mPresenter.onEnableLiveButtonPressed();
        });

        // The menu views become the popup's content. Their unbinder is released in onDestroyView.
        mMenuHolder = new MenuViewHolder(getContext());

        mMenu = new ArrowPopupWindow(getContext());
        mMenu.setDismissRequestListener(() -> {
                    mPresenter.onMenuDismissRequested();
                }
        );
        mMenu.setContentView(mMenuHolder.rootView);

        mMenuHolder.aboutItem.setOnClickListener(v -> {
            mPresenter.onAboutLiveMenuItemSelected();
        });

        mMenuHolder.disableItem.setOnClickListener(v -> {
            mPresenter.onDisableLiveMenuItemSelected();
        });

        mLiveRecyclerViewAdapter = new LiveRecyclerViewAdapter();

        // Side by side, the list and detail holders are bound at once to views already in the
        // layout, so renderDetails can bind data directly. The list holder is not kept in a field.
        if (isSideBySideLayout()) {
            final AppListViewHolder appListViewHolder = new AppListViewHolder(mLiveRecyclerViewAdapter);
            appListViewHolder.bindView(mAppListContainer);

            mAppDetailViewHolder = new AppDetailViewHolder();
            mAppDetailViewHolder.bindView(mAppDetailContainer);

            // Waits for the first layout pass so the detail views have their sizes before they are
            // placed just off the right side. The listener removes itself so it runs once, and it
            // returns early if the fragment has detached in the meantime.
            rootView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if(getContext() == null) {
                                return;
                            }
                            ViewUtil.setJustOffScreen(
                                    getContext(),
                                    View.FOCUS_RIGHT,
                                    mAppDetailContainer,
                                    mAppDetailReserveContainer,
                                    mLiveDetailsBackIcon);
                            }
                        });
        } else {
            // Paged layout: the adapter creates both page holders and binds them as the pager
            // instantiates pages.
            LivePagerAdapter livePagerAdapter = new LivePagerAdapter(mLiveRecyclerViewAdapter);
            if(mContentViewPager != null) {
                mContentViewPager.setAdapter(livePagerAdapter);
            }
        }

        mBackIcon.setOnClickListener(view -> {
            mPresenter.onBackNavRequested(isSideBySideLayout());
        });

        if(mLiveDetailsBackIcon != null) {
            mLiveDetailsBackIcon.setOnClickListener(view -> {
                // As in onReady, onEnableLive and selectItem, the chart's domain width, truncated
                // to int, is passed together with the update interval.
                mPresenter.onRemoveDetailsRequested(isSideBySideLayout(), (int)mChart.getDomainWidth(), GRAPH_UPDATE_RATE_MILLIS);
            });
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Both unbinders come from onCreateView, so this assumes a view was created.
        mUnbinder.unbind();
        mMenuHolder.unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events are observed on the main thread because render touches views. The subscription
        // lasts from onStart to onStop.
        mCompositeDisposable.add(mPresenter.registerLiveEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AlarmingObserver<LiveEvent>() {
                    @Override
                    public void onNext(LiveEvent value) {
                        render(value);
                    }
                }));

        // onReady is called only after the subscription is in place.
        mPresenter.onReady(isSideBySideLayout(), (int)mChart.getDomainWidth(), GRAPH_UPDATE_RATE_MILLIS);
    }

    @Override
    public void onStop() {
        mPresenter.onUnready();

        mCompositeDisposable.clear();

        super.onStop();
    }

    private void onCancelButtonPressed() {
        mPresenter.onCancelEnableLiveButtonPressed();
    }

    /**
     * Valid only in the paged layout, because mContentViewPager is null side by side; callers
     * check isSideBySideLayout first.
     */
    private LivePagerAdapter getPagerAdapter() {
        return (LivePagerAdapter) mContentViewPager.getAdapter();
    }

    private void showActiveAppsLayout() {
        if (isSideBySideLayout()) {
            ViewUtil.setVisibility(VISIBLE, mAppListContainer);
        } else {
            getPagerAdapter().setActiveAppsLayout(VISIBLE);
        }
    }

    private void hideActiveAppsLayout() {
        if (isSideBySideLayout()) {
            ViewUtil.setVisibility(GONE, mAppListContainer);
        } else {
            getPagerAdapter().setActiveAppsLayout(GONE);
        }
    }

    /**
     * swapping means details are already shown for another app: the old panel slides out and the
     * reserve panel slides in.
     */
    private void showDetails(boolean swapping) {
        if (isSideBySideLayout()) {
            if(swapping) {
                swapAnimateDetails();
            } else {
                animateDetails(true, mAppDetailContainer, null);
            }
        } else {
            mContentViewPager.setCurrentItem(LivePagerAdapter.DETAIL_PAGE, true);
        }
    }

    private void hideDetails() {
        if (isSideBySideLayout()) {
            animateDetails(false, mAppDetailContainer, null);
        } else {
            mContentViewPager.setCurrentItem(LivePagerAdapter.SUMMARY_PAGE, true);
        }
    }

    /**
     * In paged mode the data goes to the adapter, which stores it even when the detail page is not
     * yet bound.
     */
    private void renderDetails(AppDetailsData data) {
        if (isSideBySideLayout()) {
            // Binding data here is safe because the mAppDetailViewHolder is bound as soon as it is
            // constructed
            mAppDetailViewHolder.bindData(data);
        } else {
            getPagerAdapter().onAppDetailsSelected(data);
        }
    }

    @Nullable
    String currentlyShownPackageName() {
        // Returns the package of the details currently on screen, or null when no details are shown.
        final AppDetailViewHolder holder = mAppDetailViewHolder;
        // In the paged layout holder is always null, so the result there is always null.
        boolean hidden = mAppDetailContainer == null
                || holder == null
                || ViewUtil.isOffScreen(mAppDetailContainer);
        return hidden
                ? null
                : holder.getAppPackageName();
    }

    private void connectLive() {
        mPresenter.onEnableLive(isSideBySideLayout(), (int)mChart.getDomainWidth(), GRAPH_UPDATE_RATE_MILLIS);
    }

    /**
     * Fades the message between opaque and transparent. Visibility is not changed, so a
     * transparent message still takes up its space.
     */
    private void animateSelectAppMessage(boolean visible) {
        mNoAppSelectedText.animate()
                .alpha(visible ? 1 : 0)
                .setDuration(ANIMATION_DURATION_MILLIS)
                .start();
    }

    /**
     * Two detail containers take turns. The reserve becomes current and the holder is rebound to
     * it before the old one animates out. Only when that animation ends does the old container
     * become the reserve and the new one slide in. Rebinding first makes bindView replay the
     * holder's stored data into the new container.
     */
    private void swapAnimateDetails() {
        final View currentVisible = mAppDetailContainer;
        mAppDetailContainer = mAppDetailReserveContainer;
        // unbindView must come before bindView so the old Unbinder is released before a new one
        // replaces it.
        mAppDetailViewHolder.unbindView();
        mAppDetailViewHolder.bindView(mAppDetailContainer);
        // The detail view currently attached becomes the new reserve
        animateDetails(false, currentVisible, () -> {
            mAppDetailReserveContainer = currentVisible;
            // Slide the new container in once the old one has left.
            if (mAppDetailContainer != null) {
                animateDetails(true, mAppDetailContainer, null);
            }
        });
    }

    /**
     * Centres the panel in the right half of the screen (the left half in RTL); unThirdWidth is
     * half the spare space beside the panel. For a 1080 px screen and a 400 px panel:
     * halfScreenWidth is 540 and unThirdWidth is (540-400)/2 = 70. The shown x is then 610 in LTR
     * or 70 in RTL, and the hidden x is 1080 in LTR or -400 in RTL.
     */
    private void animateDetails(boolean visible, @NonNull View view, @Nullable Runnable endAction) {
        boolean isRtl = ViewUtil.isRightToLeft();
        float screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float halfScreenWidth = screenWidth / 2f;
        float unThirdWidth = (halfScreenWidth - mAppDetailContainer.getWidth()) / 2f;

        float x;
        if (visible) {
            x = isRtl ? unThirdWidth : halfScreenWidth + unThirdWidth;
        } else {
            x = isRtl ? -mAppDetailContainer.getWidth() : screenWidth;
        }

        // In LTR the back icon lines up with the panel's left edge. In RTL it lines up with the
        // panel's right edge minus the icon width, so a 48 px icon in the example above goes to 70
        // + 400 - 48 = 422. When hidden, it moves with the panel or just past the left edge.
        float indicateX;
        if (visible) {
            indicateX = isRtl
                    ? unThirdWidth + mAppDetailContainer.getWidth() - mLiveDetailsBackIcon.getWidth()
                    : x;
        } else {
            indicateX = isRtl ? -mLiveDetailsBackIcon.getWidth() : x;
        }

        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // endAction is attached to the icon animation. Both animations start together with the
        // same duration and interpolator, so it runs as the panel move also finishes.
        mLiveDetailsBackIcon.animate()
                .x(indicateX)
                .withEndAction(endAction)
                .setInterpolator(interpolator)
                .setDuration(ANIMATION_DURATION_MILLIS)
                .start();
        view.animate()
                .x(x)
                .setInterpolator(interpolator)
                .setDuration(ANIMATION_DURATION_MILLIS)
                .start();
    }

    /**
     * showing true fades in the back icon and fades out the close icon; false does the reverse.
     * Only alpha changes, so both icons stay laid out and clickable.
     */
    private void toggleBackNavIndicator(boolean showing) {
        mCloseIcon
                .animate()
                .alpha(showing ? 0 : 1)
                .start();

        mBackIcon
                .animate()
                .alpha(showing ? 1 : 0)
                .start();
    }

    /**
     * Applies the event's flags in a fixed order, and one event can set several of them. When both
     * a show and a hide flag for the same views are set, the later check wins.
     */
    @VisibleForInnerAccess
    void render(LiveEvent event) {
        if (event.showExtraOptionsIndicator()) {
            mOverflowIconContainer.setVisibility(VISIBLE);
        }

        if (event.hideExtraOptionsIndicator()) {
            mOverflowIconContainer.setVisibility(INVISIBLE);
        }

        // The list mixes views from both layouts, so some entries are null in either mode.
        if (event.showLiveData()) {
            ViewUtil.setVisibility(VISIBLE, mChart, mContentViewPager, mAppListContainer, mAppListDetailsDivider, mAppListContainer);
        }

        if (event.hideLiveData()) {
            ViewUtil.setVisibility(GONE, mChart, mContentViewPager, mAppListDetailsDivider, mAppListContainer);
        }

        if (event.showEnableLiveViews()) {
            ViewUtil.setVisibility(VISIBLE, mLiveEnableBg, mLiveDisabledText,
                    mEnableLiveBtn);
        }

        if (event.hideEnableLiveViews()) {
            ViewUtil.setVisibility(GONE, mLiveEnableBg, mLiveDisabledText,
                    mEnableLiveBtn);
        }

        if (event.showWaitingOnLiveData()) {
            ViewUtil.setVisibility(VISIBLE, mLiveNoDataTv, mLiveNoDataContentTv, mLiveNoDataDivider);
        }

        if (event.hideWaitingOnLiveData()) {
            ViewUtil.setVisibility(GONE, mLiveNoDataTv, mLiveNoDataContentTv, mLiveNoDataDivider);
        }

        if (event.showActiveApps()) {
            showActiveAppsLayout();
        }

        if (event.hideActiveApps()) {
            hideActiveAppsLayout();
        }

        if (event.showLiveDataEmpty()) {
            mLiveAppListEmptyView.setVisibility(VISIBLE);
        }

        if (event.hideLiveDataEmpty()) {
            mLiveAppListEmptyView.setVisibility(GONE);
        }

        // The revoked text is set before the disabled text, so if both flags are set the disabled
        // text remains.
        if(event.useRevokedMessage()) {
            mLiveDisabledText.setText(R.string.live_disabled_revoked);
        }

        if(event.useDisabledMessage()) {
            mLiveDisabledText.setText(R.string.live_disabled);
        }

        if(event.indicateBackNavInternal()) {
            toggleBackNavIndicator(true);
        }

        if(event.indicateBackNavExternal()) {
            toggleBackNavIndicator(false);
        }

        // The disable item's visibility is set before the popup opens, so the menu appears with
        // the right items.
        if(event.openExtraOptionsShowingEnabled()) {
            mMenuHolder.disableItem.setVisibility(VISIBLE);
            mMenu.showWithAnchor(mOverflowIconContainer);
        }

        if(event.openExtraOptionsShowingDisabled()) {
            mMenuHolder.disableItem.setVisibility(GONE);
            mMenu.showWithAnchor(mOverflowIconContainer);
        }

        if(event.dismissMenu()) {
            mMenu.dismiss();
        }

        // Details are shown before renderDetails below. On a swap that also sets renderDetails,
        // the new container first gets the holder's previous data and then the new details.
        if(event.showAppDetails()) {
            showDetails(false);
        }

        if(event.swapExistingDetails()) {
            showDetails(true);
        }

        if(event.navigateToSummary()) {
            hideDetails();
        }

        if(event.showSelectAppMessage()) {
            animateSelectAppMessage(true);
        }

        if(event.hideSelectAppMessage()) {
            animateSelectAppMessage(false);
        }

        if(event.renderDetails()) {
            renderDetails(event.details());
        }

        // Chart flags run in the order clear, hide, add sample, reveal, so one event can reset the
        // chart and add its first point.
        if(event.clearTimeSeriesData()) {
            mChart.clear();
        }

        if(event.hideTimeSeriesData()) {
            mChart.hideTimeSeriesData();
        }

        if(event.updateUsageStatsByTime()) {
            final UsageStatsSummedByTime nextUsageStatsSummedByTime = event.nextUsageStatsSummedByTime();
            // Each update adds one download and one upload Mbps sample to the chart.
            mChart.addData(nextUsageStatsSummedByTime.getDownloadMbps(), nextUsageStatsSummedByTime.getUploadMbps());
        }

        if(event.showTimeSeriesData()) {
            mChart.revealTimeSeriesData(ANIMATION_DURATION_MILLIS);
        }

        if(event.updateAppListData()) {
            mLiveRecyclerViewAdapter.mergeNewData(event.appListData());
        }

        if(event.vpnEnableMessage() == 4) {
            vpnDisconnectDialog.show();
        }

        if(event.vpnEnableMessage() == 5) {
            vpnDisconnectDialog.hide(null, null);
        }

        // Reuses connectLive, the same call the dialog's enable button makes.
        if(event.liveConnect()) {
            connectLive();
        }
    }

    /**
     * Row holder for the app list. It looks up views by id once per inflated row instead of using
     * ButterKnife.
     */
    private class LiveItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView mAppIcon;
        final TextView mAppName;
        final TextView mTotalDownloaded;
        final TextView mDownloadSpeed;
        final TextView mUploadSpeed;

        public LiveItemViewHolder(@NonNull View itemView) {
            super(itemView);

            mAppName = itemView.findViewById(R.id.row_app_name);
            mTotalDownloaded = itemView.findViewById(R.id.row_total_downloaded);
            mDownloadSpeed = itemView.findViewById(R.id.row_download_speed);
            mUploadSpeed = itemView.findViewById(R.id.row_upload_speed);
            mAppIcon = itemView.findViewById(R.id.row_app_icon);
        }

        void bindData(@NonNull AppListData appData) {
            final String friendlyAppName = PackageManagerUtils.getApplicationNameFromPackage(itemView.getContext(), appData.appPackage());
            final Drawable icon = PackageManagerUtils.getApplicationIconFromPackage(itemView.getContext(), appData.appPackage(), R.drawable.ic_generic_app_icon);

            mAppName.setText(friendlyAppName);

            mAppIcon.setImageDrawable(icon);

            // The download total is placed into the live_used format string; the speeds are shown
            // as LiveDataFormatter returns them.
            mTotalDownloaded.setText(itemView.getContext().getString(R.string.live_used, LiveDataFormatter.getFormattedStat(appData.dataTransferred())));
            mDownloadSpeed.setText(LiveDataFormatter.getFormattedStat(appData.downloadSpeed()));
            mUploadSpeed.setText(LiveDataFormatter.getFormattedStat(appData.uploadSpeed()));

            // The click listener is replaced on each bind so it captures this row's package. The
            // layout mode and the shown package are read when the click happens.
            itemView.setOnClickListener(v -> mPresenter.selectItem(
                    isSideBySideLayout(), currentlyShownPackageName(), appData.appPackage(), (int)mChart.getDomainWidth(), GRAPH_UPDATE_RATE_MILLIS));
        }
    }

    /**
     * Valid only while views are bound: after onDestroyView the unbinder has nulled
     * mContentViewPager, and this returns true.
     */
    @VisibleForInnerAccess
    boolean isSideBySideLayout() {
        return mContentViewPager == null;
    }

    static class MenuViewHolder {
        @BindView(R.id.live_menu_about)
        View aboutItem;

        @BindView(R.id.live_menu_disable)
        View disableItem;

        private View rootView;
        private Unbinder unbinder;

        /**
         * Inflates with no parent, so the root's XML layout parameters are not applied before the
         * view becomes popup content.
         */
        MenuViewHolder(@NonNull Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(R.layout.fragment_live_menu, null, false);
            unbinder =ButterKnife.bind(this, rootView);
        }

    }
}
