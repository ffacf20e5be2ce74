package com.dranenor.speedtest.consumermapssdk.core

/**
 * Represents the configuration settings for the coverage map. These settings are part of what's
 * used to initialize a [CoverageMap].
 *
 * @property [tileMapHostUrl] The host URL which should be used for retrieving map tiles.
 *
 * @property [coverageJsonPath] The path on the server via which to make a request
 * to obtain coverage JSON data from.
 *
 * @property [carriersPath] The path on the server via which to make a request to
 * obtain carrier data from.
 *
 * @property [carriersCountLimit] The number of carriers to fetch data for.
 * Defaults to 10.
 *
 * @property [isDeviceCompatible] An indication as to whether or not the current device is
 * compatible with the coverage map.
 */
public data class CoverageConfig(
    public val tileMapHostUrl: String = "https://tiles.example/",
    public val coverageJsonPath: String = "consumer/coverage.json",
    public val carriersPath: String = "consumer/carriers",
    public val carriersCountLimit: Int = 10,
    public val isDeviceCompatible: Boolean = true,
    public val zoom: Double = 10.0,
    public val o2MapboxStyle: O2MapboxStyle = O2MapboxStyle.DefaultStyle
)
