/*
 * Helpers for pushing state into a RenderableLayer: publish sends a value as is, while update
 * mutates a prepared state and then publishes it.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.lang.Duplicable
import com.dranenor.mobile4.screens.main.RenderableLayer

fun <T : Duplicable<T>> T.publish(renderableLayer: RenderableLayer<T>) {
    renderableLayer.publishState(this)
}

inline fun <T : Duplicable<T>> RenderableLayer<T>.update(block: (T) -> Unit) {
    val state = prepareStateForUpdate()
    block(state)
    publishState(state)
}
