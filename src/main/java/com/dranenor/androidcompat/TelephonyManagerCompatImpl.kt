/*
 * Registers call-state, call-disconnect-cause and IMS call-disconnect-cause listeners on a
 * TelephonyManager in whichever form the device's SDK level supports. Each public register method
 * compares the SDK level against S and delegates to one of two versions. The legacy version wraps
 * the lambda in a PhoneStateListener and subscribes it with listen and one event flag. The V31
 * version wraps it in a TelephonyCallback subclass registered with an executor. Both return a
 * TelephonyListener handle holding the registered object, which the caller keeps and later passes,
 * with the same manager, to releaseTelephonyListener. The class holds no state of its own between
 * calls.
 */
package com.dranenor.androidcompat

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.ims.ImsReasonInfo
import com.dranenor.android.AndroidVersion
import com.dranenor.framework.concurrent.O2Executors

class TelephonyManagerCompatImpl : ITelephonyManagerCompat {

    // -------------------------------------------------------------------------------------------
    // region TelephonyCallback subclasses that also implement the listener interfaces
    abstract class CallStateTelephonyCallback : TelephonyCallback(),
        TelephonyCallback.CallStateListener

    /**
     * registerTelephonyCallback needs a TelephonyCallback that also implements the listener
     * interface for each wanted event, so these abstract classes join the two and let an anonymous
     * object override just the one callback.
     */
    abstract class CallDisconnectCauseTelephonyCallback : TelephonyCallback(),
        TelephonyCallback.CallDisconnectCauseListener

    /**
     * Its callback receives a nullable ImsReasonInfo, which the V31 implementation skips when
     * null.
     */
    abstract class ImsCallDisconnectCauseTelephonyTelephonyCallback : TelephonyCallback(),
        NullableImsCallDisconnectCauseTelephonyListener
    // endregion

