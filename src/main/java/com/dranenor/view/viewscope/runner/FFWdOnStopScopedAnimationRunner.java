/*
 * Runs one animation tied to a view scope and fast-forwards it when that scope stops. The Builder
 * wraps an Animator or a ViewPropertyAnimator in a ManagedAnimation, resolves the scope, and
 * passes both to a new runner. The runner joins the scope and listens to the animation. On a
 * natural end it either restarts, if repeating, or notifies its listeners and leaves the scope. On
 * a scope stop it detaches, ends the animation, notifies its listeners and leaves the scope.
 */
package com.dranenor.view.viewscope.runner;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dranenor.framework.ProtectedForInnerAccess;
import com.dranenor.view.viewscope.ViewScope;
import com.dranenor.view.viewscope.ViewScopeRegistry;
import com.dranenor.view.viewscope.ViewScopedComponent;

import java.util.ArrayList;
import java.util.List;

public class FFWdOnStopScopedAnimationRunner implements ViewScopedComponent, ViewScopedAnimationListener {

    public static class Builder {
        /**
         * This flag is set before validation, so a builder whose create call threw cannot be used
         * again.
         */
        private boolean mIsBuilt = false;
        private ManagedAnimation mManagedAnimator;
        private ViewScope mViewScope;
        private View mView;
        private boolean mRepeat;
        private List<ViewScopedAnimationListener> mExtraListeners = new ArrayList<ViewScopedAnimationListener>();

        public FFWdOnStopScopedAnimationRunner.Builder manage(final ViewPropertyAnimator propertyAnimator) {
            // A second manage call on the same builder throws.
            verifyIfCanManageAnimation();
            mManagedAnimator = new ManagedViewPropertyAnimator(propertyAnimator);
            return this;
        }

        public FFWdOnStopScopedAnimationRunner.Builder manage(final Animator animator) {
            verifyIfCanManageAnimation();
            mManagedAnimator = new ManagedAnimator(animator);
            return this;
        }

        /**
         * An explicit scope wins, and the view set below is then not consulted.
         */
        public FFWdOnStopScopedAnimationRunner.Builder registerWithScope(final ViewScope scope) {
            mViewScope = scope;
            return this;
        }

        /**
         * The view is used only when no scope was given; at build time its scope is looked up
         * through the registry for the view's context.
         */
        public FFWdOnStopScopedAnimationRunner.Builder registerWithScopeForView(final View view) {
            mView = view;
            return this;
        }

        /**
         * A repeating animation restarts after every natural end until it is cancelled or its
         * scope stops.
         */
        public FFWdOnStopScopedAnimationRunner.Builder repeat() {
            mRepeat = true;
            return this;
        }

        public FFWdOnStopScopedAnimationRunner.Builder addListener(final ViewScopedAnimationListener listener) {
            mExtraListeners.add(listener);
            return this;
        }

        /**
         * Checks run in order: reuse, then missing animation, then missing scope. On success the
         * animation has already started, or has already ended if the scope was stopped.
         */
        public FFWdOnStopScopedAnimationRunner createAndStartAnimator() {
            if (mIsBuilt) {
                throw new IllegalStateException("Already built");
            }
            mIsBuilt = true;

            if (mManagedAnimator == null) {
                throw new NullPointerException("Cancel action not set");
            }

            ViewScope viewScope = mViewScope;
            if (viewScope == null) {
                if (mView == null) {
                    throw new NullPointerException("View not set");
                }
                viewScope = ViewScopeRegistry.fromContext(mView.getContext()).findScopeForView(mView);
            }

            if (viewScope == null) {
                // Example: a TextView with id 0x7f0a0012 gives "android.widget.TextView
                // id=7f0a0012".
                String name = mView == null ? "null" :
                        mView.getClass().getName() + " id=" + Integer.toHexString(mView.getId());
                throw new NullPointerException("Cannot find view scope for given view=" + name);
            }
            FFWdOnStopScopedAnimationRunner runner = new FFWdOnStopScopedAnimationRunner();
            runner.initializeAndStartAnimator(viewScope, mManagedAnimator, mRepeat, mExtraListeners);
            return runner;
        }

