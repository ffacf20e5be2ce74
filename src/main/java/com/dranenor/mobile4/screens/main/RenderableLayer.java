package com.dranenor.mobile4.screens.main;

import com.dranenor.framework.EventListener;
import com.dranenor.lang.Duplicable;

import io.reactivex.Observable;

/**
 * Holds the "state" of an arbitrary screen layer.
 */
public interface RenderableLayer<RenderableStateType extends Duplicable<RenderableStateType>> {

    /**
     * Adds a listener to listen to state changes. This is not part of the rx observer
     * api, and thus does not support unregistering through rx.
     */
    void addListener(EventListener<RenderableStateType> listener);

    /**
     * Observe the stream of changes to the screen state.
     */
    Observable<RenderableStateType> observe();

    /**
     * Returns a state the caller may modify and then pass to publishState.
     */
    RenderableStateType prepareStateForUpdate();

    /**
     * Replaces the current state and notifies listeners and observers of it.
     */
    void publishState(RenderableStateType state);

    void removeListener(EventListener<RenderableStateType> listener);
}
