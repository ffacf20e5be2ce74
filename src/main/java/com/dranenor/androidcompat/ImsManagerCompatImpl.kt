/*
 * Reads IMS voice, video, Wi-Fi calling and RCS settings and relays IMS registration events to a
 * caller lambda. Each settings getter checks Build.VERSION.SDK_INT against the level where the
 * platform getter exists and returns ValueOrFailure.createNoSuchMethod() below it, so callers
 * never touch the platform method on older devices. A registration builds a
 * RegistrationManager.RegistrationCallback whose overrides forward to the public on* helpers,
 * which turn each event into an ImsRegistrationInfoData carrying the subscription id and
 * timestamps. The returned handle stores the callback and manager so release can unregister that
 * same object.
 */
package com.dranenor.androidcompat

import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.SystemClock
import android.telephony.ims.ImsException
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RegistrationManager
import androidx.annotation.RequiresApi
import com.dranenor.android.AndroidVersion
import com.dranenor.framework.ValueOrFailure
import com.dranenor.framework.concurrent.O2Executors
import com.dranenor.telephony.ImsRegistrationInfoData
import com.dranenor.telephony.SipDetails
import java.util.Date

class ImsManagerCompatImpl : ImsManagerCompat {

    /**
     * The platform mode value is returned unmapped; below R the caller gets the no-such-method
     * failure, not an exception.
     */
    override fun getVoWiFiModeSetting(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Int> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.voWiFiModeSetting)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    override fun isAdvancedCallingSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.isAdvancedCallingSettingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    /**
     * Gated on S (31) rather than R (30) like the other getters, so on an R device this one
     * reports no-such-method while the rest return values.
     */
    override fun isCrossSimCallingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.S) {
            ValueOrFailure.createOk(imsMmTelManager.isCrossSimCallingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    override fun isTtyOverVolteEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.isTtyOverVolteEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    /**
     * Reads the setting through the manager's uceAdapter rather than from the RCS manager itself.
     */
    override fun isUceSettingEnabled(imsRcsManager: ImsRcsManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsRcsManager.uceAdapter.isUceSettingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    override fun isVoWiFiRoamingSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.isVoWiFiRoamingSettingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    override fun isVoWiFiSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.isVoWiFiSettingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    override fun isVtSettingEnabled(imsMmTelManager: ImsMmTelManager): ValueOrFailure<Boolean> {
        return if (VERSION.SDK_INT >= VERSION_CODES.R) {
            ValueOrFailure.createOk(imsMmTelManager.isVtSettingEnabled)
        } else {
            ValueOrFailure.createNoSuchMethod()
        }
    }

    /**
     * The delegate is marked as requiring R, so this must only be called on API 30 or later; an
     * ImsException from the platform registration propagates to the caller.
     */
    @Throws(ImsException::class)
    override fun registerImsMmTelRegistrationListener(
        imsMmTelManager: ImsMmTelManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit
    ): ImsMmTelRegistrationListener = registerImsMmTelRegistrationListenerV30(
        imsMmTelManager,
        subId,
        listener
    )

    /**
     * The delegate requires S (31), one level above the MMTEL path, so this must only be called on
     * API 31 or later; an ImsException from registration propagates.
     */
    @Throws(ImsException::class)
    override fun registerImsRcsRegistrationListener(
        imsRcsManager: ImsRcsManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit,
    ): ImsRcsRegistrationListener = registerImsRcsRegistrationListenerV31(
        imsRcsManager,
        subId,
        listener
    )

    /**
     * Unregisters through the extension release function, which acts only on the
     * ImsImsMmTelRegistration subtype.
     */
    override fun releaseImsMmTelRegistrationListener(registrationListener: ImsMmTelRegistrationListener) {
        registrationListener.release()
    }

    /**
     * Same as the MMTEL release, for the ImsImsRcsRegistration subtype.
     */
    override fun releaseImsRcsRegistrationListener(registrationListener: ImsRcsRegistrationListener) {
        registrationListener.release()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    @Throws(ImsException::class)
    private fun registerImsMmTelRegistrationListenerV30(
        imsMmTelManager: ImsMmTelManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit
    ): ImsMmTelRegistrationListener.ImsImsMmTelRegistration {

        // Both the transport-type and attributes overloads are overridden; the transport-type
        // helpers only report on API 30, leaving the attributes helpers to report on later levels.
        // subId and listener are captured so each event is tagged with the subscription this
        // registration was made for.
        val registrationCallback = object : RegistrationManager.RegistrationCallback() {
            override fun onRegistered(imsTransportType: Int) {
                onRegistered(subId, imsTransportType, listener)
            }

            override fun onRegistering(imsTransportType: Int) {
                onRegistering(subId, imsTransportType, listener)
            }

            override fun onTechnologyChangeFailed(imsTransportType: Int, info: ImsReasonInfo) {
                onTechnologyChangeFailed(subId, imsTransportType, info, listener)
            }

            override fun onUnregistered(info: ImsReasonInfo) {
                onUnregistered(subId, info, listener)
            }

            override fun onRegistered(attributes: ImsRegistrationAttributes) {
                onRegistered(subId, attributes, listener)
            }

            override fun onRegistering(attributes: ImsRegistrationAttributes) {
                onRegistering(subId, attributes, listener)
            }
        }
        // If this throws ImsException, no handle is returned and nothing needs releasing;
        // otherwise events are delivered on the executor from O2Executors.mainThreadExecutor(), so
        // the listener runs there.
        imsMmTelManager.registerImsRegistrationCallback(
            O2Executors.mainThreadExecutor(),
            registrationCallback
        )
        // The handle keeps this exact callback instance, which is what
        // unregisterImsRegistrationCallback needs to remove it later.
        return ImsMmTelRegistrationListener.ImsImsMmTelRegistration(
            registrationCallback,
            imsMmTelManager
        )
    }

    @RequiresApi(Build.VERSION_CODES.S)
    @Throws(ImsException::class)
    private fun registerImsRcsRegistrationListenerV31(
        imsRcsTelManager: ImsRcsManager,
        subId: Int,
        listener: (ImsRegistrationInfoData) -> Unit,
    ): ImsRcsRegistrationListener.ImsImsRcsRegistration {
        // Only the attributes-based registration overloads are overridden here, consistent with
        // this path requiring S; failure and unregistration go through the same helpers as MMTEL.
        val registrationCallback = object : RegistrationManager.RegistrationCallback() {
            override fun onRegistered(attributes: ImsRegistrationAttributes) {
                onRegistered(subId, attributes, listener)
            }

            override fun onRegistering(attributes: ImsRegistrationAttributes) {
                onRegistering(subId, attributes, listener)
            }

            override fun onTechnologyChangeFailed(imsTransportType: Int, info: ImsReasonInfo) {
                onTechnologyChangeFailed(subId, imsTransportType, info, listener)
            }

            override fun onUnregistered(info: ImsReasonInfo) {
                onUnregistered(subId, info, listener)
            }
        }
        imsRcsTelManager.registerImsRegistrationCallback(
            O2Executors.mainThreadExecutor(),
            registrationCallback
        )
        // As with MMTEL, the handle retains the callback instance and the manager for release.
        return ImsRcsRegistrationListener.ImsImsRcsRegistration(
            registrationCallback,
            imsRcsTelManager
        )
    }

    // Only reported on API 30; later versions deliver the attributes-based callback instead.
    fun onRegistered(
        subId: Int,
        imsTransportType: Int,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        // Equality, not a lower bound: on SDK 33, for example, the check fails and this overload
        // invokes nothing.
        if (AndroidVersion.getSdkVersion() == VERSION_CODES.R) {
            listener.invoke(
                ImsRegistrationInfoData.Registered(
                    subId = subId,
                    imsTransportType = imsTransportType,
                    elapsedRealtime = SystemClock.elapsedRealtime(),
                    date = Date(),
                )
            )
        }
    }

    /**
     * Builds a Registered event from the attributes object, copying its transport type both into
     * the top-level field and into the nested attributes along with flags and feature tags.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun onRegistered(
        subId: Int,
        attributes: ImsRegistrationAttributes,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        // SIP details are only read from API 34 (UPSIDE_DOWN_CAKE) on and only when the platform
        // returns them; on SDK 33, or when sipDetails is null, the nested value is null.
        val sipDetails = if (AndroidVersion.getSdkVersion() >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
            attributes.sipDetails?.let {
                SipDetails(it)
            }
        } else {
            null
        }
        // Both timestamps are taken when this helper runs on the callback executor, giving a
        // monotonic elapsedRealtime and a wall-clock Date.
        listener.invoke(
            ImsRegistrationInfoData.Registered(
                subId = subId,
                imsTransportType = attributes.transportType,
                imsRegistrationAttributes = com.dranenor.telephony.ImsRegistrationAttributes(
                    imsTransportType = attributes.transportType,
                    attributeFlags = attributes.attributeFlags,
                    featureTags = attributes.featureTags,
                    sipDetails = sipDetails,
                ),
                elapsedRealtime = SystemClock.elapsedRealtime(),
                date = Date(),
            )
        )
    }

    // Only reported on API 30; later versions deliver the attributes-based callback instead.
    fun onRegistering(
        subId: Int,
        imsTransportType: Int,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        // Same exact-R gate as the transport-type onRegistered: on any other SDK this overload
        // reports nothing.
        if (AndroidVersion.getSdkVersion() == VERSION_CODES.R) {
            listener.invoke(
                ImsRegistrationInfoData.Registering(
                    subId = subId,
                    imsTransportType = imsTransportType,
                    elapsedRealtime = SystemClock.elapsedRealtime(),
                    date = Date(),
                )
            )
        }
    }

    /**
     * Mirrors the attributes-based onRegistered but emits a Registering event; the field mapping
     * is the same.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun onRegistering(
        subId: Int,
        attributes: ImsRegistrationAttributes,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        // Same API 34 gate on SIP details as in onRegistered.
        val sipDetails = if (AndroidVersion.getSdkVersion() >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
            attributes.sipDetails?.let {
                SipDetails(it)
            }
        } else {
            null
        }
        listener.invoke(
            ImsRegistrationInfoData.Registering(
                subId = subId,
                imsTransportType = attributes.transportType,
                imsRegistrationAttributes = com.dranenor.telephony.ImsRegistrationAttributes(
                    imsTransportType = attributes.transportType,
                    attributeFlags = attributes.attributeFlags,
                    featureTags = attributes.featureTags,
                    sipDetails = sipDetails,
                ),
                elapsedRealtime = SystemClock.elapsedRealtime(),
                date = Date(),
            )
        )
    }

    /**
     * Has no SDK gate and is shared by the MMTEL and RCS callbacks; the reason's code, extraCode
     * and extraMessage are copied as given, so extraMessage may be null when the platform supplies
     * none.
     */
    fun onTechnologyChangeFailed(
        subId: Int,
        imsTransportType: Int,
        info: ImsReasonInfo,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        listener.invoke(
            ImsRegistrationInfoData.TechnologyChangeFailed(
                subId = subId,
                imsTransportType = imsTransportType,
                code = info.code,
                extraCode = info.extraCode,
                extraMessage = info.extraMessage,
                elapsedRealtime = SystemClock.elapsedRealtime(),
                date = Date(),
            )
        )
    }

    /**
     * Unlike the other events this one carries no transport type, since the platform
     * unregistration callback supplies only the reason info.
     */
    fun onUnregistered(
        subId: Int,
        info: ImsReasonInfo,
        listener: (ImsRegistrationInfoData) -> Unit
    ) {
        listener.invoke(
            ImsRegistrationInfoData.Unregistered(
                subId = subId,
                code = info.code,
                extraCode = info.extraCode,
                extraMessage = info.extraMessage,
                elapsedRealtime = SystemClock.elapsedRealtime(),
                date = Date(),
            )
        )
    }
}
