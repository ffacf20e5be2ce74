package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow

/**
 * Defines access for device model data.  The interface location intentionally puts this layer
 * colocated with framework/ui layer even though device code is a platform concern. The result
 * is simpler layering for corresponding components.  The actual data collection implementation
 * occurs elsewhere. See [DeviceModelAdapterDelegate]
 */
interface DeviceModelAdapter {
    /**
     * Retrieves the current device model text
     */
    fun getDeviceModel(): Flow<String>
}
