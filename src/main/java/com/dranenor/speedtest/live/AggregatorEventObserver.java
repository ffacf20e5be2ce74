/*
 * Bridges LiveSDK events into a LiveAggregator: startListening registers one callback for every
 * event name in the model, and the callback parses each raw event's data as JSON and pushes it
 * into a PublishSubject. A subscription moves those objects onto a single-thread scheduler and
 * feeds them to the aggregator, and getAggregatedJSONObservable snapshots the aggregator on that
 * same thread, so updates and snapshots never run at once. stopListening unregisters the callback,
 * completes the aggregator and drops the subscription; startListening has to run first so the
 * callback exists.
 */
package com.dranenor.speedtest.live;

import com.zentevik.slsdk.LiveSDK;
import com.zentevik.slsdk.data.Events;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AggregatorEventObserver {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * One dedicated thread serializes every aggregator update and snapshot.
     */
    private final Scheduler mAggregationScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    private final PublishSubject<JSONObject> mSubject = PublishSubject.create();
    private final LiveSDK mLiveSDK;
    private final LiveSDKEventAggregatorModel mEventAggegatorModel;
    private Events.IEventCallback mEventCallback;

    public AggregatorEventObserver(LiveSDK liveSDK, LiveSDKEventAggregatorModel source) {

        mLiveSDK = liveSDK;
        mEventAggegatorModel = source;
    }

    private void addListeners(String[] eventNames, Events.IEventCallback eventCallback) {

        for (String event : eventNames) {
            mLiveSDK.addListener(event, eventCallback);
        }
    }

    private void init(final LiveSDKEventAggregatorModel eventAggregatorModel, Events.IEventCallback eventCallback) {

        // The same callback instance is registered for each name, which lets stopListening remove
        // it name by name.
        addListeners(eventAggregatorModel.liveEvents().toArray(new String[0]), eventCallback);

        mCompositeDisposable.add(mSubject
                .observeOn(mAggregationScheduler)
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {

                        eventAggregatorModel.liveAggregator().onNext(jsonObject);
                    }
                }));
    }

    private void onEvent(Events.RawEvent rawEvent) {

        try {
            JSONObject json = new JSONObject(rawEvent.data);
            mSubject.onNext(json);
        } catch (JSONException e) {
            // Malformed event data is reported and the event is dropped, so nothing reaches the
            // subject.
            O2DevMetrics.alarm(e);
        }
    }

    private void removeListeners(String[] eventNames, Events.IEventCallback eventCallback) {

        for (String event : eventNames) {
            mLiveSDK.removeListener(event, eventCallback);
        }
    }

    public Single<JSONArray> getAggregatedJSONObservable() {

        return Single
                .fromCallable(new Callable<JSONArray>() {
                    @Override
                    public JSONArray call() throws Exception {
                        // toJSON(true) clears the groups after serializing, so each subscription
                        // returns only what arrived since the previous snapshot.
                        return mEventAggegatorModel.liveAggregator().toJSON(true);
                    }
                }).subscribeOn(mAggregationScheduler);
    }

    public Observable<JSONObject> getLiveEventJSONObservable() {

        // Outside subscribers get no observeOn, so they receive events on whatever thread invokes
        // the SDK callback.
        return mSubject;
    }

    public void startListening() {

        mEventCallback = new Events.IEventCallback() {
            @Override
            public void OnEvent(Events.RawEvent rawEvent) {
                onEvent(rawEvent);
            }
        };

        init(mEventAggegatorModel, mEventCallback);
    }

    public void stopListening() {

        // Unregistering comes first so the SDK stops delivering new events before the aggregator
        // shuts down; completing it clears its groups, keys and signal definitions.
        removeListeners(mEventAggegatorModel.liveEvents().toArray(new String[0]), mEventCallback);
        mEventAggegatorModel.liveAggregator().onComplete();
        // clear() disposes the subscription but keeps the container usable, so a later
        // startListening can add a new one.
        mCompositeDisposable.clear();
    }
}
