/*
 * Lists the platforms android, ios and web as lowercase constants.
 */
package com.amplifyframework.datastore.generated.model;

/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum PlatformType {
  android,
  ios,
  web
}
