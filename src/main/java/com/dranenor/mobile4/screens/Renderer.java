/*
 * Base for renderers: each gets a render mode plus both states, and acts on the view layer stored
 * by setViewLayer.
 */
package com.dranenor.mobile4.screens;

public abstract class Renderer<RenderableStateType, ViewLayerType extends ViewLayer<ViewLayerStateType>, ViewLayerStateType> {
    protected ViewLayerType mViewLayer;

    public void setViewLayer(ViewLayerType viewLayer) {
        mViewLayer = viewLayer;
    }

    /**
     * RenderEngine calls every added renderer in order with MODE_IMMEDIATE or MODE_TRANSITION and
     * two non-null states.
     */
    public abstract void render(int renderMode,
                                RenderableStateType renderableState,
                                ViewLayerStateType viewState);
}
