package com.dranenor.mobile4.screens.main.navigation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Implemented by a Fragment that hosts an arbitrary stack of sub fragments.
 * <p>
 * By using this interface one does not need to know what kind of fragment container or which
 * fragment manager is being used.
 */
public interface FragmentStackNavigator {
    /**
     * Used to construct a fragment replacement in the back stack.
     *
     * @see FragmentStackNavigator#pushFragment(Fragment, PushFragmentOptions)
     */
    PushFragmentOptions preparePushFragment(Fragment fragment);

    /**
     * Push a new fragment onto this navigator's stack.
     */
    void pushFragment(Fragment fragment, PushFragmentOptions options);

    /**
     * Push a new DialogFragment over the navigator's stack.
     *
     * @see DialogFragment#show
     */
    void pushFragmentAsDialog(DialogFragment dialog);

    /**
     * Called to tell this navigator to pop fragments until the root fragment is on top.
     */
    void popFragmentsToTop();

    /**
     * Called to tell this navigator to transition back to a previous fragment/state based
     * on the navigator's own semantics.
     */
    void popFragment();

    /**
     * Allows clients to register for lifecycle events on this navigator's nested dialog fragments.
     *
     * @see RootContainerFragment#addDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver)
     * @see DialogFragmentLifecycleObserver
     */
    void addDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver observer);

    /**
     * Allows clients to deregister for lifecycle events from this navigator's nested dialog fragments.
     *
     * @see RootContainerFragment#removeDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver)
     * @see DialogFragmentLifecycleObserver
     */
    void removeDialogFragmentLifecycleObserver(DialogFragmentLifecycleObserver observer);

    /**
     * Builder for one push. It keeps the navigator that made it, so push() always goes back to
     * that navigator.
     */
    class PushFragmentOptions {
        private FragmentStackNavigator mFragmentStackNavigator;

        private Fragment mFragment;

        /**
         * An id of 0 means no animation for that slot when passed to setCustomAnimations.
         */
        private int mInAnimId = 0;
        private int mOutAnimId = 0;
        private int mInAnimPopId = 0;
        private int mOutAnimPopId = 0;

        public PushFragmentOptions(FragmentStackNavigator fragmentStackNavigator,
                                   Fragment fragment) {

            mFragmentStackNavigator = fragmentStackNavigator;
            mFragment = fragment;
        }

        /**
         * @see FragmentTransaction#setCustomAnimations
         */
        public PushFragmentOptions animateIn(int inAnimId) {
            mInAnimId = inAnimId;
            return this;
        }

        /**
         * @see FragmentTransaction#setCustomAnimations
         */
        public PushFragmentOptions animateInPop(int inAnimPopId) {
            mInAnimPopId = inAnimPopId;
            return this;
        }

        /**
         * @see FragmentTransaction#setCustomAnimations
         */
        public PushFragmentOptions animateOut(int outAnimId) {
            mOutAnimId = outAnimId;
            return this;
        }

        /**
         * @see FragmentTransaction#setCustomAnimations
         */
        public PushFragmentOptions animateOutPop(int outAnimPopId) {
            mOutAnimPopId = outAnimPopId;
            return this;
        }

        /**
         * Applies the animation options to the given transaction.
         */
        public void applyOptions(FragmentTransaction transaction) {
            // Must run before the transaction's add or replace, because custom animations only
            // apply to operations added after this call.
            transaction.setCustomAnimations(mInAnimId, mOutAnimId, mInAnimPopId, mOutAnimPopId);
        }

        public void push() {
            // Returns nothing, so the chained setters must be called before push(), not after it.
            mFragmentStackNavigator.pushFragment(mFragment, this);
        }

        @Override
        public String toString() {
            return "PushFragmentOptions{" +
                    "mFragmentStackNavigator=" + mFragmentStackNavigator +
                    ", mFragment=" + mFragment +
                    ", mInAnimId=" + mInAnimId +
                    ", mOutAnimId=" + mOutAnimId +
                    '}';
        }
    }
}
