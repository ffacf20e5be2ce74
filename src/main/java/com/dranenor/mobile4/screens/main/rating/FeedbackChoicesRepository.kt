/*
 * Supplies the fixed list of six feedback choices, each pairing a numeric key with a string
 * resource, and the key whose selection sends the ratings flow on to a free-form text prompt.
 */
package com.dranenor.mobile4.screens.main.rating

import com.dranenor.speedtest.app.userprompt.ChoiceData

import org.syrario.android.speedtest.gworld.R

class FeedbackChoicesRepository {

    companion object {

        /**
         * Key 6 here is the one freeformTextKey returns.
         */
        val choices = listOf(
            ChoiceData(1, R.string.ratings_feedback_choice_option1),
            ChoiceData(2, R.string.ratings_feedback_choice_option2),
            ChoiceData(3, R.string.ratings_feedback_choice_option3),
            ChoiceData(4, R.string.ratings_feedback_choice_option4),
            ChoiceData(5, R.string.ratings_feedback_choice_option5),
            ChoiceData(6, R.string.ratings_feedback_choice_option6)
        )

        // Key of the choice that when selected shows the user free-form text prompt
        val freeformTextKey: Int
            get() = 6
    }

}
