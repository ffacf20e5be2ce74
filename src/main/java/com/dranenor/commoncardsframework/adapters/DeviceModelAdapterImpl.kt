/*
 * Reads the device model once per getDeviceModel call and wraps it in a one-value flow.
 */
package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DeviceModelAdapterImpl(
    private val delegate: DeviceModelAdapterDelegate
) : DeviceModelAdapter {

    override fun getDeviceModel(): Flow<String> {
        return flowOf(delegate.getDeviceModel())
    }
}
