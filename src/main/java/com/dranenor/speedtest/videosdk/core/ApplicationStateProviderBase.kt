/*
 * Keeps at most one application-state listener. Setting a new listener replaces the old one, and
 * subclasses read the current one through the protected getter to notify it.
 */
package com.dranenor.speedtest.videosdk.core

abstract class ApplicationStateProviderBase: ApplicationStateProvider {
    private var _listener: ApplicationStateProvider.Listener? = null

    override fun setListener(listener: ApplicationStateProvider.Listener) {
        if (this._listener != null) {
            clearListener()
        }
        this._listener = listener
    }

    override fun clearListener() {
        this._listener = null
    }

    protected val listener
        get() = _listener

}
