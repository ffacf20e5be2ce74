package com.cyvano.vpn.loadbalance

private const val EARTH_RADIUS = 6371 // radius of earth in km

/**
 * Geographical distance between two points with latitude/longitude coordinates using Haversine
 * formula. This formula may not be 100% accurate because it doesn't count for altitude and elevation
 * differences, but should be close enough
 */
fun geoDistanceInKilometers(originalLat: Double, originalLon: Double, newLat: Double, newLon: Double): Double {
    val originalLatRad = Math.toRadians(originalLat)
    val latDistanceRad = Math.toRadians(newLat - originalLat)
    val newLatRad = Math.toRadians(newLat)
    // This holds the longitude difference in radians, despite its name.
    val latDifferenceRad = Math.toRadians(newLon - originalLon)
    // Result is in kilometres because EARTH_RADIUS is. Example: (0, 0) to (0, 1) gives 2 * 6371 *
    // asin(sin(0.5°)), about 111.2 km.
    return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(Math.pow(
            Math.sin(latDistanceRad / 2),
            2.0) + Math.pow(Math.sin(latDifferenceRad / 2), 2.0) * Math.cos(originalLatRad) * Math.cos(newLatRad)))
}
