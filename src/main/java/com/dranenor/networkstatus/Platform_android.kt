package com.dranenor.networkstatus

/**
 * Returns a new instance each call.
 */
fun getPlatform(): Platform = AndroidPlatform()
