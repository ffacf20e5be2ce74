/*
 * Switches the main screen's tab fragments inside this frame. Each fragment is found by a tag
 * built from its NavigationItem value, so a fragment the FragmentManager restored is reused rather
 * than created again. setNavigationAdapter must be called before setCurrent, which uses the
 * adapter, publisher, binding manager and FragmentManager it stores. mCurrent records the shown
 * tab and is all getCurrent relies on.
 */
package com.dranenor.mobile4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.navigation.video.VideoNavHostBindingManager;
import com.dranenor.speedtest.app.Tab;
import com.dranenor.speedtest.app.TabSelectionStatePublisher;

/**
 * Container of the main screen's tabs. Each tab's fragment is created once by the navigation
 * adapter and kept, hidden and paused, while another tab is shown, so a tab keeps its state and
 * its screen opens (resumes) each time it is shown.
 */
public class NavigationContentView extends FrameLayout {
    private static final String TAG_PREFIX = "navigation_content_";

    private MainView.NavigationAdapter mNavigationAdapter;
    private TabSelectionStatePublisher mTabSelectionStatePublisher;
    private VideoNavHostBindingManager mVideoNavHostBindingManager;
    private FragmentManager mFragmentManager;
    /**
     * Set after the first bind, so the navigation host is bound at most once for the life of this
     * view.
     */
    private boolean mVideoNavHostBound;

    /**
     * NONE until the first successful setCurrent.
     */
    @MainView.NavigationItem
    private int mCurrent = MainView.NavigationItem.NONE;

    public NavigationContentView(Context context) {
        super(context);
    }

    public NavigationContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNavigationAdapter(MainView.NavigationAdapter adapter,
                                     TabSelectionStatePublisher tabSelectionStatePublisher,
                                     VideoNavHostBindingManager videoNavHostBindingManager,
                                     FragmentManager fragmentManager) {
        mNavigationAdapter = adapter;
        mTabSelectionStatePublisher = tabSelectionStatePublisher;
        mVideoNavHostBindingManager = videoNavHostBindingManager;
        mFragmentManager = fragmentManager;
    }

    /**
     * Shows the tab's fragment, creating it on first use, and hides the one shown before. Showing
     * the current tab again changes nothing. The selection is published before the tab's screen
     * opens, so the screen that opens sees it (the video tab autoplays on that opening).
     */
    public void setCurrent(@MainView.NavigationItem int navigationItem) {
        if (navigationItem == mCurrent || navigationItem == MainView.NavigationItem.NONE) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment shown = getCurrent();
        if (shown != null) {
            // Capping the old fragment at STARTED pauses it while keeping its instance and view
            // state.
            transaction.hide(shown).setMaxLifecycle(shown, Lifecycle.State.STARTED);
        }
        // The lookup is by tag, so a fragment restored after recreation is found instead of added
        // a second time.
        Fragment next = mFragmentManager.findFragmentByTag(tagOf(navigationItem));
        if (next == null) {
            next = mNavigationAdapter.createFragment(navigationItem);
            // getId() is this frame's id, so the new fragment's view goes into this container. A
            // fragment added without a cap follows its host up to RESUMED.
            transaction.add(getId(), next, tagOf(navigationItem));
        } else {
            // Lifting the cap back to RESUMED opens a kept fragment again.
            transaction.show(next).setMaxLifecycle(next, Lifecycle.State.RESUMED);
        }
        // The video tab's navigation host is bound once, whether it was just created or restored.
        if (next instanceof NavHostFragment && !mVideoNavHostBound) {
            mVideoNavHostBindingManager.bind((NavHostFragment) next);
            mVideoNavHostBound = true;
        }
        mTabSelectionStatePublisher.onTabSelected(tabOf(navigationItem));
        // commitNow runs the transaction before returning, so fragment states are final when
        // setCurrent ends. It throws if the FragmentManager is already running transactions or has
        // saved its state.
        transaction.commitNow();
        // Set last, so if the commit throws, the previous tab stays recorded.
        mCurrent = navigationItem;
    }

    /**
     * The fragment of the tab shown now, or null before any tab is shown.
     */
    @Nullable
    public Fragment getCurrent() {
        if (mCurrent == MainView.NavigationItem.NONE) {
            return null;
        }
        return mFragmentManager.findFragmentByTag(tagOf(mCurrent));
    }

    private static String tagOf(@MainView.NavigationItem int navigationItem) {
        // The tag depends only on the value: a value of 2 gives navigation_content_2, one fragment
        // per tab.
        return TAG_PREFIX + navigationItem;
    }

    private static Tab tabOf(@MainView.NavigationItem int navigationItem) {
        // Converts positions to the Tab objects that the selection publisher takes; NONE and
        // unknown values give Tab.None.
        switch (navigationItem) {
            case MainView.NavigationItem.SPEEDTEST:
                return Tab.Speed.INSTANCE;
            case MainView.NavigationItem.VIDEO:
                return Tab.Video.INSTANCE;
            case MainView.NavigationItem.DOWNDETECTOR:
                return Tab.Downdetector.INSTANCE;
            case MainView.NavigationItem.COVERAGE:
                return Tab.Coverage.INSTANCE;
            case MainView.NavigationItem.VPN:
                return Tab.Vpn.INSTANCE;
            default:
                return Tab.None.INSTANCE;
        }
    }
}
