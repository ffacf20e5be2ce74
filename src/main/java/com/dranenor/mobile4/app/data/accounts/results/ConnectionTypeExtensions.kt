/*
 * Converts between the stored connection categories and the speed test engine's detailed
 * connection types, and turns engine types into display labels. toUniversalConnectionType and
 * toGenericType group the engine types in the same way. toConnectionType maps each category to one
 * representative engine type.
 */
package com.dranenor.mobile4.app.data.accounts.results

import com.amplifyframework.datastore.generated.model.UniversalConnectionType
import com.dranenor.speedtestengine.ConnectionType

/**
 * Each category becomes one representative engine type, such as ThreeG to EvdoB, and converting
 * that back with toUniversalConnectionType returns the same category.
 */
fun UniversalConnectionType.toConnectionType(): ConnectionType = when (this) {
    UniversalConnectionType.Wifi -> ConnectionType.Wifi
    UniversalConnectionType.GenericMobile -> ConnectionType.Edge
    UniversalConnectionType.ThreeG -> ConnectionType.EvdoB
    UniversalConnectionType.LTE -> ConnectionType.Lte
    UniversalConnectionType.FiveG -> ConnectionType.Nr
    UniversalConnectionType.Ethernet -> ConnectionType.Ethernet
    UniversalConnectionType.Bluetooth -> ConnectionType.Bluetooth
    else -> ConnectionType.Unknown
}

/**
 * Groups such as Hspa or Umts both give "3G", and any type not listed gives "Unknown".
 */
fun ConnectionType.toGenericType(): String = when (this) {
    ConnectionType.Cell, ConnectionType.Gprs, ConnectionType.Edge, ConnectionType.Gsm -> "Generic Mobile"
    ConnectionType.Wifi, ConnectionType.Iwlan -> "Wifi"
    ConnectionType.Umts, ConnectionType.Cdma, ConnectionType.Evdo0,
    ConnectionType.EvdoA, ConnectionType.OnexRTT, ConnectionType.Hsdpa,
    ConnectionType.Hspa, ConnectionType.Iden, ConnectionType.Ehrpd,
    ConnectionType.EvdoB, ConnectionType.Hsupa, ConnectionType.Hspap, ConnectionType.TdScdma -> "3G"
    ConnectionType.Lte, ConnectionType.LteCa -> "LTE"
    ConnectionType.Nr -> "5G"
    ConnectionType.Ethernet -> "Ethernet"
    ConnectionType.Bluetooth -> "Bluetooth"
    else -> "Unknown"
}

/**
 * Any engine type not listed, Unknown included, falls through to UniversalConnectionType.Unknown.
 */
fun ConnectionType.toUniversalConnectionType(): UniversalConnectionType = when (this) {
    ConnectionType.Cell, ConnectionType.Gprs, ConnectionType.Edge, ConnectionType.Gsm -> UniversalConnectionType.GenericMobile
    ConnectionType.Wifi, ConnectionType.Iwlan -> UniversalConnectionType.Wifi
    ConnectionType.Umts, ConnectionType.Cdma, ConnectionType.Evdo0,
    ConnectionType.EvdoA, ConnectionType.OnexRTT, ConnectionType.Hsdpa,
    ConnectionType.Hspa, ConnectionType.Iden, ConnectionType.Ehrpd,
    ConnectionType.EvdoB, ConnectionType.Hsupa, ConnectionType.Hspap, ConnectionType.TdScdma -> UniversalConnectionType.ThreeG
    ConnectionType.Lte, ConnectionType.LteCa -> UniversalConnectionType.LTE
    ConnectionType.Nr -> UniversalConnectionType.FiveG
    ConnectionType.Ethernet -> UniversalConnectionType.Ethernet
    ConnectionType.Bluetooth -> UniversalConnectionType.Bluetooth
    else -> UniversalConnectionType.Unknown
}
