/*
 * Shows the feed's current prompt as a view while the hosting lifecycle is resumed. On resume it
 * registers itself as the feed listener and syncs at once. On each feed change it hides the view
 * when there is no prompt, creates and shows a view when none is shown, or swaps the view when it
 * belongs to a different prompt. On pause it drops the listener and hides any view immediately, so
 * at most one view is held at a time.
 */
package com.dranenor.speedtest.app.userprompt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.dranenor.framework.ScopedComponent;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

public class ActivityFeedClient implements  UserPromptFeed.UserPromptFeedListener, ScopedComponent, LifecycleObserver {
    private final UserPromptFeed mFeed;
    private final PromptViewFactory mViewFactory;
    /**
     * Null whenever no prompt is on screen; displayPrompt sets it and dismissPrompt clears it.
     */
    private UserPromptView mCurrentView;

    public ActivityFeedClient(UserPromptFeed feed,
                              PromptViewFactory viewFactory) {
        mFeed = feed;
        mViewFactory = viewFactory;
    }
    
    @Override
    public void onFeedChange()
    {
        UserPrompt p = mFeed.getCurrentPrompt();
        if (p == null) {
            dismissPrompt(false);
            return;
        }
        
        if (mCurrentView == null) {
            displayPrompt(p);
            return;
        }
        
        // A change that leaves the same prompt current does nothing, so repeated notifications do
        // not re-create the view.
        if (!mCurrentView.isAssociatedPrompt(p)) {
            onPromptChange(p);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        observerFeed();
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mFeed.clearListener();
        dismissPromptImmediate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStop() {

    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }

    private void observerFeed() {
        mFeed.setListener(this);
        // Calls onFeedChange directly because the feed may already hold a prompt that arrived
        // while no listener was set.
        onFeedChange();
    }
    
    private void displayPrompt(UserPrompt prompt) {
        mCurrentView = prompt.createView(mViewFactory);
        mCurrentView.show();
    }
    
    private void dismissPrompt(Boolean immediate) {
        if (mCurrentView == null) {
            return;
        }
        
        // Clear the current view before hiding it
        UserPromptView v = mCurrentView;
        mCurrentView = null;
        v.hide((immediate ? Boolean.TRUE : Boolean.FALSE));
    }
    
    private void dismissPromptImmediate() {
        dismissPrompt(true);
    }
    
    private void onPromptChange(UserPrompt newPrompt) {
        // The old view is hidden immediately rather than animated, since a new view is shown right
        // after it.
        dismissPrompt(true);
        displayPrompt(newPrompt);
    }

}
