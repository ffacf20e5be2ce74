package com.dranenor.downdetectorcore.extras

import com.badoo.reaktive.disposable.CompositeDisposable

interface DisposableScope {
    /**
     * Disposes everything added through compositeDisposable.
     */
    fun dispose()
    // Do not save the disposable, but add it to the scope/tree
    // This function alone will not side effect the ability to dispose
    // You can dispose the scope and/or any individual disposable
    // It's your decision
    val compositeDisposable: CompositeDisposable
}
