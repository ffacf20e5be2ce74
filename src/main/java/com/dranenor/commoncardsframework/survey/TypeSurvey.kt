package com.dranenor.commoncardsframework.survey

/**
 * Distinguishes the various survey kinds.
 */
enum class TypeSurvey {

    /**
     * Kinds differ only by constant; none carries extra data.
     */
    PROVIDER_RATING,

    NPS,

    EXPECTATIONS
}
