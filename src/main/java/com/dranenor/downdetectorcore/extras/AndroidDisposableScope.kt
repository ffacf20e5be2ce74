/*
 * Ties a DisposableScope to an Android Lifecycle: every scope call goes to the wrapped scope,
 * which is disposed on each pause.
 */
package com.dranenor.downdetectorcore.extras

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class AndroidDisposableScope(private val coreScope: DisposableScope, lifecycle: Lifecycle) : DisposableScope by coreScope,
    DefaultLifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        dispose()
    }
}
