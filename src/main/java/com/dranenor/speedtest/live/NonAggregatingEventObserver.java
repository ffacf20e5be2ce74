package com.dranenor.speedtest.live;

import androidx.annotation.NonNull;

import com.zentevik.slsdk.LiveSDK;
import com.zentevik.slsdk.data.Events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Observes events, but doesn't do any aggregation.
 */
class NonAggregatingEventObserver {

    private final LiveSDK mLiveSDK;
    private final String[] mTargetEvents;
    /**
     * PublishSubject has no replay: subscribers see only events emitted after they subscribe.
     */
    private final PublishSubject<Events.RawEvent> mPublishSubject;
    private Events.IEventCallback mEventCallback;

    NonAggregatingEventObserver(@NonNull LiveSDK liveSDK, String... targetEvents) {
        mPublishSubject = PublishSubject.create();
        // One callback instance is kept, so removeListener receives the same reference that
        // addListener got.
        mEventCallback = event -> mPublishSubject.onNext(event);
        mLiveSDK = liveSDK;
        mTargetEvents = targetEvents;
    }

    /**
     * Will emit every event received until this object
     * is destroyed.
     *
     * @return subject that will be called when events come in.
     */
    Observable<Events.RawEvent> getEvents() {
        return mPublishSubject;
    }

    /**
     * Strongly don't recommend calling this more than once.
     * But if you do, be sure to call stopListening() before
     * calling startListening() again with a matching
     * number of stopListening() calls.
     */
    void startListening() {
        // Each call adds the callback once more for every target event type.
        for (String event : mTargetEvents) {
            mLiveSDK.addListener(event, mEventCallback);
        }
    }

    /**
     * Stops the observable from receiving any more events.
     */
    void stopListening() {
        // The subject is never completed, so subscribers stay subscribed but receive nothing
        // further.
        for (String event : mTargetEvents) {
            mLiveSDK.removeListener(event, mEventCallback);
        }

    }
}
