/*
 * Declares reads of IMS calling and RCS settings and the lifecycle of IMS registration listeners.
 * Every settings read returns ValueOrFailure, letting a caller tell a real value from a query the
 * device cannot answer without handling an exception. Registering takes a subscription id and a
 * lambda that receives ImsRegistrationInfoData events, may throw ImsException, and returns a
 * handle that must be passed to the matching release method to stop events.
 */
package com.dranenor.androidcompat

import android.telephony.ims.ImsException
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import com.dranenor.framework.ValueOrFailure
import com.dranenor.telephony.ImsRegistrationInfoData

interface ImsManagerCompat {

    fun getVoWiFiModeSetting(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Int>

    fun isAdvancedCallingSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    fun isCrossSimCallingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    fun isTtyOverVolteEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    fun isUceSettingEnabled(imsRcsManager: ImsRcsManager): ValueOrFailure<Boolean>

    fun isVoWiFiRoamingSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    fun isVoWiFiSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    fun isVtSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean>

    @Throws(ImsException::class)
    fun registerImsMmTelRegistrationListener(
        imsMmTelManager: ImsMmTelManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit
    ): ImsMmTelRegistrationListener

    @Throws(ImsException::class)
    fun registerImsRcsRegistrationListener(
        imsRcsManager: ImsRcsManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit,
    ): ImsRcsRegistrationListener

    /**
     * Pass the handle returned by the MMTEL registration here; the RCS handle type goes to the RCS
     * release method instead.
     */
    fun releaseImsMmTelRegistrationListener(
        registrationListener: ImsMmTelRegistrationListener
    )

    fun releaseImsRcsRegistrationListener(
        registrationListener: ImsRcsRegistrationListener
    )
}
