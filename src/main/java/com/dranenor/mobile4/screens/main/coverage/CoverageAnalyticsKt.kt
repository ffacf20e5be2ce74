/*
 * Holds the coverage map analytics names as compile-time constants. The public SCREEN_NAME_ values
 * are read by CoverageAnalyticsImpl for screen-open events. The action names are private, so only
 * this file can reach them. The JvmName annotation fixes the class name under which Java code sees
 * these top-level constants.
 */
@file:JvmName("CoverageAnalyticsKt")

package com.dranenor.mobile4.screens.main.coverage

const val SCREEN_NAME_COVERAGE_MAP = "coverageMap"

const val SCREEN_NAME_ENABLE_FOREGROUND_LOCATION = "coverageMapsEnableLocPrecise"
const val SCREEN_NAME_ENABLE_BACKGROUND_SCANNING = "coverageMapsEnableBackground"
const val SCREEN_NAME_ENABLE_BACKGROUND_LOCATION_TUTORIAL = "coverageMapsBgLocationModal"

private const val ENABLE_FOREGROUND_LOCATION_DO_NOT_ALLOW = "coverageMapsEnableLocPreciseDoNotAllow"
private const val ENABLE_FOREGROUND_LOCATION_ALLOW = "coverageMapsEnableLocPreciseAllow"
private const val ENABLE_BACKGROUND_SCANNING_DO_NOT_ALLOW = "coverageMapsEnableBackgroundDoNotAllow"
private const val ENABLE_BACKGROUND_SCANNING_ALLOW = "coverageMapsEnableBackgroundAllow"
private const val ENABLE_BACKGROUND_LOCATION_TUTORIAL_NEXT = "coverageMapsBgLocationModalNext"
private const val ENABLE_BACKGROUND_LOCATION_TUTORIAL_CLOSE = "coverageMapsBgLocationModalClose"

/**
 * From here, each screen name sits directly above the allow and do-not-allow names of the same
 * prompt, which extend its prefix.
 */
const val SCREEN_NAME_ENABLE_PRECISE_AND_BACKGROUND = "coverageMapsBgPrecise"
private const val ENABLE_PRECISE_AND_BACKGROUND_DO_NOT_ALLOW = "coverageMapsBgPreciseDoNotAllow"
private const val ENABLE_PRECISE_AND_BACKGROUND_ALLOW = "coverageMapsBgPreciseAllow"

/**
 * Belongs to no single prompt, so it has no matching screen name.
 */
private const val OPEN_LEARN_MORE_LINK = "coverageMapsPermissionsLearnMore"

const val SCREEN_NAME_UPGRADE_PRECISE_LOCATION = "coverageMapsUpgradePrecise"
private const val UPGRADE_PRECISE_LOCATION_ALLOW = "coverageMapsUpgradePreciseAllow"
private const val UPGRADE_PRECISE_LOCATION_DO_NOT_ALLOW = "coverageMapsUpgradePreciseDoNotAllow"
