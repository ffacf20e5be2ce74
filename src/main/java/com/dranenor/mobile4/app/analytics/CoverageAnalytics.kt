/*
 * Holds string constants naming coverage-map screens and the user actions recorded on them: allow,
 * do not allow, next, close and learn more. Each screen constant has action constants whose values
 * extend its value, e.g. coverageMapsEnableBackground with coverageMapsEnableBackgroundAllow and
 * coverageMapsEnableBackgroundDoNotAllow. The class only defines values and holds no state.
 */
package com.dranenor.mobile4.app.analytics

class CoverageAnalytics {
    /**
     * Keeping the values in a companion object lets them be read as CoverageAnalytics.NAME without
     * creating an instance, and const makes each usable in annotations and when branches.
     */
    companion object {

        /**
         * The coverage map screen has no paired action constants here.
         */
        const val SCREEN_NAME_COVERAGE_MAP = "coverageMap"

        /**
         * Enable background scanning modal.
         */
        const val SCREEN_NAME_ENABLE_BACKGROUND_SCANNING = "coverageMapsEnableBackground"
        const val ENABLE_BACKGROUND_SCANNING_DO_NOT_ALLOW = "coverageMapsEnableBackgroundDoNotAllow"
        const val ENABLE_BACKGROUND_SCANNING_ALLOW = "coverageMapsEnableBackgroundAllow"

        const val UPGRADE_PRECISE_LOCATION_DO_NOT_ALLOW = "coverageMapsUpgradePreciseDoNotAllow"
        const val UPGRADE_PRECISE_LOCATION_ALLOW = "coverageMapsUpgradePreciseAllow"
        /**
         * Enable precise location screen
         */
        const val SCREEN_NAME_UPGRADE_PRECISE_LOCATION = "coverageMapsUpgradePrecise"

        /**
         * These two values share the coverageMapsEnableLocPrecise prefix of
         * SCREEN_NAME_ENABLE_FOREGROUND_LOCATION below, not a foreground prefix.
         */
        const val ENABLE_FOREGROUND_LOCATION_DO_NOT_ALLOW = "coverageMapsEnableLocPreciseDoNotAllow"
        const val ENABLE_FOREGROUND_LOCATION_ALLOW = "coverageMapsEnableLocPreciseAllow"
        /**
         * Enable precise location modal
         */
        const val SCREEN_NAME_ENABLE_FOREGROUND_LOCATION = "coverageMapsEnableLocPrecise"

        const val ENABLE_BACKGROUND_LOCATION_TUTORIAL_NEXT = "coverageMapsBgLocationModalNext"
        const val ENABLE_BACKGROUND_LOCATION_TUTORIAL_CLOSE = "coverageMapsBgLocationModalClose"
        /**
         * Background location permission modal, shown as a tutorial.
         */
        const val SCREEN_NAME_ENABLE_BACKGROUND_LOCATION_TUTORIAL = "coverageMapsBgLocationModal"

        /**
         * This action value has no matching SCREEN_NAME constant and no allow or deny pair.
         */
        const val OPEN_LEARN_MORE_LINK = "coverageMapsPermissionsLearnMore"

        const val ENABLE_PRECISE_AND_BACKGROUND_ALLOW = "coverageMapsBgPreciseAllow"
        const val ENABLE_PRECISE_AND_BACKGROUND_DO_NOT_ALLOW = "coverageMapsBgPreciseDoNotAllow"
        /**
         * Enable background precise modal.
         */
        const val SCREEN_NAME_ENABLE_PRECISE_AND_BACKGROUND = "coverageMapsBgPrecise"
    }
}
