/*
 * Contract for a view layer: it is bound to a view hierarchy, and it reports its state changes to
 * listeners that removeListeners detaches all at once.
 */
package com.dranenor.mobile4.screens;

import android.view.View;

public interface ViewLayer<ViewLayerStateType> {
    void addListener(ViewLayerStateListener<ViewLayerStateType> viewLayerStateListener);

    void removeListeners();

    void setViewHierarchy(View view);

    interface ViewLayerStateListener<ViewLayerStateType> {
        void onViewLayerStateChanged(ViewLayerStateType viewState);
    }
}
