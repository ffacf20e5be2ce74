/*
 * Turns Mapbox map and camera callbacks into MapBoxChangeEvents notifications for a list of
 * listeners, and logs the first zoom and the first pan the user makes. addCallbacks registers the
 * adapter on a MapView and its MapboxMap. Frame, movement and source events are debounced through
 * a Handler on the context's main looper, so listeners hear of them only after mWaitAfterSuccessMs
 * passes with no repeat, while map load and carrier changes reach listeners at once. Camera state
 * is shared across calls: onCameraWillChange sets a flag that onCameraDidChange consumes, and
 * onCameraMoveStarted snapshots the position that onCameraMove compares against.
 */
package com.dranenor.mobile4.coverage;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.dranenor.framework.IHandler;
import com.dranenor.framework.IHandlerImpl;
import com.dranenor.framework.ListenersBase;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;

import java.util.List;

import javax.annotation.Nullable;

public class MapBoxEventsAdapter implements MapView.OnDidFinishRenderingFrameListener,
        MapView.OnSourceChangedListener,
        MapboxMap.OnCameraMoveListener,
        MapboxMap.OnCameraMoveStartedListener,
        MapView.OnCameraWillChangeListener,
        MapView.OnCameraDidChangeListener,
        MapView.OnDidFinishLoadingMapListener {

    /**
     * Creates a context aware runnable that allows the Runnable to stop operation
     * if the listener is not a match to the runnable's context.
     */
    private abstract static class ContextAwareRunnable<T> implements Runnable {
        public ContextAwareRunnable(T runnableContext) {
            mRunnableContext = runnableContext;
        }

        /**
         * The Listeners captured when the runnable was built; run() compares it with the adapter's
         * current mListeners before notifying.
         */
        protected T mRunnableContext;
    }

    /**
     * Holds MapBoxChangeEvents listeners and passes each event to them with the MapboxMap given at
     * construction.
     */
    protected static class Listeners extends ListenersBase.ListListeners<MapBoxChangeEvents> {

        public Listeners(MapboxMap mapboxMap) {
            super(false);
            mMap = mapboxMap;
        }

        private final MapboxMap mMap;

        /**
         * Each notify method works the same way: it gets the list to iterate from
         * prepareNotifyListeners, calls the listeners in order, and calls endNotifyListeners in
         * finally so the pair stays matched even when a listener throws.
         */
        public void notifyFrameRendered() {
            List<MapBoxChangeEvents> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); ++i) {
                    listeners.get(i).onFrameFullyRendered(mMap);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyMovement() {
            List<MapBoxChangeEvents> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); ++i) {
                    listeners.get(i).onMapMoved(mMap);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyOnSourceLoaded(@Nullable String sourceId) {
            List<MapBoxChangeEvents> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onMapViewSourceLoaded(mMap, sourceId);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyOnMapLoaded() {
            List<MapBoxChangeEvents> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onMapLoaded(mMap);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyOnCarrierChanged(@NonNull CoverageCarrier carrier, @NonNull TechType techType) {
            List<MapBoxChangeEvents> listeners = prepareNotifyListeners();
            try {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onMapViewCarrierSelectionChanged(mMap, carrier, techType);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }

    /**
     * Quiet period for the debounced runnables; with 300 ms and fully rendered frames at 0, 100
     * and 200 ms, listeners get one onFrameFullyRendered near 500 ms.
     */
    private final long mWaitAfterSuccessMs;
    private final MapboxMap mMap;
    private final IHandler mHandler;
    private final ContextAwareRunnable<Listeners> mNotifyFrameRunnable;
    private final ContextAwareRunnable<Listeners> mNotifyMovementRunnable;
    private final ContextAwareRunnable<Listeners> mNotifySourceLoadedRunnable;

    /**
     * Set once the first pan or zoom is logged and never cleared, so each is logged at most once
     * per adapter.
     */
    private boolean mHasCameraPanned;
    private boolean mHasCameraZoomed;
    /**
     * Raised by onCameraWillChange and cleared by onCameraDidChange.
     */
    private boolean mCameraStartedMovement;
    /**
     * Camera position at the last move start, used by onCameraMove as the baseline for detecting
     * zoom and pan.
     */
    private CameraPosition mCameraPosition;
    private final Listeners mListeners;

    /**
     * Source id from the latest onSourceChangedListener call; the debounced runnable reads it when
     * it fires, so only the newest id is delivered.
     */
    @Nullable
    private String mLastSourceIdLoaded;

    public MapBoxEventsAdapter(long waitAfterSuccessMs, MapboxMap map, Context context) {
        mHasCameraPanned = false;
        mHasCameraZoomed = false;
        mCameraStartedMovement = false;
        mLastSourceIdLoaded = null;

        mMap = map;
        mWaitAfterSuccessMs = waitAfterSuccessMs;
        // All posting and cancelling of the debounced runnables goes through this handler, built
        // on the context's main looper.
        mHandler = new IHandlerImpl(new Handler(context.getMainLooper()));

        mListeners = new Listeners(mMap);

        // Only notify if the current listener list matches the one when the handler function was
        // created
        mNotifySourceLoadedRunnable = new ContextAwareRunnable<Listeners>(mListeners) {
            @Override
            public void run() {
                if (mRunnableContext != mListeners) {
                    return;
                }
                mListeners.notifyOnSourceLoaded(mLastSourceIdLoaded);
            }
        };

        // Only notify if the current listener list matches the one when the handler function was
        // created
        mNotifyFrameRunnable = new ContextAwareRunnable<Listeners>(mListeners) {
            @Override
            public void run() {
                if (mRunnableContext != mListeners) {
                    return;
                }
                mListeners.notifyFrameRendered();
            }
        };

        // Only notify if the current listener list matches the one when the handler function was
        // created
        mNotifyMovementRunnable = new ContextAwareRunnable<Listeners>(mListeners) {
            @Override
            public void run() {
                if (mRunnableContext != mListeners) {
                    return;
                }
                mListeners.notifyMovement();
            }
        };
    }


    /**
     * Cancels any pending frame notification and reposts it, so the delay restarts on every fully
     * rendered frame and listeners are told only once frames stop arriving for
     * mWaitAfterSuccessMs.
     */
    private void invokeFrameRendered() {
        mHandler.removeCallbacks(mNotifyFrameRunnable);
        mHandler.postDelayed(mNotifyFrameRunnable, mWaitAfterSuccessMs);
    }

    /**
     * Same restart-the-timer pattern as invokeFrameRendered, applied to completed camera changes.
     */
    private void invokeMovementDetected() {
        mHandler.removeCallbacks(mNotifyMovementRunnable);
        mHandler.postDelayed(mNotifyMovementRunnable, mWaitAfterSuccessMs);
    }

    /**
     * The id is stored before reposting; if sources "a" then "b" change within one wait period,
     * the single notification carries "b".
     */
    private void invokeOnSourceLoaded(@Nullable String sourceId) {
        mLastSourceIdLoaded = sourceId;

        mHandler.removeCallbacks(mNotifySourceLoadedRunnable);
        mHandler.postDelayed(mNotifySourceLoadedRunnable, mWaitAfterSuccessMs);
    }

    /**
     * Logs under the event name coverageMapInteraction with one map entry whose key is also
     * coverageMapInteraction and whose value is eventName.
     */
    private static void logMapInteraction(@NonNull String eventName) {
        O2EventLog.addEvent("coverageMapInteraction",
                CollectionUtils.toMap("coverageMapInteraction", eventName));
    }


    /**
     * Registers this adapter for five MapView callbacks and two MapboxMap camera callbacks;
     * removeCallbacks undoes the same seven registrations.
     */
    public void addCallbacks(MapView mapView) {
        mapView.addOnDidFinishRenderingFrameListener(this);
        mapView.addOnSourceChangedListener(this);
        mapView.addOnCameraWillChangeListener(this);
        mapView.addOnCameraDidChangeListener(this);
        mapView.addOnDidFinishLoadingMapListener(this);
        mMap.addOnCameraMoveStartedListener(this);
        mMap.addOnCameraMoveListener(this);
    }

    public void addListener(MapBoxChangeEvents listener) {
        mListeners.addListener(listener);
    }

    public void clearEventListeners() {
        mListeners.clear();
    }

    @Override
    public void onCameraDidChange(boolean animated) {
        // The flag is cleared after scheduling, so a later did-change without a new will-change
        // schedules nothing.
        if (mCameraStartedMovement) {
            invokeMovementDetected();
            mCameraStartedMovement = false;
        }
        // else no movement was started, so nothing is reported.
    }

    @Override
    public void onCameraMove() {
        // Checks if differ from the not moving position
        CameraPosition newPosition = mMap.getCameraPosition();

        // Only need the boolean, only the first interaction with the map matters
        if (!mHasCameraZoomed) {
            // Compares against the snapshot taken in onCameraMoveStarted, so a move that starts at
            // zoom 12 and reaches 13 logs coverageMapZoom once.
            if (newPosition.zoom != mCameraPosition.zoom) {
                logMapInteraction("coverageMapZoom");
                mHasCameraZoomed = true;
            }
        }

        // Only need the boolean, only the first interaction with the map matters
        if (!mHasCameraPanned) {
            // Pan is detected by target inequality independently of zoom, so one gesture can log
            // both a zoom and a pan.
            if (!newPosition.target.equals(mCameraPosition.target)) {
                logMapInteraction("coverageMapPan");
                mHasCameraPanned = true;
            }
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Must update here, if not when onCameraMove comes in the deltas will not be correct.
        if (!mHasCameraPanned || !mHasCameraZoomed) {
            mCameraPosition = mMap.getCameraPosition();
        }
    }

    @Override
    public void onCameraWillChange(boolean animated) {
        // Flag to track if movement actually happened
        mCameraStartedMovement = true;
    }

    @Override
    public void onDidFinishLoadingMap() {
        // The map is now loaded so the style can be loaded and modified.
        mListeners.notifyOnMapLoaded();
    }

    @Override
    public void onDidFinishRenderingFrame(boolean fully_rendered) {
        // Partially rendered frames are ignored and do not restart the wait.
        if (fully_rendered) {
            invokeFrameRendered();
        }
    }

    @Override
    public void onSourceChangedListener(String s) {
        invokeOnSourceLoaded(s);
    }

    public void removeCallbacks(MapView mapView) {
        mapView.removeOnDidFinishRenderingFrameListener(this);
        mapView.removeOnSourceChangedListener(this);
        mapView.removeOnCameraWillChangeListener(this);
        mapView.removeOnCameraDidChangeListener(this);
        mapView.removeOnDidFinishLoadingMapListener(this);

        mMap.removeOnCameraMoveStartedListener(this);
        mMap.removeOnCameraMoveListener(this);
    }

    public void removeListener(MapBoxChangeEvents listener) {
        mListeners.removeListener(listener);
    }

    /**
     * Logs the carrier selection and notifies the listeners of the change.
     */
    public void setCurrentCarrier(@NonNull CoverageCarrier carrier,  @NonNull TechType techType) {
        // The carrier id is logged as a Double next to the carrier name; the listener call that
        // follows runs synchronously and is not debounced.
        O2EventLog.addEvent("coverageCarrierSelected",
                CollectionUtils.toMap("coverageActiveCarrier", Double.valueOf(carrier.getCarrierId()),
                        "coverageActiveCarrierName", carrier.getCarrierName()));
        mListeners.notifyOnCarrierChanged(carrier, techType);
    }


}
