package com.dranenor.mobile4.screens.main.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Dagger2 module to get the current FragmentStackNavigator from an ancestor fragment or the
 * activity of a fragment.
 */
@dagger.Module
public class FragmentStackNavigatorModule {

    private FragmentStackNavigator mFragmentStackNavigator;

    public FragmentStackNavigatorModule(FragmentStackNavigator fragmentStackNavigator) {
        mFragmentStackNavigator = fragmentStackNavigator;
    }

    /**
     * Starts at the parent, so a fragment that is itself a navigator never resolves to itself. The
     * nearest ancestor wins over the activity.
     */
    public static FragmentStackNavigatorModule from(Fragment fragment) {
        // Walk up the parent fragments first, then fall back to the activity.
        Fragment currentFragment = fragment.getParentFragment();
        while (currentFragment != null) {
            if (currentFragment instanceof FragmentStackNavigator) {
                return new FragmentStackNavigatorModule(
                        (FragmentStackNavigator) currentFragment
                );
            }
            currentFragment = currentFragment.getParentFragment();
        }

        // A detached fragment has no activity, so this check fails and the method throws below.
        Activity activity = fragment.getActivity();
        if (activity instanceof FragmentStackNavigator) {
            return new FragmentStackNavigatorModule(
                    (FragmentStackNavigator) activity
            );
        }

        throw new IllegalStateException("Unable to find FragmentStackNavigator from: " + fragment);
    }

    @dagger.Provides
    FragmentStackNavigator getFragmentStackNavigator() {
        return mFragmentStackNavigator;
    }
}