    // -------------------------------------------------------------------------------------------
    // region ITelephonyManagerCompat
    override fun registerCallDisconnectCauseListener(
        telephonyManager: TelephonyManager,
        listener: (Int, Int) -> Unit
    ): TelephonyListener {
        // S is API 31: below it only the PhoneStateListener path is used, and at or above it the
        // TelephonyCallback path. For example, on API 30 the legacy branch runs.
        return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            registerCallDisconnectCauseListenerLegacy(telephonyManager, listener)
        } else {
            registerCallDisconnectCauseListenerV31(telephonyManager, listener)
        }
    }

    override fun registerCallStateListener(
        telephonyManager: TelephonyManager,
        listener: (Int) -> Unit
    ): TelephonyListener {
        return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            registerCallStateListenerLegacy(telephonyManager, listener)
        } else {
            registerCallStateListenerV31(telephonyManager, listener)
        }
    }

    override fun registerImsCallDisconnectCauseListener(
        telephonyManager: TelephonyManager,
        listener: (Int, Int, String?) -> Unit
    ): TelephonyListener {
        return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
            registerImsCallDisconnectCauseListenerLegacy(telephonyManager, listener)
        } else {
            registerImsCallDisconnectCauseListenerV31(telephonyManager, listener)
        }
    }

    override fun releaseTelephonyListener(
        telephonyManager: TelephonyManager,
        telephonyListener: TelephonyListener
    ) {
        // Needs the same TelephonyManager that registered the handle; the work is done by the
        // release function of TelephonyListener.
        telephonyListener.release(telephonyManager)
    }
    // endregion

    // -------------------------------------------------------------------------------------------
    // region Legacy Implementations

    private fun registerCallDisconnectCauseListenerLegacy(
        telephonyManager: TelephonyManager,
        listener: (Int, Int) -> Unit
    ): TelephonyListener.PhoneState {
        // Wraps the lambda in an anonymous PhoneStateListener that forwards both cause codes
        // unchanged.
        val boundListener = object : PhoneStateListener() {
            override fun onCallDisconnectCauseChanged(
                disconnectCause: Int,
                preciseDisconnectCause: Int
            ) {
                listener.invoke(disconnectCause, preciseDisconnectCause)
            }
        }

        // Only the disconnect-cause flag is passed, so this listener is subscribed to no other
        // events.
        telephonyManager.listen(boundListener, PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)

        return TelephonyListener.PhoneState(boundListener)
    }

    private fun registerCallStateListenerLegacy(
        telephonyManager: TelephonyManager,
        listener: (Int) -> Unit
    ): TelephonyListener.PhoneState {
        val boundListener = object : PhoneStateListener() {
            // The phone number argument is dropped; the lambda receives only the state.
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                listener.invoke(state)
            }
        }

        telephonyManager.listen(boundListener, PhoneStateListener.LISTEN_CALL_STATE)

        return TelephonyListener.PhoneState(boundListener)
    }

    private fun registerImsCallDisconnectCauseListenerLegacy(
        telephonyManager: TelephonyManager,
        listener: (Int, Int, String?) -> Unit
    ): TelephonyListener.PhoneState {
        val boundListener = object : NullableImsCallDisconnectCausePhoneStateListener() {
            override fun onImsCallDisconnectCauseChanged(imsReasonInfo: ImsReasonInfo?) {
                // A null reason info is ignored, so the lambda is not called for that event.
                imsReasonInfo?.let {
                    listener.invoke(
                        it.code,
                        it.extraCode,
                        it.extraMessage
                    )
                }
            }
        }

        // Uses the IMS disconnect-cause flag, which matches the overridden callback.
        telephonyManager.listen(
            boundListener,
            PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES
        )

        return TelephonyListener.PhoneState(boundListener)
    }
    // endregion

    // -------------------------------------------------------------------------------------------
    // region V31 Implementations

    private fun registerCallDisconnectCauseListenerV31(
        telephonyManager: TelephonyManager,
        listener: (Int, Int) -> Unit
    ): TelephonyListener.Telephony {
        // Implementing CallDisconnectCauseListener through the base class is what makes
        // registerTelephonyCallback deliver disconnect causes to this object.
        val telephonyCallback: CallDisconnectCauseTelephonyCallback =
            object : CallDisconnectCauseTelephonyCallback() {
                override fun onCallDisconnectCauseChanged(
                    disconnectCause: Int,
                    preciseDisconnectCause: Int
                ) {
                    listener.invoke(disconnectCause, preciseDisconnectCause)
                }
            }
        // Callbacks are dispatched on the executor from O2Executors.mainThreadExecutor(), so the
        // lambda runs wherever that executor runs its tasks.
        telephonyManager.registerTelephonyCallback(
            O2Executors.mainThreadExecutor(),
            telephonyCallback
        )

        // The same callback instance is kept in the handle, so release works on the object that
        // was registered.
        return TelephonyListener.Telephony(telephonyCallback)
    }

    private fun registerCallStateListenerV31(
        telephonyManager: TelephonyManager,
        listener: (Int) -> Unit
    ): TelephonyListener.Telephony {
        val telephonyCallback = object : CallStateTelephonyCallback() {
            // Unlike the legacy listener, this callback has no phone number argument to drop.
            override fun onCallStateChanged(state: Int) {
                listener.invoke(state)
            }
        }
        telephonyManager.registerTelephonyCallback(
            O2Executors.mainThreadExecutor(),
            telephonyCallback
        )
        return TelephonyListener.Telephony(telephonyCallback)
    }

    private fun registerImsCallDisconnectCauseListenerV31(
        telephonyManager: TelephonyManager,
        listener: (Int, Int, String?) -> Unit
    ): TelephonyListener.Telephony {
        val telephonyCallback = object : ImsCallDisconnectCauseTelephonyTelephonyCallback() {
            override fun onImsCallDisconnectCauseChanged(imsReasonInfo: ImsReasonInfo?) {
                // As in the legacy path, a null reason info skips the lambda; otherwise code,
                // extra code and extra message are passed in that order.
                imsReasonInfo?.let {
                    listener.invoke(
                        it.code,
                        it.extraCode,
                        it.extraMessage
                    )
                }
            }
        }

        telephonyManager.registerTelephonyCallback(
            O2Executors.mainThreadExecutor(),
            telephonyCallback
        )
        return TelephonyListener.Telephony(telephonyCallback)
    }
// endregion
}
