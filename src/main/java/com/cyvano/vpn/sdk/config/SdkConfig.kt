/*
 * Gathers the account credentials, client identifier, API host, endpoint paths, IP-geo URL, log
 * tag and locale that the VPN API and IP-geo layers read through the two interfaces it implements.
 * An instance comes from the primary constructor with named defaults, from two secondary
 * constructors that pass the same defaults by position, or from the nested Builder, whose setters
 * change private fields until build() copies them. Each of these routes holds its own copy of the
 * default strings, so a changed default must be edited in all of them.
 */
package com.cyvano.vpn.sdk.config

import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration
import java.util.Locale

/**
 * As a data class, equals, hashCode and toString cover every constructor property, including the
 * mutable locale; reassigning locale on an instance held as a map key or set element changes its
 * hash code.
 */
data class SdkConfig(
  val accountName: String,
  override val apiKey: String,
  val authSuffix: String = accountName,

  override val client: String = "Android-1.5.3.b1",

  // API Configuration
  override val apiHost: String = "https://api.vpn-sdk.example/v3%s",
  override val ipGeoUrl: String = "https://ipgeo.vpn-sdk.example/v2?apikey=YOUR_IPGEO_API_KEY",
  override val apiLoginEndpoint: String = "/login",
  override val apiTokenRefreshEndpoint: String = "/refresh",
  override val apiProtocolListEndpoint: String = "/protocols",
  override val apiServerListEndpoint: String = "/servers",
  override val apiLimitsEndpoint: String = "/limits",


  val logTag: String = "",

  var locale: Locale = Locale.US
) : VpnApiConfiguration, IpGeoConfiguration {

  /**
   * SdkConfig(name, key) resolves to this constructor rather than the primary one, because Kotlin
   * prefers a candidate that needs no default arguments; authSuffix becomes accountName, as in the
   * primary default.
   */
  constructor(accountName: String, apiKey: String) : this(
    accountName,
    apiKey,
    accountName,
    "Android-1.5.3.b1",
    "https://api.vpn-sdk.example/v3%s",
    "https://ipgeo.vpn-sdk.example/v2?apikey=YOUR_IPGEO_API_KEY",
    "/login",
    "/refresh",
    "/protocols",
    "/servers",
    "/limits",
    "",
    Locale.US
  )

  /**
   * Covers every value except logTag and locale, which it fills with an empty tag and Locale.US.
   */
  constructor(
    accountName: String,
    apiKey: String,
    authSuffix: String,
    client: String,
    apiHost: String,
    ipGeoUrl: String,
    apiLoginEndpoint: String,
    apiTokenRefreshEndpoint: String,
    apiProtocolListEndpoint: String,
    apiServerListEndpoint: String,
    apiLimitsEndpoint: String
  ) : this(
    accountName,
    apiKey,
    authSuffix,
    client,
    apiHost,
    ipGeoUrl,
    apiLoginEndpoint,
    apiTokenRefreshEndpoint,
    apiProtocolListEndpoint,
    apiServerListEndpoint,
    apiLimitsEndpoint,
    "",
    Locale.US
  )

  /**
   * Unlike the primary constructor, authSuffix is required here rather than derived from
   * accountName.
   */
  class Builder(
    private val accountName: String,
    private val apiKey: String,
    private val authSuffix: String
  ) {

    // Each setter below overwrites one field and returns this builder through apply, so calls
    // chain, as in Builder(a, k, s).apiHost(h).locale(l).build().
    private var client: String = "Android-1.5.3.b1"

    private var apiHost: String = "https://api.vpn-sdk.example/v3%s"
    private var ipGeoUrl: String = "https://ipgeo.vpn-sdk.example/v2?apikey=YOUR_IPGEO_API_KEY"
    private var apiLoginEndpoint: String = "/login"
    private var apiTokenRefreshEndpoint: String = "/refresh"
    private var apiProtocolListEndpoint: String = "/protocols"
    private var apiServerListEndpoint: String = "/servers"
    private var apiLimitsEndpoint: String = "/limits"

    private var logTag: String = ""

    private var locale: Locale = Locale.US

    // Snapshots current values into a new SdkConfig; later setter calls leave configs already
    // built unchanged, so one builder can yield several variants.
    fun build() = SdkConfig(
      accountName = accountName,
      apiKey = apiKey,
      authSuffix = authSuffix,
      client = client,
      apiHost = apiHost,
      ipGeoUrl = ipGeoUrl,
      apiLoginEndpoint = apiLoginEndpoint,
      apiTokenRefreshEndpoint = apiTokenRefreshEndpoint,
      apiProtocolListEndpoint = apiProtocolListEndpoint,
      apiServerListEndpoint = apiServerListEndpoint,
      apiLimitsEndpoint = apiLimitsEndpoint,
      logTag = logTag,
      locale = locale
    )

    /**
     * Allows overriding the [apiHost] setting.
     */
    fun apiHost(apiHost: String) = apply {
      this.apiHost = apiHost
    }

    /**
     * Allows overriding the default [apiLimitsEndpoint] setting.
     */
    fun apiLimitsEndpoint(apiLimitsEndpoint: String) = apply {
      this.apiLimitsEndpoint = apiLimitsEndpoint
    }

    /**
     * Allows overriding the default [apiLoginEndpoint] setting.
     */
    fun apiLoginEndpoint(apiLoginEndpoint: String) = apply {
      this.apiLoginEndpoint = apiLoginEndpoint
    }

    /**
     * Allows overriding the default [apiProtocolListEndpoint] setting.
     */
    fun apiProtocolListEndpoint(apiProtocolListEndpoint: String) = apply {
      this.apiProtocolListEndpoint = apiProtocolListEndpoint
    }

    /**
     * Allows overriding the default [apiServerListEndpoint] setting.
     */
    fun apiServerListEndpoint(apiServerListEndpoint: String) = apply {
      this.apiServerListEndpoint = apiServerListEndpoint
    }

    /**
     * Allows overriding the default [apiTokenRefreshEndpoint] setting.
     */
    fun apiTokenRefreshEndpoint(apiTokenRefreshEndpoint: String) = apply {
      this.apiTokenRefreshEndpoint = apiTokenRefreshEndpoint
    }

    /**
     * Allows overriding the [client] setting.
     */
    fun client(client: String) = apply {
      this.client = client
    }

    /**
     * Allows overriding the [ipGeoUrl] setting.
     */
    fun ipGeoUrl(ipGeoUrl: String) = apply {
      this.ipGeoUrl = ipGeoUrl
    }

    /**
     * Allows overriding the default [locale] setting.
     */
    fun locale(locale: Locale) = apply {
      // locale remains a var on the built SdkConfig, so it can still be changed after build().
      this.locale = locale
    }

    /**
     * Allows setting the log tag.
     */
    fun logTag(logTag: String) = apply {
      this.logTag = logTag
    }
  }
}
