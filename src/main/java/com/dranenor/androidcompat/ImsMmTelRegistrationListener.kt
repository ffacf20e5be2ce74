/*
 * Pairs an IMS registration callback with its ImsMmTelManager in one sealed value.
 */
package com.dranenor.androidcompat

import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.RegistrationManager.RegistrationCallback

sealed class ImsMmTelRegistrationListener {
    /**
     * As a data class, equality and hashing compare both fields.
     */
    data class ImsImsMmTelRegistration(
        val listener: RegistrationCallback,
        val imsMmTelManager: ImsMmTelManager
    ) : ImsMmTelRegistrationListener()
}
