/*
 * Holds one IMS registration's transport type, flags, feature tags and SIP details.
 */
package com.dranenor.telephony

data class ImsRegistrationAttributes(
    val imsTransportType: Int,
    val attributeFlags: Int,
    var featureTags: Set<String>,
    var sipDetails: SipDetails? = null
)
