/*
 * Inflates the main screen layout into itself, binds its views, and implements MainView by
 * forwarding each call to the bottom bar, the tab content container or the side menu button. Tabs
 * are named in two ways: bar menu item ids and NavigationItem positions. navPositionToBottomNavId
 * and bottomNavIdToNavPosition convert between the two. VPN and video tab states are shown by
 * sending animation events, addressed by tab index, to the bar.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranenor.android.material.lottiebottomnavigation.LottieBottomNavigationView;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.video.VideoAnimationState;
import com.dranenor.mobile4.screens.main.video.VideoAnimationStateKt;
import com.dranenor.mobile4.screens.main.vpn.VpnAnimationState;
import com.dranenor.mobile4.screens.main.vpn.VpnAnimationStateKt;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;

import org.syrario.android.speedtest.R;

/**
 * The main screen: the tab content above a bottom navigation bar, and the side menu button. A tab
 * picked in the bar is reported to the navigation listener, which decides what to show.
 */
public class MainLayout extends ConstraintLayout implements MainView {
    @BindView(R.id.side_menu_hamburger_button)
    ImageView mSideMenuHamburgerIcon;

    @BindView(R.id.fragment_container)
    NavigationContentView mNavigationContentView;

    @BindView(R.id.bottom_navigation)
    LottieBottomNavigationView mBottomNavigationView;

    public MainLayout(Context context) {
        this(context, null);
    }

    public MainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and the fields are bound whichever
     * constructor the framework uses.
     */
    public MainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, which looks up the views that inflation has
        // just added as children of this layout.
        inflate(context, R.layout.view_main, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setCurrent(@NavigationItem int navigationItem) {
        // Changes only the shown content; the bar's highlighted item is set apart from it through
        // setSelectedItem.
        mNavigationContentView.setCurrent(navigationItem);
    }

    @Override
    public void setSelectedItem(int selectedItem) {
        // Takes a bar menu item id, not a NavigationItem position; navPositionToBottomNavId
        // converts a position to an id.
        mBottomNavigationView.setSelectedItemId(selectedItem);
    }

    @Override
    public void setNavigationListener(final NavigationListener listener) {
        // Replaces any earlier listener. Returning true marks the item selected in the bar. An id
        // with no mapping reaches the listener as NONE, which NavigationContentView.setCurrent
        // ignores.
        mBottomNavigationView.setOnItemSelectedListener(item -> {
            listener.onNavigationSelected(bottomNavIdToNavPosition(item.getItemId()));
            return true;
        });
    }

    @Override
    public void setSideMenuListener(final SideMenuListener listener) {
        // Each tap on the hamburger icon calls the listener once, with no arguments.
        mSideMenuHamburgerIcon.setOnClickListener(view -> listener.onSideMenuSelected());
    }

    @Override
    public void setVpnTabVisibility(boolean enabled) {
        // Only the menu item's visibility changes; the shown tab content is left as it is.
        mBottomNavigationView.getMenu().findItem(R.id.tab_vpn).setVisible(enabled);
    }

    @Override
    public void setNavigationAdapter(NavigationAdapter adapter,
                                     TabSelectionStatePublisher tabSelectionStatePublisher,
                                     VideoNavHostBindingManager videoNavHostBindingManager,
                                     FragmentManager supportFragmentManager) {
        mNavigationContentView.setNavigationAdapter(adapter, tabSelectionStatePublisher,
                videoNavHostBindingManager, supportFragmentManager);
    }

    @Override
    public void setVpnTabConnected() {
        // Each of the four VPN state calls sends its animation for VPN_TAB_INDEX. The event is
        // addressed by tab index, not by menu id.
        mBottomNavigationView.OnAnimationEventReceived(
                VpnAnimationState.Companion.getConnectedAnimation(VpnAnimationStateKt.VPN_TAB_INDEX));
    }

    @Override
    public void setVpnTabDisconnected() {
        mBottomNavigationView.OnAnimationEventReceived(
                VpnAnimationState.Companion.getDisconnectedAnimation(VpnAnimationStateKt.VPN_TAB_INDEX));
    }

    @Override
    public void setVpnTabConnecting() {
        mBottomNavigationView.OnAnimationEventReceived(
                VpnAnimationState.Companion.getConnectingAnimation(VpnAnimationStateKt.VPN_TAB_INDEX));
    }

    @Override
    public void setVpnTabDisconnecting() {
        mBottomNavigationView.OnAnimationEventReceived(
                VpnAnimationState.Companion.getDisconnectingAnimation(VpnAnimationStateKt.VPN_TAB_INDEX));
    }

    @Override
    public void showVideoTabBadge() {
        // The badge calls work the same way for VIDEO_TAB_INDEX: one shows the badge and one hides
        // it.
        mBottomNavigationView.OnAnimationEventReceived(
                VideoAnimationState.Companion.getBadgeAppearingAnimation(VideoAnimationStateKt.VIDEO_TAB_INDEX));
    }

    @Override
    public void hideVideoTabBadge() {
        mBottomNavigationView.OnAnimationEventReceived(
                VideoAnimationState.Companion.getBadgeDisappearedAnimation(VideoAnimationStateKt.VIDEO_TAB_INDEX));
    }

    @Override
    public void setBottomNavigationViewVisibility(int visible) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        mBottomNavigationView.setVisibility(visible);
    }

    @Override
    public void setHamburgerMenuIconVisibility(int visibility) {
        mSideMenuHamburgerIcon.setVisibility(visibility);
    }

    @Override
    public Fragment getCurrent() {
        // Null until a first tab has been shown.
        return mNavigationContentView.getCurrent();
    }

    @Override
    public int navPositionToBottomNavId(@NavigationItem int currentPosition) {
        // Any position with no tab of its own, including SPEEDTEST and NONE, falls to the internet
        // tab, so the result is always a real bar id.
        switch (currentPosition) {
            case NavigationItem.VIDEO:
                return R.id.tab_video;
            case NavigationItem.DOWNDETECTOR:
                return R.id.tab_downdetector;
            case NavigationItem.COVERAGE:
                return R.id.tab_coverage;
            case NavigationItem.VPN:
                return R.id.tab_vpn;
            default:
                return R.id.tab_internet;
        }
    }

    /**
     * Converts the other way, but an unknown id gives NONE. For example, tab_internet gives
     * SPEEDTEST, and SPEEDTEST maps back to tab_internet.
     */
    @NavigationItem
    private static int bottomNavIdToNavPosition(int bottomNavId) {
        if (bottomNavId == R.id.tab_video) {
            return NavigationItem.VIDEO;
        } else if (bottomNavId == R.id.tab_downdetector) {
            return NavigationItem.DOWNDETECTOR;
        } else if (bottomNavId == R.id.tab_coverage) {
            return NavigationItem.COVERAGE;
        } else if (bottomNavId == R.id.tab_vpn) {
            return NavigationItem.VPN;
        } else if (bottomNavId == R.id.tab_internet) {
            return NavigationItem.SPEEDTEST;
        }
        return NavigationItem.NONE;
    }
}
