package com.dranenor.speedtest.app.privacy.privacyoverride

import com.dranenor.framework.EventListener
import com.dranenor.tools.logging.O2DevMetrics

/**
 * Parses the raw JSON value into a typed [PrivacyOverrides] model and
 * forwards it to [PrivacyOverridesPolicy].
 *
 * Error-handling rules:
 *  - `null` input is forwarded as `null`.
 *  - Malformed JSON raises an Alarm via O2DevMetrics and `null` is forwarded
 *    to the policy.
 */
class PrivacyOverridesConfigListener(
    private val policy: PrivacyOverridesPolicy,
) : EventListener<String?> {

    override fun onEvent(source: String?) {
        val overrides = if (source == null) {
            null
        } else {
            try {
                PrivacyOverrides.fromJson(source)
            } catch (e: Exception) {
                O2DevMetrics.alarm(e)
                null
            }
        }
        // Always called, even with null, so the policy also learns of missing or unparseable
        // overrides.
        policy.onPrivacyOverridesUpdate(overrides)
    }
}
