/*
 * Hosts a drill-down stack of child fragments inside a FrameLayout it creates, using its child
 * FragmentManager's back stack as the navigation stack. onStart seeds the stack with the root
 * fragment under the TOP_ID entry when the stack is empty; pushes replace the visible fragment and
 * add a back stack entry, and pops unwind it. Back presses and bottom sheet closes go first to the
 * fragment on top. While started, it watches the child manager for DialogFragments starting and
 * stopping and relays those events to observers registered through the navigator interface.
 */
package com.dranenor.mobile4.screens.main.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dranenor.framework.ListenersBase;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;

import java.util.List;

import org.syrario.android.speedtest.gworld.R;

/**
 * Container that manages fragments that take over the entire visual container
 * like "drill down" style navigation.
 */
public class RootContainerFragment extends Fragment implements FragmentStackNavigator, BackButtonDelegate, BottomSheetCoordinatorLayout.CloseBottomSheetDelegate {

    // Back stack entry name of the root fragment.
    private static final String TOP_ID = "TOP_ID";
    /**
     * Set only by newInstance; it is held in a field rather than in fragment arguments and becomes
     * the first back stack entry in onStart.
     */
    private Fragment rootFragment;
    /**
     * Exists only between onCreate and onDestroy, so adding or removing observers outside that
     * window fails on a null field.
     */
    private RootContainerFragment.DialogFragmentLifecycleListeners mDialogFragmentLifecycleListeners;
    private final FragmentLifecycleCallbacksImpl mFragmentLifecycleCallbacks = new FragmentLifecycleCallbacksImpl();

    private void addFragment(Fragment fragment, PushFragmentOptions options) {
        addFragment(fragment, options, null);
    }

    public static RootContainerFragment newInstance(Fragment rootFragment) {
        RootContainerFragment fragment = new RootContainerFragment();
        fragment.rootFragment = rootFragment;

        return fragment;
    }

    @Override
    public void addDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver observer) {
        mDialogFragmentLifecycleListeners.addListener(observer);
    }

    @Override
    public void closeBottomSheet() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BottomSheetCoordinatorLayout.CloseBottomSheetDelegate) {
            ((BottomSheetCoordinatorLayout.CloseBottomSheetDelegate) fragment).closeBottomSheet();
        }
    }

    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public boolean hasBackItems() {
        // The root fragment occupies the first entry, so a count of 1 means only the root is
        // showing and there is nothing to go back to; 2 or more means a pop reveals an earlier
        // fragment.
        return getChildFragmentManager().getBackStackEntryCount() > 1;
    }

    @Override
    public boolean onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BackButtonDelegate && ((BackButtonDelegate) currentFragment).onBackPressed()) {
            // The current fragment handled the back press
            return true;
        }

        // When only the root remains, false is returned so the caller can handle the press itself.
        if (hasBackItems()) {
            popFragment();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDialogFragmentLifecycleListeners = new DialogFragmentLifecycleListeners();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = new FrameLayout(getContext());
        // This id is the target of every replace in addFragment and of the lookup in
        // getCurrentFragment, so both depend on it.
        view.setId(R.id.fragment_container);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ListenersBase listeners = mDialogFragmentLifecycleListeners;
        mDialogFragmentLifecycleListeners = null;
        listeners.clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        // With recursive set to false only fragments directly in the child manager are reported,
        // which covers dialogs shown by pushFragmentAsDialog; dialogs that start or stop while
        // this fragment is stopped are not reported.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, false);

        // The root is added only once; after a stop and restart the back stack already holds it,
        // so it is not added again.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            // Empty back stack: add the root fragment.
            addFragment(rootFragment, null, TOP_ID);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks);
    }


    @Override
    public void popFragment() {
        getChildFragmentManager().getBackStackEntryCount();
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void popFragmentsToTop() {
        getChildFragmentManager().getBackStackEntryCount();
        // Flag 0 pops every entry above the one named TOP_ID but keeps that entry, so the root
        // fragment ends up on top.
        getChildFragmentManager().popBackStack(TOP_ID, 0);
    }

    @Override
    public PushFragmentOptions preparePushFragment(Fragment fragment) {
        return new PushFragmentOptions(this, fragment);
    }

    @Override
    public void pushFragment(Fragment fragment, PushFragmentOptions options) {
        addFragment(fragment, options);
    }

    @Override
    public void pushFragmentAsDialog(DialogFragment dialog) {
        // Shown in the child manager under the tag dialog so the lifecycle callbacks registered in
        // onStart see it.
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void removeDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver observer) {
        mDialogFragmentLifecycleListeners.removeListener(observer);
    }

    /**
     * Every push, including the root, replaces the container's fragment and records a back stack
     * entry named backStackStateName, which is null for ordinary pushes; with null options no
     * custom animations are set.
     */
    private void addFragment(Fragment fragment, PushFragmentOptions options, String backStackStateName) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (options != null) {
            options.applyOptions(transaction);
        }

        transaction.replace(R.id.fragment_container, fragment)
                .addToBackStack(backStackStateName)
                .commit();
    }

    private static class DialogFragmentLifecycleListeners extends ListenersBase.ListListeners<DialogFragmentLifecycleObserver> {

        public DialogFragmentLifecycleListeners() {
            super(false);
        }

        public void notifyDialogFragmentStarted(DialogFragment dialog) {
            List<DialogFragmentLifecycleObserver> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDialogFragmentStarted(dialog);
                }
            } finally {
                // The finally pairs each prepareNotifyListeners with endNotifyListeners even when
                // an observer throws.
                endNotifyListeners(listeners);
            }
        }

        public void notifyDialogFragmentStopped(DialogFragment dialog) {
            List<DialogFragmentLifecycleObserver> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDialogFragmentStopped(dialog);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }

    private class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            if (f instanceof DialogFragment) {
                mDialogFragmentLifecycleListeners.notifyDialogFragmentStarted((DialogFragment) f);
            }
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            if (f instanceof DialogFragment) {
                mDialogFragmentLifecycleListeners.notifyDialogFragmentStopped((DialogFragment) f);
            }
        }
    }
}
