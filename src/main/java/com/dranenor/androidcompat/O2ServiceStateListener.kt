/*
 * Callback interface that receives a possibly null ServiceState on each change.
 */
package com.dranenor.androidcompat

import android.telephony.ServiceState

interface O2ServiceStateListener {
    fun onServiceStateChanged(serviceState: ServiceState?)
}
