/*
 * Shared internal constants: style URIs, source and layer ids, feature property keys, technology
 * labels, default tile paths and host, plus timing and zoom defaults.
 */
package com.dranenor.speedtest.consumermapssdk.core

/**
 * These Mapbox style references are picked through O2MapboxStyle.
 */
internal const val O2_DEFAULT_STYLE_URI = "mapbox://styles/example-account/default-style-id"
internal const val O2_CHINA_STYLE_URI = "mapbox://styles/example-account/china-style-id"
internal const val O2_VIETNAM_STYLE_URI = "mapbox://styles/example-account/vietnam-style-id"
/**
 * MapRendererImpl removes and re-adds these two ids on each carrier selection change.
 */
internal const val SELECTED_CARRIER_LAYER_ID = "selected-carrier-fill-layer"
internal const val SELECTED_CARRIER_SOURCE_NAME = "selected-carrier"
internal const val CARRIERS_SOURCE_ID = "carriers"
internal const val CARRIERS_LAYER_ID = "carriers-fill-layer"
internal const val PERMISSION_CODE = 99980
internal const val AEROWAY_POLYGON_LAYER_ID = "aeroway-polygon"
internal const val TECH_FAMILY_PROPERTY = "tech_family"
internal const val CARRIERS_FEATURE_KEY = "carriers"
internal const val LTE_IDENTIFIER = "LTE"
internal const val FIVE_G_IDENTIFIER = "5G"
internal const val TWO_G_IDENTIFIER = "2G"
internal const val THREE_G_IDENTIFIER = "3G"
internal const val DEFAULT_COVERAGE_JSON_PATH = "consumer/coverage.json"
internal const val DEFAULT_CARRIERS_PATH = "consumer/carriers"
internal const val DEFAULT_TILE_HOST_URL = "https://tiles.example/"
internal const val DEFAULT_CARRIERS_COUNT = 10
/**
 * Zoom 0.0 is the whole-world view; DEFAULT_ZOOM is the closer setting.
 */
internal const val NO_LOCATION_ZOOM = 0.0
internal const val MAP_EVENT_DELAY_MS = 200L
internal const val DEFAULT_ZOOM = 10.0
