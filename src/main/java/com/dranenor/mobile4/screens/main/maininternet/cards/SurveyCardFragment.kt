/*
 * Shows a survey card and reports the user's answers back. On attach the fragment gets its
 * presenter and user-intent handler through Injector. Between onStart and onStop it collects view
 * states from the presenter on the main thread and renders each one into the survey view. Each
 * render reports the survey as shown and passes user selections to the intent handler.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranenor.commoncardsframework.survey.SurveyPresenter
import com.dranenor.commoncardsframework.survey.SurveyUserIntent
import com.dranenor.commoncardsframework.survey.SurveyViewState
import com.dranenor.mobile4.views.survey.SurveyView
import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil
import com.dranenor.mobile4.screens.main.maininternet.di.DaggerSurveyCardComponent
import com.dranenor.view.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.syrario.android.speedtest.databinding.FragmentCardSurveyBinding
import org.syrario.android.speedtest.gworld.R
import timber.log.Timber

class SurveyCardFragment : Fragment() {

    @Inject
    lateinit var surveyPresenter: SurveyPresenter

    @Inject
    lateinit var surveyUserIntent: SurveyUserIntent

    private val binding by viewBinding(FragmentCardSurveyBinding::bind)

    /**
     * Holds the scope that runs the view-state collection; it is non-null only between onStart and
     * onStop.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Each call replaces the listener, so selections are reported with the id of the latest state.
     * The fragment tag is sent as well, or an empty string when there is none. Every rendered
     * state is reported as shown by its guid, including repeated states.
     */
    fun render(viewState: SurveyViewState) {
        binding.surveyView.setOnSurveyResponseChangeListener(object : SurveyView.OnSurveyResponseChangeListener {
            override fun onSurveyResponseChange(selection: Int) {
                surveyUserIntent.onSurveyResponse(viewState.id, selection, tag ?: "")
            }
        })
        binding.surveyView.showImmediate(viewState)
        surveyUserIntent.onSurveyShown(viewState.guid)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so both lateinit fields are set before onStart begins collecting.
        Injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_survey, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stops a second collector from starting while a live scope already exists.
        if (coroutineScope?.isActive == true) return

        coroutineScope = CoroutineScope(Dispatchers.Main).also { scope ->
            scope.launch {
                surveyPresenter.observeViewState().collect {
                    Timber.d("SurveyCardFragment: SurveyViewState: $it")
                    render(it)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling ends the collect loop so render is not called after stop. Clearing the field
        // lets the next onStart build a fresh scope.
        coroutineScope?.cancel()
        coroutineScope = null
    }

    /**
     * Isolates the injection framework
     */
    object Injector {
        /**
         * Replaceable injection function; by default builds the survey card component
         * from the app component found through the fragment's activity.
         */
        internal var sInject: (SurveyCardFragment) -> Unit = { fragment ->
            DaggerSurveyCardComponent.builder()
                    .appComponent(DaggerComponentUtil.findComponent(fragment.requireActivity(), AppComponent::class.java))
                    .build()
                    .inject(fragment)
        }

        /**
         * Injects the fragment's dependencies using [sInject].
         */
        fun inject(fragment: SurveyCardFragment) {
            // The default function calls requireActivity, so it needs the fragment to be attached,
            // which holds when called from onAttach.
            sInject(fragment)
        }
    }
}
