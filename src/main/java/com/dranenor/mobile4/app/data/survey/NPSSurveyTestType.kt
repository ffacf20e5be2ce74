/*
 * SurveyAnalyticsImpl logs DURING_TEST as in-test timing and both other values as EOT timing.
 */
package com.dranenor.mobile4.app.data.survey

enum class NPSSurveyTestType {
    DURING_TEST,
    EOT,
    NONE
}
