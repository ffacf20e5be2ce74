/*
 * Declares the contract of the main tabbed screen. MainView is what the screen exposes for
 * switching tabs, showing VPN tab states, toggling the video tab badge and controlling bar
 * visibility. Presenter turns screen lifecycle, back presses and side menu closing into event and
 * state streams. Interactor supplies the data streams and preferences the presenter reads. Tab
 * positions are plain ints checked only at compile time through the nested NavigationItem
 * annotation.
 */
package com.dranenor.mobile4.screens.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranenor.mobile4.app.homescreen.HomeScreenTab;
import com.dranenor.mobile4.app.interactor.AnalyticsInteractor;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.screens.main.event.MainViewEvent;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestInteractor;
import com.dranenor.mobile4.screens.main.video.VideoBadgeState;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.Tab;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;
import com.dranenor.speedtest.vpn.VpnState;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.videostore.Result;

import io.reactivex.Observable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public interface MainView {

    /**
     * Takes a NavigationItem value, whereas setSelectedItem below is not annotated and accepts any
     * int.
     */
    void setCurrent(@NavigationItem int navigationItem);

    void setSelectedItem(int selectedItem);

    void setNavigationListener(MainView.NavigationListener listener);

    void setSideMenuListener(MainView.SideMenuListener listener);

    void setVpnTabVisibility(boolean enabled);

    /**
     * Besides the adapter that builds each tab's fragment, the view receives the tab-selection
     * publisher, the video nav host binder and the fragment manager used to host those fragments.
     */
    void setNavigationAdapter(MainView.NavigationAdapter adapter,
                              TabSelectionStatePublisher tabSelectionStatePublisher,
                              VideoNavHostBindingManager videoNavHostBindingManager,
                              FragmentManager supportFragmentManager);

    void setVpnTabConnected();

    void setVpnTabDisconnected();

    void setVpnTabConnecting();

    void setVpnTabDisconnecting();

    void showVideoTabBadge();

    void hideVideoTabBadge();

    void setBottomNavigationViewVisibility(int visible);

    void setHamburgerMenuIconVisibility(int visibility);

    Fragment getCurrent();

    interface NavigationAdapter {
        Fragment createFragment(@MainView.NavigationItem int position);
    }

    /**
     * Maps a NavigationItem position to the id the bottom navigation bar uses for that tab.
     */
    int navPositionToBottomNavId(@MainView.NavigationItem int currentPosition);

    interface NavigationListener {
        void onNavigationSelected(@MainView.NavigationItem int selectedItem);
    }

    interface SideMenuListener {
        void onSideMenuSelected();
    }

    interface Presenter {
        Observable<MainViewEvent> eventObservable();

        Observable<VpnState> observeVpnState();

        Observable<VideoBadgeState> observeVideoTabBadgeVisibility();

        void onReady();

        void onUnready();

        void onBackRequested();

        void onSideMenuClosed();

        /**
         * Takes a boxed Boolean, the same type Interactor.wasVideoTabVisited returns, so the
         * argument can be null.
         */
        int getHomeScreenNavigationItem(Boolean isVideoTabVisited);
    }

    /**
     * Extends three interactor interfaces, so one implementation must provide navigation,
     * analytics and side menu request methods together with the ones declared here.
     */
    interface Interactor extends NavInteractor, AnalyticsInteractor, SideMenuRequestInteractor {
        Observable<ConsentManager.ConsentEvent> observeConsentEvents();

        Observable<Boolean> observeCompletedSpeedTest();

        void markVideoTabVisited();

        Boolean wasVideoTabVisited();

        Observable<VpnState> observeVpnState();

        Observable<Tab> observeTabChanges();

        Observable<ConsentManager.InitializationState> observeInitializationState();

        Observable<VideoPrefsManager.VideoTabBadgeEnticementState> getVideoTabBadgeEnticement();

        void updateVideoTabBadgeEnticement(boolean isSpeedTestInProgress);

        HomeScreenTab getHomeScreenOption();

        boolean shouldShowBanner();

        Observable<List<TestResult>> observeSpeedTestResults();

        void fetchVideoTestResults();

        Observable<List<Result>> observeVideoTestResults();
    }

    /**
     * CLASS retention keeps the annotation in class files but not at runtime, so it only feeds
     * static checks; TYPE_USE lets it mark int types in signatures such as the createFragment
     * parameter.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({
            ElementType.PARAMETER,
            ElementType.LOCAL_VARIABLE,
            ElementType.TYPE_USE
    })
    @interface NavigationItem {
        // Sentinel for no tab; the real tabs occupy the contiguous positions 0 to 4, the values
        // NavigationAdapter.createFragment receives as its position.
        int NONE = -1;
        int SPEEDTEST = 0;
        int VIDEO = 1;
        int DOWNDETECTOR = 2;
        int COVERAGE = 3;
        int VPN = 4;
    }
}
