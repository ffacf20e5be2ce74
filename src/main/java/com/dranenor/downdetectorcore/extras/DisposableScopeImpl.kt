/*
 * Each read of compositeDisposable creates a new child inside one parent set.
 */
package com.dranenor.downdetectorcore.extras

import com.badoo.reaktive.disposable.CompositeDisposable

class DisposableScopeImpl : DisposableScope {
    private val _disposable = CompositeDisposable()

    override fun dispose() {
        // clear disposes all children but leaves the parent open, so the scope stays usable.
        _disposable.clear()
    }

    override val compositeDisposable: CompositeDisposable
        get() = CompositeDisposable().also {
            _disposable.add(it)
        }
}
