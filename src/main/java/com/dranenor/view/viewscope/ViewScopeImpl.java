/*
 * Lifecycle state machine for a view scope that broadcasts each transition to its registered
 * components. It moves from STOPPED to STARTED and back any number of times, and from STOPPED to
 * the terminal DESTROYED; any other call throws IllegalStateException. The transitions can be
 * called directly or, through the OnLifecycleEvent annotations, by an androidx Lifecycle it
 * observes.
 */
package com.dranenor.view.viewscope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dranenor.framework.ListenersBase;

import java.util.ArrayList;
import java.util.List;

public class ViewScopeImpl implements ViewScope, LifecycleObserver {

    protected static class ListenersImpl
            extends ListenersBase.ListListeners<ViewScopedComponent> {
        protected ListenersImpl() {
            super(false);
        }

        /**
         * Each notify pairs prepareNotifyListeners with endNotifyListeners in a finally block, so
         * the end call still runs when a component throws.
         */
        protected void notifyOnDestroy() {
            List<ViewScopedComponent> v = prepareNotifyListeners();
            try {
                for (ViewScopedComponent c : v) {
                    c.onDestroy();
                }
            } finally {
                endNotifyListeners(v);
            }
        }

        protected void notifyOnStart() {
            List<ViewScopedComponent> v = prepareNotifyListeners();
            try {
                for (ViewScopedComponent c : v) {
                    c.onStart();
                }
            } finally {
                endNotifyListeners(v);
            }
        }

        protected void notifyOnStop() {
            List<ViewScopedComponent> v = prepareNotifyListeners();
            try {
                for (ViewScopedComponent c : v) {
                    c.onStop();
                }
            } finally {
                endNotifyListeners(v);
            }
        }

        /**
         * Returns a new ArrayList, so callers can hold or change the result without touching the
         * registered set.
         */
        protected List<ViewScopedComponent> peekListeners() {
            List<ViewScopedComponent> v = prepareNotifyListeners();
            try {
                return new ArrayList<>(v);
            } finally {
                endNotifyListeners(v);
            }
        }
    }

    private final ListenersImpl mListeners = new ListenersImpl();

    @ViewScopeState
    private int mState = STATE_STOPPED;

    @Override
    public void addToScope(ViewScopedComponent scopedComponent) {
        mListeners.addListener(scopedComponent);
    }

    @Override
    @ViewScopeState
    public int getState() {
        return mState;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Destroy is only legal from STOPPED: calling it on a STARTED scope, state 1, throws with
        // the message "Invalid state for onDestroy: 1", so a stop must come first.
        if (mState != STATE_STOPPED) {
            throw new IllegalStateException("Invalid state for onDestroy: " + mState);
        }
        // The state is set before components are notified, so one that calls getState during its
        // callback already sees the new state.
        mState = STATE_DESTROYED;
        mListeners.notifyOnDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (mState != STATE_STOPPED) {
            throw new IllegalStateException("Invalid state for onStart: " + mState);
        }
        mState = STATE_STARTED;
        mListeners.notifyOnStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (mState != STATE_STARTED) {
            throw new IllegalStateException("Invalid state for onStop: " + mState);
        }
        mState = STATE_STOPPED;
        mListeners.notifyOnStop();
    }

    @SuppressWarnings("WeakerAccess")
    public List<ViewScopedComponent> peekRegisteredComponents() {
        return mListeners.peekListeners();
    }

    @Override
    public void removeFromScope(ViewScopedComponent scopedComponent) {
        mListeners.removeListener(scopedComponent);
    }
}
