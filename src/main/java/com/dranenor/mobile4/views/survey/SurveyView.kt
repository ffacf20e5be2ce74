/*
 * SurveyView shows one survey as a prompt (title, subtitle and a feedback title), three scale
 * labels and a RecyclerView of response items, either star items or text boxes. setData resets the
 * view and fills in the texts and item spacing. Then either showImmediate hands the survey to the
 * adapter at once, or constructInAnimations builds an intro animation whose end calls
 * showWithTransition. A tap on an item goes through onAnswerSelected, which moves each attached
 * holder to its new state, stores the selection, swaps the prompt for the feedback title and
 * notifies the listener. The survey and the selection (-1 for none) are shared by the view, its
 * adapter and onLayout, which refits the recycler whenever the survey type changes.
 */
package com.dranenor.mobile4.views.survey

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.commoncardsframework.survey.MessageState
import com.dranenor.commoncardsframework.survey.ResponseOption
import com.dranenor.commoncardsframework.survey.SurveyViewState
import com.dranenor.commoncardsframework.survey.TypeSurvey
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.view.UIUtil
import com.dranenor.view.viewscope.ScopedAnimatorListenerAdapter
import com.dranenor.view.viewscope.ViewScope
import com.dranenor.view.viewscope.ViewScopeRegistry
import com.dranenor.view.viewscope.animation.SafeAnimatorListenerAdapter
import com.dranenor.view.viewscope.runner.FFWdOnStopScopedAnimationRunner
import org.syrario.android.speedtest.StyleableAttrs
import org.syrario.android.speedtest.databinding.SurveyViewBinding
import org.syrario.android.speedtest.gworld.R
import kotlin.math.abs

class SurveyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Fallback for attribute index 0. Whatever value is read is treated as dp by both the
     * conversion in init and the one in setData.
     */
    private val defaultSpacingBetweenItemsDp = 8f

    /**
     * Value of the currently selected response or -1 for no selection (default)
     */
    private var selection = -1
    /**
     * Inflated in init without attaching, then added to this layout as its only child.
     */
    private val binding: SurveyViewBinding

    private var listener: OnSurveyResponseChangeListener? = null

    /**
     * Created in init. Its spacing is rewritten by every setData call: converted rating spacing
     * for provider ratings, 0 for the text-box surveys.
     */
    private lateinit var surveyItemSpacingDecorator: Decorator
    private var spacingBetweenRatingsItems = 0f
    private var survey: SurveyViewState? = null
    /**
     * Starts as null, so the first layout that has a survey always refits the recycler. After
     * that, onLayout refits only when the type differs from this one.
     */
    private var mostRecentlyLayedOutSurveyType: TypeSurvey? = null
    private val surveyItemRecyclerAdapter = ResponseAdapter()

    /**
     * Base for the holders the adapter creates, StarViewHolder for ratings and TextBoxViewHolder
     * otherwise. Subclasses decide how a selected value maps to a state and how a change is
     * animated.
     */
    abstract class SurveyResponseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val NO_ANIMATION = -1
        }

        // Restricts the state ints to NO_ANIMATION, SELECTED and DESELECTED. Source retention
        // means this is checked only by lint, not at runtime.
        @IntDef(
            SurveyResponseViewHolder.Companion.NO_ANIMATION,
            SelectionState.Companion.SELECTED,
            SelectionState.Companion.DESELECTED
        )
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
        annotation class SelectionState {
            companion object {
                const val SELECTED = 1
                const val DESELECTED = 2
            }
        }

        // Set by bind. Calling value() before any bind throws
        // UninitializedPropertyAccessException.
        internal lateinit var surveyOption: ResponseOption

        internal open fun bind(surveyOption: ResponseOption) {
            this.surveyOption = surveyOption
        }

        internal fun findScope(context: Context, view: View): ViewScope? {
            return ViewScopeRegistry.fromContext(context).findScopeForView(view)
        }

        // Replaced on every bind, so a recycled holder never keeps the click target of its
        // previous position.
        internal fun setListener(listener: View.OnClickListener) {
            itemView.setOnClickListener(listener)
        }

        internal fun value(): Int {
            return surveyOption.value
        }

        @SelectionState
        abstract fun getSelectionState(selectedValue: Int) : Int

        /**
         * Returns the index by which the animation should start by mostly closely mimicking prior
         * selection from the state before the animation.
         */
        abstract fun getAnimationIndex(
            currentSelection: Int,
            newSelection: Int
        ): Int

        abstract fun setSelectionImmediate(@SelectionState state: Int)

        /**
         * @param state           The desired next state of the view holder
         * @param animationIndex  The index for where the animation should start traversing from.
         */
        abstract fun setSelectionWithTransition(
            @SelectionState state: Int,
            animationIndex: Int
        )
    }

    /**
     * Updates every response item for the newly selected value, animates the prompt
     * and notifies the listener.
     */
    @VisibleForInnerAccess
    protected fun onAnswerSelected(valueSelected: Int) {
        // While this view is disabled a tap changes nothing: no transition, no stored selection
        // and no listener call.
        if (!isEnabled) {
            return
        }

        // Only holders that are currently attached are animated; items bound later pick up the new
        // selection in onBindViewHolder. getAnimationIndex still sees the old selection here, so
        // the assignment below must come after this loop.
        forEachViewHolder { viewHolder ->
            viewHolder.setSelectionWithTransition(
                viewHolder.getSelectionState(valueSelected),
                viewHolder.getAnimationIndex(selection, valueSelected)
            )
        }

        selection = valueSelected
        // Returns early once the title is invisible, so only a selection made while the prompt is
        // showing swaps it for the feedback title.
        animateOnSelection()

        // Called even when the same value is tapped again.
        listener?.onSurveyResponseChange(valueSelected)
    }

    interface OnSurveyResponseChangeListener {
        fun onSurveyResponseChange(selection: Int)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = SurveyViewBinding.inflate(inflater, this, false)

        // Attribute parsing
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.SurveyView, defStyleAttr, 0)
        // The finally block recycles the TypedArray even if reading or building the decorator
        // throws.
        try {
            // getDimension gives the attribute value in pixels, or 8 when attribute index 0 is
            // absent.
            spacingBetweenRatingsItems =
                array.getDimension(
                    0,
                    defaultSpacingBetweenItemsDp
                )
            surveyItemSpacingDecorator = Decorator(
                resources.displayMetrics.let {
                    // Treats the value as dp. For example, the fallback 8 at density 2.0 becomes
                    // 16 px for the initial decorator spacing.
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        spacingBetweenRatingsItems,
                        it
                    ).toInt()
                }
            )
        } finally {
            array.recycle()
        }

        addView(binding.root)

        // The decoration is added before the adapter, so the first layout of items already has
        // offsets.
        binding.surveyViewRecyclerView.addItemDecoration(surveyItemSpacingDecorator)
        binding.surveyViewRecyclerView.adapter = surveyItemRecyclerAdapter
    }

    fun setOnSurveyResponseChangeListener(listener: OnSurveyResponseChangeListener) {
        this@SurveyView.listener = listener
    }

    private fun animateOnSelection() {
        if (binding.title.visibility == View.INVISIBLE) return
        // Disables surveyLayout for the length of the swap; onAnimationEnd enables it again.
        binding.surveyLayout.isEnabled = false

        // Creating prompt animations
        val translateTitleUp = ObjectAnimator.ofFloat(binding.title, View.TRANSLATION_Y, 0f, -50f)
        val translateSubtitleUp =
            ObjectAnimator.ofFloat(binding.subtitle, View.TRANSLATION_Y, 0f, -50f)
        val translateFeedbackTitleUp =
            ObjectAnimator.ofFloat(binding.feedbackTitle, View.TRANSLATION_Y, 50f, 0f)
        val fadeTitle = ObjectAnimator.ofFloat(binding.title, View.ALPHA, 1f, 0f)
        val fadeSubtitle = ObjectAnimator.ofFloat(binding.subtitle, View.ALPHA, 1f, 0f)
        val fadeFeedbackTitle = ObjectAnimator.ofFloat(binding.feedbackTitle, View.ALPHA, 0f, 1f)

        translateTitleUp.duration = 200
        translateSubtitleUp.duration = 200
        translateFeedbackTitleUp.duration = 200
        fadeTitle.duration = 200
        fadeSubtitle.duration = 200
        fadeFeedbackTitle.duration = 200

        // Creating a AnimationSet
        val findScopeForView = ViewScopeRegistry.fromContext(binding.title.context).findScopeForView(binding.title)!!
        val animatorSet = AnimatorSet()
        // For 200 ms, the title and subtitle slide up 50 px and fade out while the feedback title
        // rises from 50 px below and fades in.
        animatorSet.playTogether(
            translateTitleUp,
            translateSubtitleUp,
            translateFeedbackTitleUp,
            fadeTitle,
            fadeSubtitle,
            fadeFeedbackTitle
        )
        animatorSet.addListener(ScopedAnimatorListenerAdapter(
            findScopeForView,
            object : SafeAnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.feedbackTitle.visibility = View.VISIBLE
                }

                // Hiding the title here is what makes later calls of animateOnSelection return
                // early.
                override fun onAnimationEnd(animation: Animator) {
                    binding.title.visibility = View.INVISIBLE
                    binding.subtitle.visibility = View.INVISIBLE
                    binding.surveyLayout.isEnabled = true
                }
            }
        ))
        // The runner is registered with the same scope as the listener and starts the set right
        // away.
        FFWdOnStopScopedAnimationRunner.newBuilder()
            .manage(animatorSet)
            .registerWithScope(findScopeForView)
            .createAndStartAnimator()
    }

    /**
     * Restores alpha and translation, hides the prompt and labels, empties the adapter and clears
     * the selection. The survey field is kept, so showImmediate() can still redisplay it.
     */
    fun resetViewState() {
        fun reset(view: View) {
            view.alpha = 1f
            view.translationY = 0f
            view.visibility = View.INVISIBLE
        }

        // Resetting prompt views
        reset(binding.title)
        reset(binding.subtitle)

        binding.feedbackTitle.visibility = View.INVISIBLE

        // Resetting labels
        reset(binding.startLabel)
        reset(binding.middleLabel)
        reset(binding.endLabel)

        // Sets the adapter's survey to null, so its item count drops to 0 and every item is
        // removed.
        surveyItemRecyclerAdapter.clear()
        selection = -1
    }

    fun setData(survey: SurveyViewState) {
        // Resetting first sets the selection to -1; showImmediate(survey) restores it afterwards
        // for answered surveys.
        resetViewState()
        this.survey = survey

        if (survey.type == TypeSurvey.PROVIDER_RATING) {
            // The provider name is bolded inside the formatted rate-your-provider string. A
            // message state that isn't MessageState.Message gives an empty provider.
            binding.title.text = boldProviderInRateYourProvider(survey.message.let { if (it is MessageState.Message) it.provider else "" })
            binding.subtitle.text = ""
            binding.startLabel.text = ""
            binding.middleLabel.text = ""
            binding.endLabel.text = ""
            // Provider ratings get the converted spacing; for example, 8 dp becomes 16 px at
            // density 2.0.
            surveyItemSpacingDecorator.spacing =
                UIUtil.dpToPx(
                    context,
                    spacingBetweenRatingsItems
                )
        } else {
            binding.title.text = survey.message.let { if (it is MessageState.Message) it.message else "" }
            binding.subtitle.text = ""
            // first() and last() throw NoSuchElementException when the options list is empty.
            binding.startLabel.text = survey.options.first().label
            binding.endLabel.text = survey.options.last().label
            if (survey.type == TypeSurvey.EXPECTATIONS) {
                // Takes the middle option's label: 5 options give lastIndex 4 and index 2, while 4
                // options give index 1 because of integer division.
                binding.middleLabel.text = survey.options[survey.options.lastIndex / 2].label
            } else {
                binding.middleLabel.text = ""
            }
            // Text boxes get no decorator spacing; their spacing comes from the recycler width and
            // setUpView in onLayout.
            surveyItemSpacingDecorator.spacing = 0
        }
    }

    fun showImmediate(survey: SurveyViewState) {
        setData(survey)
        // The selection is taken from SurveyAnswered.response; every other state shows with
        // nothing selected.
        selection = if (survey is SurveyViewState.SurveyAnswered) survey.response else -1
        showImmediate()
    }

    /**
     * Keeps the current survey and only changes which value shows as selected.
     */
    fun showImmediate(selection: Int) {
        this.selection = selection
        showImmediate()
    }

    private fun boldProviderInRateYourProvider(provider: String): SpannableString {
        val format = resources.getString(R.string.nps_survey_rate_your_provider, provider)
        // Finds the first occurrence of the provider name in the formatted text, so the bold span
        // covers exactly that name.
        val providerStartIndex = format.indexOf(provider)
        val providerEndIndex = providerStartIndex + provider.length
        val spannable = SpannableStringBuilder(format)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            providerStartIndex,
            providerEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into a SpannableString, which is the type this method returns.
        return SpannableString(spannable)
    }

    /**
     * Since the NPS and expectations surveys have a fixed number of response options, the size of `surveyViewRecyclerView`
     * should be equal to the width of this view, or else screen-size aware spacing between the text boxes wont work.
     */
    private fun fitRecyclerToConstraints(type: TypeSurvey) {
        // Copies the current params so that every field not set below is kept.
        val layoutParams = ConstraintLayout.LayoutParams(binding.surveyViewRecyclerView.layoutParams)
        val width = when (type) {
            // abs(left - right) is this view's current width in pixels; for example, left 0 and
            // right 1080 give a 1080 px wide recycler.
            TypeSurvey.NPS, TypeSurvey.EXPECTATIONS -> abs(left - right)
            TypeSurvey.PROVIDER_RATING -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layoutParams.width = width
        // Constraining both edges to the vertical half guideline centres the recycler on it.
        layoutParams.endToEnd = binding.verticalHalfGuideline.id
        layoutParams.startToStart = binding.verticalHalfGuideline.id
        layoutParams.topToBottom = binding.title.id
        // The recycler sits 10 dp below the title.
        layoutParams.topMargin = UIUtil.dpToPx(context, 10f)
        binding.surveyViewRecyclerView.layoutParams = layoutParams
    }

    private fun isTextBoxType(type: TypeSurvey): Boolean {
        return (type == TypeSurvey.EXPECTATIONS || type == TypeSurvey.NPS)
    }

    /**
     * Setting layout params inside fitRecyclerToConstraints requests another layout. The type
     * check below stops that from repeating on every pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        this.survey?.let {
            if (isTextBoxType(it.type)) {
                forEachViewHolder { viewHolder ->
                    (viewHolder as TextBoxViewHolder).setUpView(binding.surveyViewRecyclerView)
                }
            }
            if (it.type != mostRecentlyLayedOutSurveyType) {
                mostRecentlyLayedOutSurveyType = it.type
                fitRecyclerToConstraints(it.type)
            }
        }
    }

    /**
     * Walks the adapter positions and skips any position whose holder is not currently laid out,
     * where findViewHolderForAdapterPosition returns null.
     */
    private fun forEachViewHolder(block: (SurveyResponseViewHolder) -> Unit) {
        val itemCount = surveyItemRecyclerAdapter.itemCount
        for (i in 0 until itemCount) {
            (binding.surveyViewRecyclerView.findViewHolderForAdapterPosition(i))?.let { vh ->
                block(vh as SurveyResponseViewHolder)
            }
        }
    }

    /**
     * Returns null, changing nothing, when no survey has been set; otherwise it returns Unit.
     */
    fun showImmediate(): Unit? {
        return survey?.let {
            if (selection == -1) {
                binding.title.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.feedbackTitle.visibility = View.INVISIBLE
            } else {
                binding.title.visibility = View.INVISIBLE
                binding.subtitle.visibility = View.GONE
                binding.feedbackTitle.visibility = View.VISIBLE
            }

            if (it.type == TypeSurvey.PROVIDER_RATING) {
                binding.startLabel.visibility = View.INVISIBLE
                binding.middleLabel.visibility = View.INVISIBLE
                binding.endLabel.visibility = View.INVISIBLE
            } else {
                binding.startLabel.visibility = View.VISIBLE
                binding.endLabel.visibility = View.VISIBLE
                // NPS hides the middle label; expectations show the label that setData took from
                // the middle option.
                binding.middleLabel.visibility = if (it.type == TypeSurvey.NPS) View.INVISIBLE else View.VISIBLE
            }

            // Rebinding applies the stored selection to each item through onBindViewHolder.
            surveyItemRecyclerAdapter.setData(it)
        }
    }

    fun showWithTransition(): Unit? {
        return survey?.let {
            surveyItemRecyclerAdapter.setData(it)
            // Items appear through the recycler's layout animation on its next layout instead of
            // all at once.
            binding.surveyViewRecyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * Builds the intro animation but does not start it; the caller starts the returned set. Throws
     * NullPointerException if surveyLayout has no registered scope.
     */
    fun constructInAnimations(): Animator {

        val mainScope: ViewScope = ViewScopeRegistry.viewScopeOf(binding.surveyLayout)!!

        //Creating prompt animations
        val translateTitleUp: Animator = ObjectAnimator.ofFloat(binding.title, View.TRANSLATION_Y, 50f, 0f)
        val translateSubtitle =
            ObjectAnimator.ofFloat(binding.subtitle, View.TRANSLATION_Y, 50f, 0f)
        val fadeTitle = ObjectAnimator.ofFloat(binding.title, View.ALPHA, 0f, 1f)
        val fadeSubtitle = ObjectAnimator.ofFloat(binding.subtitle, View.ALPHA, 0f, 1f)
        // The prompt becomes visible as the animation starts, and the items are loaded only when
        // it ends.
        translateTitleUp.addListener(
            ScopedAnimatorListenerAdapter(
                mainScope,
                object : SafeAnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.title.visibility = View.VISIBLE
                        binding.subtitle.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        showWithTransition()
                    }
                }
            )
        )

        //Creating label animations
        val translateStartLabel: Animator =
            ObjectAnimator.ofFloat(binding.startLabel, View.TRANSLATION_Y, 50f, 0f)
        val translateMiddleLabel =
            ObjectAnimator.ofFloat(binding.middleLabel, View.TRANSLATION_Y, 50f, 0f)
        val translateEndLabel =
            ObjectAnimator.ofFloat(binding.endLabel, View.TRANSLATION_Y, 50f, 0f)

        val fadeStartLabel = ObjectAnimator.ofFloat(binding.startLabel, View.ALPHA, 0f, 1f)
        val fadeMiddleLabel =
            ObjectAnimator.ofFloat(binding.middleLabel, View.ALPHA, 0f, 1f)
        val fadeEndLabel = ObjectAnimator.ofFloat(binding.endLabel, View.ALPHA, 0f, 1f)

        translateStartLabel.addListener(
            ScopedAnimatorListenerAdapter(
                mainScope,
                object : SafeAnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.startLabel.visibility = View.VISIBLE
                        binding.middleLabel.visibility = View.VISIBLE
                        binding.endLabel.visibility = View.VISIBLE
                    }
                }
            ))
        val labelsAnimSet = AnimatorSet()
        labelsAnimSet.playTogether(
            translateStartLabel,
            translateMiddleLabel,
            translateEndLabel,
            fadeStartLabel,
            fadeMiddleLabel,
            fadeEndLabel
        )
        // The labels wait for the items to come in: 400 ms plus 30 ms for each option after the
        // first. For example, 11 options give 700 ms, and with no survey the delay is 400 ms.
        labelsAnimSet.startDelay = (400.0 + 30.0 * ((survey?.options?.size ?: 1) - 1)).toLong()

        //Creating a AnimationSet
        val animatorSet = AnimatorSet()
        // The prompt animators have no duration set, so they run at the animator default while the
        // label set follows after its delay.
        animatorSet.playTogether(
            labelsAnimSet,
            translateTitleUp,
            translateSubtitle,
            fadeTitle,
            fadeSubtitle
        )

        return animatorSet
    }

    /**
     * Sets the selection and updates every response item to it without animation.
     */
    fun setSelectionImmediate(selection: Int) {
        this.selection = selection
        // Only attached holders change here; the others are set from the stored selection when
        // they are bound.
        forEachViewHolder { viewHolder -> viewHolder.setSelectionImmediate(viewHolder.getSelectionState(selection)) }
    }

    /**
     * A RecyclerView adapter that houses the response items of a SurveyView.
     * This implementation provides two kinds of views:
     * 1) Rating stars provided by `StarViewHolder`
     * 2) Text boxes with selections for NPS/Expectations provided by `TextBoxViewHolder`
     */
    private inner class ResponseAdapter : RecyclerView.Adapter<SurveyResponseViewHolder>() {
        /**
         * Only typeRating changes which layout is inflated; the expectations and net-promoter
         * types both produce text boxes.
         */
        val typeRating: Int = 0
        val typeExpectations: Int = typeRating + 1
        val typeNetPromoter: Int = typeRating + 2

        /**
         * Kept apart from the outer survey field: clear sets it to null while the outer survey
         * stays.
         */
        var survey: SurveyViewState? = null
            private set

        fun clear() {
            setData(null)
        }

        fun setData(survey: SurveyViewState?) {
            this.survey = survey
            // Rebinds every item, because any change of survey may change the type, the count and
            // the options.
            notifyDataSetChanged()
        }

        override fun getItemCount() = if (survey != null && survey?.options != null) {
            survey!!.options.size
        } else {
            0
        }

        override fun onBindViewHolder(
            viewHolder: SurveyResponseViewHolder,
            position: Int
        ) {
            // The click listener captures the position at bind time and reports that option's
            // value, not its index.
            survey?.let { nonNullSurvey ->
                viewHolder.setListener(View.OnClickListener {
                    onAnswerSelected(
                        nonNullSurvey.options[position].value
                    )
                })
                viewHolder.bind(nonNullSurvey.options[position])
                // Recycled holders are forced to the current selection without animation, so
                // scrolled or rebound items match the other items.
                viewHolder.setSelectionImmediate(viewHolder.getSelectionState(selection))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SurveyResponseViewHolder {
            //Inflate the RecyclerView item layout xml.
            val layoutInflater = LayoutInflater.from(context)
            return if (viewType == typeRating) {
                val view = layoutInflater.inflate(R.layout.item_survey_star, parent, false)
                StarViewHolder(view)
            } else {
                val view = layoutInflater.inflate(R.layout.item_survey_text_box, parent, false)
                // Each text box is told the parent and the item count when it is created.
                TextBoxViewHolder(view, parent, itemCount)
            }
        }

        /**
         * Every position has the same view type, chosen by the survey type; with no survey it
         * falls back to rating.
         */
        override fun getItemViewType(position: Int): Int {
            return survey?.let {
                when (it.type) {
                    TypeSurvey.PROVIDER_RATING -> typeRating
                    TypeSurvey.EXPECTATIONS -> typeExpectations
                    TypeSurvey.NPS -> typeNetPromoter
                }
            } ?: typeRating
        }
    }

    /**
     * Spacing is read on each offset pass, so changing it in setData affects the next layout.
     */
    private class Decorator(internal var spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val nextSpacing = spacing
            val itemCount = parent.adapter?.itemCount ?: 0
            val itemIndex = parent.getChildAdapterPosition(view)

            // Edge items get the full spacing on their outer side and half on inner sides, so
            // neighbouring gaps match the edges. With spacing 16 and 3 items: item 0 gets 16 left
            // and 8 right, item 1 gets 8 and 8, item 2 gets 8 and 16.
            outRect.left = if (itemIndex == 0) nextSpacing else nextSpacing / 2
            outRect.right =
                if (itemIndex == itemCount - 1) nextSpacing else nextSpacing / 2
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
