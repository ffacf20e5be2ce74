package com.dranenor.mobile4.screens

/**
 * Variant of [BasicRenderEngine.Renderer] that maintains a prevRender state and passes it as
 * part of the [renderTransition] call.
 */
abstract class StatefulRenderer<T : Any> : BasicRenderEngine.Renderer<T> {

    private lateinit var prevRender: T

    /**
     * Mode 0 is a sync frame. Any other mode reads prevRender, which is set only after a first
     * render and throws before one.
     */
    final override fun render(mode: Int, toRender: T) {
        if (mode == 0) {
            renderImmediate(toRender)
        } else {
            renderTransition(prevRender, toRender)
        }
        // Stored on both paths, so the next transition compares against whatever was shown last.
        prevRender = toRender
    }

    abstract fun renderImmediate(toRender: T)
    abstract fun renderTransition(prevRender: T, toRender: T)
}
