/*
 * Extends Configuration with string properties for five endpoints, the host, an API key and a
 * client value.
 */
package com.cyvano.vpn.http.api

import com.cyvano.http.api.Configuration

interface VpnApiConfiguration : Configuration {

    val apiLoginEndpoint: String

    val apiTokenRefreshEndpoint: String

    val apiServerListEndpoint: String

    val apiProtocolListEndpoint: String

    val apiLimitsEndpoint: String

    val apiHost: String

    val apiKey: String

    val client: String

}
