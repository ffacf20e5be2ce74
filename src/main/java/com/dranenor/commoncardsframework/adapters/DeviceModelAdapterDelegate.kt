package com.dranenor.commoncardsframework.adapters

/**
 * Defines the implementation side of a DeviceModelAdapter.
 * The AdapterDelegate abstracts away the specific implementation of collecting this model data.
 * The idea is for the interface to expose only the data necessary for the adapter to function.
 */
interface DeviceModelAdapterDelegate {
    /**
     * Returns the device model information
     */
    fun getDeviceModel(): String
}
