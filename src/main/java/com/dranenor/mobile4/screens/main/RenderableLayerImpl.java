package com.dranenor.mobile4.screens.main;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.lang.Duplicable;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

/**
 * Keeps the current state of a screen layer and publishes updates to listeners and observers.
 */
public class RenderableLayerImpl<RenderableStateType extends Duplicable<RenderableStateType>>
        implements RenderableLayer<RenderableStateType> {

    private final EventListeners<RenderableStateType> mListeners = new EventListeners<>();
    private final BehaviorSubject<RenderableStateType> mStateObservable = BehaviorSubject.create();
    private RenderableStateType mCurrentState;

    /**
     * initialState must be non-null. prepareStateForUpdate duplicates it, and addListener delivers
     * it straight away.
     */
    public RenderableLayerImpl(RenderableStateType initialState) {
        mCurrentState = initialState;
    }

    private void notifyCurrentState() {
        mListeners.notifyOnEvent(mCurrentState);
    }

    /**
     * Adds a listener and immediately notifies it of the current state. This is not part of the
     * rx observer api, and thus does not support unregistering through rx.
     */
    @Override
    public void addListener(EventListener<RenderableStateType> listener) {
        mListeners.addListener(listener);
        listener.onEvent(mCurrentState);
    }

    /**
     * Observe the stream of changes to the screen state.
     */
    @Override
    public Observable<RenderableStateType> observe() {
        return mStateObservable;
    }

    @VisibleForTesting
    protected RenderableStateType peekCurrentState() {
        return mCurrentState;
    }

    /**
     * Returns a copy so edits made before publishState don't alter the state held here or already
     * delivered.
     */
    @Override
    public RenderableStateType prepareStateForUpdate() {
        return mCurrentState.duplicate();
    }

    @Override
    public void publishState(RenderableStateType state) {
        // The state is stored as given, not copied, so the caller should not modify it after
        // publishing. Listeners are told before rx observers.
        mCurrentState = state;
        notifyCurrentState();
        mStateObservable.onNext(mCurrentState);
    }

    @Override
    public void removeListener(EventListener<RenderableStateType> listener) {
        mListeners.removeListener(listener);
    }

}
