/*
 * Pairs a drawable resource id with a string resource id for one device category.
 */
package com.dranenor.mobile4.screens.main.video.eot

internal data class DeviceResources(
    val deviceIcon: Int,
    val deviceString: Int
)
