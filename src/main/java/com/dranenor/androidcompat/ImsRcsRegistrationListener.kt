/*
 * Pairs an IMS registration callback with its ImsRcsManager in one sealed value.
 */
package com.dranenor.androidcompat

import android.telephony.ims.ImsRcsManager
import android.telephony.ims.RegistrationManager.RegistrationCallback

sealed class ImsRcsRegistrationListener {
    /**
     * Equality and copy cover both fields.
     */
    data class ImsImsRcsRegistration(
        val listener: RegistrationCallback,
        val imsRcsManager: ImsRcsManager
    ) : ImsRcsRegistrationListener()
}
