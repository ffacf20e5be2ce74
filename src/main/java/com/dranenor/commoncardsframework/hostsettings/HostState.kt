/*
 * Marks whether a provider or server is still loading or available.
 */
package com.dranenor.commoncardsframework.hostsettings

enum class HostState {
  LOADING,
  AVAILABLE
}
