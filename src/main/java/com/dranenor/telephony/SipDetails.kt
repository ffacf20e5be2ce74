/*
 * A plain copy of an IMS SIP details record: method, CSeq, response code and phrase, Reason header
 * cause and text, and call id.
 */
package com.dranenor.telephony

data class SipDetails(
        val method: Int,
        val cSeq: Int,
        val responseCode: Int,
        val responsePhrase: String? = null,
        val reasonHeaderCause: Int,
        val reasonHeaderText: String? = null,
        val callId: String? = null
) {
    /**
     * Copies each field one-to-one from the platform SipDetails, in constructor order.
     */
    @Suppress("unused")
    constructor(sipDetails: android.telephony.ims.SipDetails) : this(
            sipDetails.method,
            sipDetails.cSeq,
            sipDetails.responseCode,
            sipDetails.responsePhrase,
            sipDetails.reasonHeaderCause,
            sipDetails.reasonHeaderText,
            sipDetails.callId)
}
