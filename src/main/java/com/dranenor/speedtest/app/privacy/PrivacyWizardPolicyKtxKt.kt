@file:JvmName("PrivacyWizardPolicyKtxKt")

package com.dranenor.speedtest.app.privacy

import com.dranenor.framework.Optional
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Returns a [Single] that emits the current config once the policy notifies its listener.
 * The subscription happens on the main thread.
 */
fun PrivacyWizardPolicy.getConfigAsync(): Single<Optional<PrivacyWizardPolicy.PrivacyWizardConfig>> {
  // Never emits if the policy never notifies its listener.
  return Single.create<Optional<PrivacyWizardPolicy.PrivacyWizardConfig>> { emitter ->
    addListener {
      // The config is read at notification time; later notifications are ignored once the Single
      // has succeeded.
      emitter.onSuccess(Optional.create(privacyWizardConfig))
    }
  }.subscribeOn(AndroidSchedulers.mainThread())
}
