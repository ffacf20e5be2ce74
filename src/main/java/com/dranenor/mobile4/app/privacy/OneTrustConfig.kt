/*
 * Holds the three values startSDK passes to OneTrust at startup.
 */
package com.dranenor.mobile4.app.privacy

data class OneTrustConfig(val languageCode: String, val domainIdentifier: String, val storageLocation: String)
