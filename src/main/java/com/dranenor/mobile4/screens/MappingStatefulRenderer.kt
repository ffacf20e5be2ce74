/*
 * Renders from a value derived by map instead of the raw state, and keeps the last mapped value
 * for transitions; with filtering, unchanged mapped values skip rendering.
 */
package com.dranenor.mobile4.screens

/**
 * Like [StatefulRenderer], but allows for an intermediate [map] function to be run on
 * [BasicRenderEngine.Renderer.render].
 */
abstract class MappingStatefulRenderer<T : Any, R : Any>(
    private val filtering: Boolean
) : BasicRenderEngine.Renderer<T> {

    private lateinit var prevRender: R

    final override fun render(mode: Int, toRender: T) {
        val mappedResult = map(toRender)
        // Mode 0 is the sync frame and must come first, because the transition branch reads
        // prevRender, which only this path initially sets.
        if (mode == 0) {
            renderImmediate(mappedResult)
        } else {
            if (filtering && prevRender == mappedResult) {
                return
            }
            renderTransition(prevRender, mappedResult)
        }
        prevRender = mappedResult
    }

    abstract fun map(state: T): R
    abstract fun renderImmediate(toRender: R)
    abstract fun renderTransition(prevRender: R, toRender: R)
}
