package com.dranenor.mobile4.screens

/**
 * Simplified render engine that allows for transition rendering as well as initial sync by
 * maintaining an [isFirstFrame] flag that gets cleared after the fist render.
 */
class BasicRenderEngine<T : Any> {

    /**
     * Starts true so the first render after construction syncs every renderer.
     */
    private var isFirstFrame = true
    private val renderers = mutableListOf<Renderer<T>>()

    interface Renderer<T : Any> {
        /**
         * Sync the current display state with the current view state (e.g. sync the radio buttons
         * to the current view state).
         */
        fun syncToViewState()

        /**
         * [mode] one of [STATE_SYNC] or [STATE_TRANSITION].
         * @param toRender Render this.
         */
        fun render(mode: Int, toRender: T)
    }

    fun addRenderer(render: Renderer<T>) {
        renderers.add(render)
    }

    /**
     * Removes only the first equal entry; a renderer added twice renders twice per frame until
     * both copies are removed.
     */
    fun removeRenderer(renderer: Renderer<T>) {
        renderers.remove(renderer)
    }

    /**
     * On a first frame every renderer syncs before any renderer renders. All renderers get the
     * same mode for a given frame.
     */
    fun render(toRender: T) {
        var mode = if (isFirstFrame) {
            // Cleared before the sync loop, so if a sync throws, the next frame is still a
            // transition.
            isFirstFrame = false
            for (renderer in renderers) {
                renderer.syncToViewState()
            }
            STATE_SYNC
        } else {
            STATE_TRANSITION
        }
        for (renderer in renderers) {
            renderer.render(mode, toRender)
        }
    }

    /**
     * Forces the next render to sync all renderers again.
     */
    fun setNextIsInitialRender() {
        isFirstFrame = true
    }

    companion object {

        /** Use [Renderer.syncToViewState] and [Renderer.render]  */
        private const val STATE_SYNC = 0
        /** Use [Renderer.render]  */
        private const val STATE_TRANSITION = 1
    }
}

/**
 * Renderers run in argument order.
 */
fun <T : Any> rendererEngineOf(vararg render: BasicRenderEngine.Renderer<T>): BasicRenderEngine<T> {
    return BasicRenderEngine<T>().apply {
        for (renderer in render) {
            addRenderer(renderer)
        }
    }
}
