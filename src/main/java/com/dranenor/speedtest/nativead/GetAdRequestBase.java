/*
 * Holds the shared state machine for ad requests. execute() moves the request from Idle to Active
 * and hands off to the subclass's executeAsync(), which later finishes through onFetchOk or
 * onFetchError. Those set the final state, store the ad on success and notify the single complete
 * listener. A request runs only once, since execute() rejects any state other than Idle.
 */
package com.dranenor.speedtest.nativead;

import com.dranenor.framework.EventListener;

public abstract class GetAdRequestBase implements GetAdRequest {
    private O2NativeAd mAd;
    private State mState = State.Idle;
    private EventListener<GetAdRequest> mListener;

    /**
     * Stays false until executeAsync() has returned. A subclass that finishes inside
     * executeAsync() therefore throws instead of notifying the listener before execute() has
     * returned.
     */
    private boolean mIsTransitionToDoneAllowed = false; // Used to catch synchronous callers

    private void notifyComplete() {
        if (mListener == null) {
            return;
        }
        mListener.onEvent(this);
    }

    @Override
    public void execute() {
        if (mState != State.Idle) {
            // Guard against bad usage of the API
            throw new IllegalStateException("Request not idle");
        }
        mState = State.Active;
        executeAsync();
        // Set only after executeAsync() returns; moving it above the call would let synchronous
        // completions through.
        mIsTransitionToDoneAllowed = true;
    }

    protected abstract void executeAsync();

    @Override
    public O2NativeAd getAd() {
        // After Done_Error the ad is still null, since only onFetchOk stores one.
        if (mState == State.Done_Ok || mState == State.Done_Error) {
            return mAd;
        }
        throw new IllegalStateException("Request not done");
    }

    @Override
    public State getState() {
        return mState;
    }

    protected void onFetchError() {
        if (!mIsTransitionToDoneAllowed) {
            // Guard against bad implementations
            throw new IllegalStateException("Called sync to execute()");
        }
        mState = State.Done_Error;
        notifyComplete();
    }

    protected void onFetchOk(O2NativeAd ad) {
        if (!mIsTransitionToDoneAllowed) {
            // Guard against bad implementations
            throw new IllegalStateException("Called sync to execute()");
        }
        if (ad == null) {
            // Guard against bad implementations
            throw new NullPointerException("native ad is null");
        }
        // State and ad are set before notifying, so the listener can read them through getState()
        // and getAd().
        mState = State.Done_Ok;
        mAd = ad;
        notifyComplete();
    }

    @Override
    public void setCompleteListener(EventListener<GetAdRequest> completeListener) {
        mListener = completeListener;
    }
}
