/*
 * Extension release functions unregister the stored callback from its stored manager; handles of
 * any other subtype are left untouched.
 */
package com.dranenor.androidcompat

fun ImsRcsRegistrationListener.release() {
    if (this is ImsRcsRegistrationListener.ImsImsRcsRegistration) {
        imsRcsManager.unregisterImsRegistrationCallback(listener)
    }
}

fun ImsMmTelRegistrationListener.release() {
    if (this is ImsMmTelRegistrationListener.ImsImsMmTelRegistration) {
        imsMmTelManager.unregisterImsRegistrationCallback(listener)
    }
}
