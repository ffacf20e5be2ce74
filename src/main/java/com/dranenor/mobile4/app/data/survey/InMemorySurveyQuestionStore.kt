/*
 * Keeps the survey config in a single field that is replaced whole on update. Removing a question
 * filters it out by guid and wraps the rest in a new SurveyConfig; an unknown guid leaves the same
 * questions.
 */
package com.dranenor.mobile4.app.data.survey

import com.dranenor.mobile4.app.config.SurveyConfig

internal class InMemorySurveyQuestionStore(
    private var config: SurveyConfig = SurveyConfig()
) : SurveyQuestionStore {

    override fun currentConfig(): SurveyConfig = config

    override fun onConfigUpdated(config: SurveyConfig) {
        this.config = config
    }

    override fun removeQuestion(questionGuid: String) {
        val updatedList = config.questions.filterNot { it.guid == questionGuid }
        config = SurveyConfig(updatedList)
    }
}