        private void verifyIfCanManageAnimation() {
            if (mManagedAnimator != null) {
                throw new IllegalStateException("You can manage only one animation when building a new instance " +
                        "of FFWdOnStopScopedAnimationRunner");
            }
        }
    }

    /**
     * Null once the runner has detached from the animation; while it is non-null, the animation's
     * callbacks still reach this runner.
     */
    private ManagedAnimation mManagedAnimator;
    private ViewScopedAnimationListenerList mListeners = new ViewScopedAnimationListenerList();
    private ViewScope mViewScope;
    private boolean mRepeat;
    /**
     * Set just before each start() that the runner issues and cleared by the start callback, which
     * throws if the flag is unset.
     */
    private boolean mIsStartExpected;

    /**
     * Detaching first keeps the callbacks fired by end() from reaching onAnimationEnd again. The
     * empty list is swapped in before end(), so the old listeners are notified once here and the
     * runner holds none afterwards. With nothing attached, it only drops its listeners; either way
     * it leaves its scope.
     */
    private void endAnimationIfAndCleanup() {
        ManagedAnimation animator = transferAndUnobserve();
        if (animator != null) {
            ViewScopedAnimationListenerList oldListeners = mListeners;
            mListeners = new ViewScopedAnimationListenerList();
            animator.end();
            oldListeners.notifyOnAnimationEnd();
        } else {
            mListeners.clear();
        }
        mViewScope.removeFromScope(this);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns null when already detached, so a second call does nothing; otherwise it clears the
     * field and then unsets the listener.
     */
    private ManagedAnimation transferAndUnobserve() {
        ManagedAnimation animator = mManagedAnimator;
        if (animator == null) {
            return null;
        }

        mManagedAnimator = null;
        animator.unsetListener(this);
        return animator;
    }

    /**
     * Requires a scope that is not destroyed. The runner joins the scope before starting so that a
     * later stop reaches it, and it attaches to the animation before start() so that the start
     * event is seen.
     */
    @ProtectedForInnerAccess
    protected void initializeAndStartAnimator(
            ViewScope viewScope,
            ManagedAnimation animation,
            boolean repeat,
            List<ViewScopedAnimationListener> extraListeners) {

        if (viewScope.getState() == ViewScope.STATE_DESTROYED) {
            throw new IllegalStateException("Cannot initialize with destroyed view scope");
        }
        mManagedAnimator = animation;
        mManagedAnimator.setListener(this);
        mViewScope = viewScope;
        mViewScope.addToScope(this);
        mRepeat = repeat;

        for (ViewScopedAnimationListener l : extraListeners) {
            mListeners.addListener(l);
        }

        // Scope not started: finish the animation right away.
        if (mViewScope.getState() == ViewScope.STATE_STOPPED) {
            onStop();
        } else {
            mIsStartExpected = true;
            mManagedAnimator.start();
        }
    }

    /**
     * A cancelled Animator also fires an end event; clearing repeat makes that end finish the
     * runner instead of restarting it.
     */
    @Override
    public void onAnimationCancel() {
        mRepeat = false;
    }

    @Override
    public void onAnimationEnd() {
        if (mRepeat) {
            // Restarting reuses the same attached animation, so the start flag must be set again
            // before start().
            mIsStartExpected = true;
            mManagedAnimator.start();
        } else {
            transferAndUnobserve();
            // The animator is already detached here, so listeners are notified first; cleanup then
            // skips end() and only clears listeners and leaves the scope.
            mListeners.notifyOnAnimationEnd();
            endAnimationIfAndCleanup();
        }
    }

    @Override
    public void onAnimationStart() {
        // For example, starting the wrapped animator directly while this runner observes it lands
        // here and throws.
        if (!mIsStartExpected) {
            throw new IllegalStateException("Unexpected animator start event");
        }
        mIsStartExpected = false;
    }

    /**
     * Nothing is restarted here, because the runner leaves its scope when it is stopped.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        endAnimationIfAndCleanup();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The shared shape of the two wrappers: setListener and unsetListener route animation events
     * to the runner, and end stops the animation during cleanup.
     */
    interface ManagedAnimation {
        void setListener(ViewScopedAnimationListener listener);

        void start();

        void end();

        void unsetListener(ViewScopedAnimationListener listener);
    }
}
