package com.dranenor.mobile4.screens

/**
 * Simplified variant of [BasicRenderEngine.Renderer] that doesn't have to sync state, and as such
 * only has a render method.
 */
abstract class NoSyncRenderer<T : Any> : BasicRenderEngine.Renderer<T> {
    /**
     * Open, unlike BasicNoSyncRenderer, so a subclass may still sync and must implement
     * render(mode, toRender).
     */
    override fun syncToViewState() {
        // Intentionally do nothing.
    }
}
