package com.dranenor.mobile4.screens.main.internet.viewholder

/**
 * Distinct codes for the idle, download and upload animation states.
 */
private const val IDLE_ANIMATION = 0
private const val DOWNLOAD_ANIMATION = 1
private const val UPLOAD_ANIMATION = 2

private const val CLASS_END_ALPHA_DIMMED = 0.5f
