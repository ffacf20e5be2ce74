package com.dranenor.mobile4.screens

/**
 * Simplified version of [BasicRenderEngine.Renderer] that doesn't ever have to sync state or
 * render transition frames. It can optionally be used if the renderer has no need for the
 * additional expressive power of [BasicRenderEngine.Renderer].
 */
abstract class BasicNoSyncRenderer<T : Any> : BasicRenderEngine.Renderer<T> {
    /**
     * Final so subclasses cannot reintroduce a sync step; the engine's sync pass is always a no-op
     * here.
     */
    final override fun syncToViewState() {
        // Intentionally do nothing.
    }

    /**
     * The mode is dropped, so sync frames and transition frames render the same way.
     */
    final override fun render(mode: Int, toRender: T) {
        render(toRender)
    }

    /**
     * @param toRender Render this.
     */
    abstract fun render(toRender: T)
}
