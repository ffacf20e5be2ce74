/*
 * Shows the user's video test results as a sortable list, with an empty-state view when there are
 * none. Dependencies are injected in onAttach. onViewCreated builds the date and time formats and
 * the RecyclerView, then connects the header taps and starts observing the presenter's state.
 * Header taps and row actions are passed to the user-intents object, while the presenter's
 * LiveData drives renderViewState. The formats are set before the observer is registered, so every
 * row built while rendering can use them.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.app.data.accounts.results.VideoTestResultsSort
import com.dranenor.mobile4.screens.PopupMenuHelper
import com.dranenor.mobile4.screens.main.sidemenu.results.DiffAdapter
import com.dranenor.utils.O2DateFormatFactory
import com.dranenor.view.gone
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import java.text.DateFormat
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentVideoTestResultsBinding
import org.syrario.android.speedtest.gworld.R

class VideoResultsFragment : Fragment() {

    private val binding by viewBinding(FragmentVideoTestResultsBinding::bind)

    @Inject lateinit var presenter: VideoResultsPresenter
    @Inject lateinit var intents: VideoResultsUserIntents

    private lateinit var popupMenu: PopupMenu
    private lateinit var dateFormat: DateFormat
    private lateinit var timeFormat: DateFormat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any callback reads presenter or intents, because those lateinit fields
        // throw if they are read before injection.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_test_results, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the presenter is told again each time the
        // fragment comes back to the foreground.
        presenter.onReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = O2DateFormatFactory(requireContext())
        dateFormat = factory.createDateFormat(R.string.dranenor_speedtest_results_history_date_format)
        timeFormat = factory.createTimeFormat()

        binding.rvVideoTestResults.apply {
            adapter = DiffAdapter()

            // With no item animator, replacing the list swaps rows in place without change
            // animations.
            itemAnimator = null

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())

            // Provide the divider
            (ContextCompat.getDrawable(requireContext(), R.drawable.side_menu_divider)?.let {
                // If the divider drawable resolves to null, the let block is skipped and the list
                // is drawn without separators.
                DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    setDrawable(it)
                    addItemDecoration(this)
                }
            })
        }

        // Each header tap asks the intents object for results in that column's sort order. The new
        // list then comes back through the observed state.
        binding.tableHeaderType.setOnClickListener {
            intents.fetchVideoResults(VideoTestResultsSort.ConnectionType)
        }

        binding.tableHeaderDate.setOnClickListener {
            intents.fetchVideoResults(VideoTestResultsSort.Date)
        }

        binding.tableHeaderLoadTime.setOnClickListener {
            intents.fetchVideoResults(VideoTestResultsSort.LoadTime)
        }

        binding.tableHeaderResolution.setOnClickListener {
            intents.fetchVideoResults(VideoTestResultsSort.Resolution)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment instance is kept.
        presenter.stateStream().observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
    }

    /**
     * Handles three cases. While loading, the current rows are left as they are. A non-empty
     * result list replaces the adapter contents and shows the table header. An empty list clears
     * the rows and shows the no-results view instead.
     */
    internal fun renderViewState(viewState: VideoResultsUiState) {
        val adapter = binding.rvVideoTestResults.adapter as DiffAdapter
        if (viewState.loading) {
            // No-op, still thinking
        } else if (viewState.results.isNotEmpty()) {
            adapter.set(viewState.results.map {
                // The first lambda opens details for a row's guid. The second builds a popup menu
                // anchored to the row's view and returns true, marking the event as handled.
                UiVideoResultItem(it, dateFormat, timeFormat, { guid ->
                    intents.displayResultDetails(guid)
                }) { view, guid ->
                    popupMenu = PopupMenuHelper.Builder()
                        .withAnchor(view)
                        .withResource(R.menu.dranenor_popup_results_history_item)
                        .withClickListener { popupMenuItem ->
                            when (popupMenuItem.itemId) {
                                R.id.dranenor_popup_delete -> {
                                    // Delete is the only item acted on; any other item id does
                                    // nothing but is still reported as handled by the true below.
                                    intents.deleteResult(guid)
                                }
                            }
                            true
                        }
                        .build(requireActivity())
                    // The field keeps only the most recently built menu, and each new popup
                    // overwrites it.
                    popupMenu.show()
                    true
                }
            })

            binding.noResultsView.gone()
            binding.listHeadVideoTestResult.visible()
        } else {
            adapter.removeAll()

            binding.noResultsView.visible()
            binding.listHeadVideoTestResult.gone()
        }
    }

    companion object {
        fun create() = VideoResultsFragment()
    }
}
