/*
 * Names eight connection kinds, from Wifi through Ethernet and Bluetooth, ending with Unknown.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum UniversalConnectionType {
  Wifi,
  GenericMobile,
  ThreeG,
  LTE,
  FiveG,
  Ethernet,
  Bluetooth,
  Unknown
}
