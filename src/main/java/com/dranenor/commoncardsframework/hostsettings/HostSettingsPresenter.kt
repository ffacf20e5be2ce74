/*
 * Exposes the host settings screen state as a single observable flow.
 */
package com.dranenor.commoncardsframework.hostsettings

import kotlinx.coroutines.flow.Flow

interface HostSettingsPresenter {
    fun observeViewState(): Flow<HostSettingsViewState>
}
