/*
 * Records a consent status under the consentStatus key, using the enum's string value.
 */
package com.dranenor.mobile4.app.privacy

import com.dranenor.tools.logging.O2EventLog

fun sendConsentStatus(status: ConsentStatus) {
    O2EventLog.addAttr("consentStatus", status.value)
}
