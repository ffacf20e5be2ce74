/*
 * Drives the end-of-test survey inside a result view holder. getDefault returns an implementation
 * that looks up the SurveyView once, when it is built. prepareScene then hides the rating widgets,
 * shows the survey and forwards each response change to the listener as a SurveyAnswer.
 * resetViewState and showImmediateMode redraw that same view. A private extension at the end
 * converts RSSurvey into the card framework's SurveyViewState.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.delegates

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.dranenor.commoncardsframework.survey.MessageState
import com.dranenor.commoncardsframework.survey.ResponseOption
import com.dranenor.commoncardsframework.survey.SurveyViewState
import com.dranenor.commoncardsframework.survey.TypeSurvey
import com.dranenor.framework.EventListener
import com.dranenor.mobile4.screens.main.RSSurvey
import com.dranenor.mobile4.screens.main.RSSurveyType
import com.dranenor.mobile4.screens.main.internet.viewlayer.event.SurveyAnswer
import com.dranenor.mobile4.views.rating.StarRatingView
import com.dranenor.mobile4.views.survey.SurveyView
import com.dranenor.speedtest.view.O2TextView
import kotlinx.android.extensions.LayoutContainer
import org.syrario.android.speedtest.R

interface SurveyViewHolderDelegate {

    fun constructInAnimations(): Animator

    fun prepareScene(
        surveyRootLayout: ViewGroup, survey: RSSurvey,
        rateProviderListener: EventListener<SurveyAnswer>
    )

    fun resetViewState()

    fun showImmediateMode(currentValue: Int?)

    companion object {
        fun getDefault(containerView: View?): SurveyViewHolderDelegate =
            SurveyViewHolderDelegateImpl(containerView)
    }

    private class SurveyViewHolderDelegateImpl(override val containerView: View?) : SurveyViewHolderDelegate, LayoutContainer {

        /**
         * The !! makes construction throw when containerView is null, so getDefault needs a
         * non-null view.
         */
        private val surveyView: SurveyView =
            containerView!!.findViewById(R.id.speedtestCompletedSurvey)

        override fun constructInAnimations(): Animator {
            return surveyView.constructInAnimations()
        }

        override fun prepareScene(
            surveyRootLayout: ViewGroup,
            survey: RSSurvey,
            rateProviderListener: EventListener<SurveyAnswer>
        ) {
            // The carrier texts and star rating share this container and are hidden so only the
            // survey shows; the safe calls skip any that are absent.
            containerView?.findViewById<O2TextView>(R.id.rate_your_carrier_text_view)?.visibility =
                View.GONE
            containerView?.findViewById<O2TextView>(R.id.speedtest_completed_carrier_text_view)
                ?.visibility = View.GONE
            containerView?.findViewById<StarRatingView>(R.id.speedtest_completed_rating_bar)
                ?.visibility = View.GONE

            surveyRootLayout.visibility = View.VISIBLE

            surveyView.apply {
                visibility = View.VISIBLE
                setOnSurveyResponseChangeListener(object : SurveyView.OnSurveyResponseChangeListener {
                    override fun onSurveyResponseChange(selection: Int) {
                        // Each selection is reported with the survey's id, not its guid.
                        rateProviderListener.onEvent(SurveyAnswer(survey.id, selection))
                    }
                })
                // The listener is attached before setData, so it is already in place while the
                // data is applied.
                setData(survey.toSurveyViewState())
            }
        }

        override fun resetViewState() {
            surveyView.resetViewState()
        }

        override fun showImmediateMode(currentValue: Int?) {
            surveyView.visibility = View.VISIBLE
            // A null value is passed on as -1.
            surveyView.showImmediate(currentValue ?: -1)
        }
    }
}

/**
 * The survey view takes the card framework's state: an end-of-test survey is shown as asked, and
 * its answer is restored through showImmediateMode.
 */
private fun RSSurvey.toSurveyViewState(): SurveyViewState = SurveyViewState.SurveyAsked(
    id,
    guid,
    when (type) {
        // This when is an expression, so it must cover every RSSurveyType, and a new survey type
        // fails to compile until it is mapped here; options with no label get an empty string.
        RSSurveyType.NET_PROMOTER -> TypeSurvey.NPS
        RSSurveyType.EXPECTATIONS -> TypeSurvey.EXPECTATIONS
        RSSurveyType.FIVE_STAR_RATING -> TypeSurvey.PROVIDER_RATING
    },
    MessageState.Message(message, provider),
    options.map { ResponseOption(it.value, it.label ?: "") }
)
