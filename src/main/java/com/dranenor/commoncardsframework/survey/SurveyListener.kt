/*
 * Callback through which new surveys are pushed into the manager.
 */
package com.dranenor.commoncardsframework.survey

interface SurveyListener {
    fun onPublish(survey: Survey)
}
