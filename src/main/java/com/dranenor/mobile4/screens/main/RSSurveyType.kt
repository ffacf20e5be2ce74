/*
 * Survey kinds; isTextBoxType is true for net promoter and expectations, false for five-star
 * rating.
 */
package com.dranenor.mobile4.screens.main

enum class RSSurveyType {
    FIVE_STAR_RATING,
    NET_PROMOTER,
    EXPECTATIONS;

    fun isTextBoxType(): Boolean = when (this) {
        NET_PROMOTER, EXPECTATIONS -> true
        else -> false
    }
}
