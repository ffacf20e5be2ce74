/*
 * A tooltip-style blurb that explains one speed test result or usage indicator, laid over the
 * internet screen inside its root ConstraintLayout. Building it attaches it, hidden, to that root
 * and pins its end edge beside the results layout. One of the set...Blurb methods then fills in
 * the icon, text and colour for a SpeedtestBlurbType and sets the blurb's top from the tapped
 * view. Every public setter applies content before placement.
 */
package com.dranenor.mobile4.screens.main.internet.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranenor.mobile4.screens.main.maininternet.cards.ContextualIndicatorItemView
import com.dranenor.mobile4.views.InTabStandardDialog
import org.syrario.android.speedtest.databinding.DialogSpeedtestBlurbBinding
import org.syrario.android.speedtest.databinding.FragmentInternetBinding
import org.syrario.android.speedtest.gworld.R

class SpeedtestBlurbDialog(
    mainRootView: ViewGroup,
    context: Context
) : InTabStandardDialog(context)
{
    /**
     * Inflated with this view as parent and attached at once, so the binding's views become
     * children of this dialog.
     */
    val binding = DialogSpeedtestBlurbBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Binds to the internet fragment layout that is already inflated so the results layout's
     * position can be read. mainRootView must contain that layout's views, or the bind fails.
     */
    private val internetBinding = FragmentInternetBinding.bind(mainRootView)

    init {
        // Starts gone, so the blurb stays invisible until it is shown.
        visibility = GONE
        // Zero size with all four edges constrained to background_curtain makes the dialog take
        // exactly the curtain's bounds.
        val paramsInPlace = ConstraintLayout.LayoutParams(0, 0)
        paramsInPlace.topToTop = R.id.background_curtain
        paramsInPlace.startToStart = R.id.background_curtain
        paramsInPlace.bottomToBottom = R.id.background_curtain
        paramsInPlace.endToEnd = R.id.background_curtain
        mainRootView.addView(this, paramsInPlace)

        // Set end of blurb
        if (internetBinding.resultsAssemblyLayout.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Positions are read at construction, so the results layout must already be laid out
            // for them to mean anything. For right-to-left layout, the results layout's left edge
            // minus the margin is used as the guideline's distance from the end.
            val end = internetBinding.resultsAssemblyLayout.root.left.toFloat() - context.resources.getDimension(R.dimen.speedtest_blurb_end_margin)
            binding.blurbGuidelineEnd.setGuidelineEnd(end.toInt())
        } else {
            // For left-to-right layout, the right edge plus the margin becomes the distance from
            // the start. For example, right 300 px and margin 16 px put the guideline at 316.
            val end = internetBinding.resultsAssemblyLayout.root.right.toFloat() + context.resources.getDimension(R.dimen.speedtest_blurb_end_margin)
            binding.blurbGuidelineEnd.setGuidelineBegin(end.toInt())
        }
        dialog = binding.dialogContent
        background = binding.dialogBackground
    }

    /**
     * Calls the four-argument overload first because that one hides the subtext, so the subtext
     * and its visibility must be set afterwards or it would stay hidden.
     */
    private fun setBlurbContent(icon: Int, text: Int, subtext: Int, color: Int, type: SpeedtestBlurbType) {
        setBlurbContent(icon, text, color, type)
        binding.blurbSubtext.text = context.getText(subtext)
        binding.blurbSubtext.visibility = VISIBLE
    }

    /**
     * Sizes the icon by type: the three result types get the small dimensions and the four usage
     * types get the large ones. The when covers every enum value, so a new type must be added
     * here. The subtext is hidden so that content set earlier on the same instance doesn't leave
     * an old subtext showing.
     */
    private fun setBlurbContent(icon: Int, text: Int, color: Int, type: SpeedtestBlurbType) {
        val params = binding.blurbIcon.layoutParams
        when (type) {
            SpeedtestBlurbType.DOWNLOAD,
            SpeedtestBlurbType.UPLOAD,
            SpeedtestBlurbType.LATENCY -> {
                params.width = context.resources.getDimension(R.dimen.speedtest_blurb_icon_width_small).toInt()
                params.height = context.resources.getDimension(R.dimen.speedtest_blurb_icon_height_small).toInt()
            }
            SpeedtestBlurbType.WEB_BROWSING,
            SpeedtestBlurbType.VIDEO_STREAMING,
            SpeedtestBlurbType.GAMING,
            SpeedtestBlurbType.VIDEO_CALLING -> {
                params.width = context.resources.getDimension(R.dimen.speedtest_blurb_icon_width_large).toInt()
                params.height = context.resources.getDimension(R.dimen.speedtest_blurb_icon_height_large).toInt()
            }
        }
        binding.blurbIcon.layoutParams = params
        binding.blurbIcon.setImageResource(icon)
        // color is a colour resource id resolved through the context, not a colour value.
        binding.blurbIcon.setColorFilter(context.getColor(color))
        binding.blurbText.text = context.getText(text)
        binding.blurbSubtext.visibility = GONE
    }

    /**
     * For a ContextualIndicatorItemView the blurb sits below the whole results layout. For other
     * views, their bottom, which is relative to their parent, is offset by the results layout's
     * top. For example, bottom 120 px and top 80 px give a guideline at 200.
     */
    private fun setBlurbPlacement(referenceView: View) {
        val top = if (referenceView is ContextualIndicatorItemView) {
            internetBinding.resultsAssemblyLayout.root.bottom
        } else {
            referenceView.bottom + internetBinding.resultsAssemblyLayout.root.top
        }
        binding.blurbGuidelineTop.setGuidelineBegin(top)
    }

    fun setDownloadBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_download, R.string.speedtest_blurb_download, R.color.dranenor_green, SpeedtestBlurbType.DOWNLOAD)
        setBlurbPlacement(referenceView)
    }

    fun setUploadBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_upload, R.string.speedtest_blurb_upload, R.color.test_result_upload_icon_connection_mode_multi, SpeedtestBlurbType.UPLOAD)
        setBlurbPlacement(referenceView)
    }

    fun setLatencyBlurb(referenceView: View) {
        // The only blurb that passes a subtext, so it is the only one that shows the subtext line.
        setBlurbContent(R.drawable.ic_ping, R.string.speedtest_blurb_ping_text, R.string.speedtest_blurb_ping_subtext, R.color.dranenor_yellow, SpeedtestBlurbType.LATENCY)
        setBlurbPlacement(referenceView)
    }

    fun setWebBrowsingBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_web_browsing, R.string.speedtest_blurb_web_browsing, R.color.dranenor_mid_grey, SpeedtestBlurbType.WEB_BROWSING)
        setBlurbPlacement(referenceView)
    }

    fun setVideoStreamingBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_video_streaming, R.string.speedtest_blurb_video_streaming_text, R.color.dranenor_mid_grey, SpeedtestBlurbType.VIDEO_STREAMING)
        setBlurbPlacement(referenceView)
    }

    fun setOnlineGamingBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_online_gaming, R.string.speedtest_blurb_online_gaming, R.color.dranenor_mid_grey, SpeedtestBlurbType.GAMING)
        setBlurbPlacement(referenceView)
    }

    fun setVideoCallingBlurb(referenceView: View) {
        setBlurbContent(R.drawable.ic_video_chat, R.string.speedtest_blurb_video_calling, R.color.dranenor_mid_grey, SpeedtestBlurbType.VIDEO_CALLING)
        setBlurbPlacement(referenceView)
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        // Only the background is wired, so a tap anywhere on it calls the listener.
        binding.dialogBackground.setOnClickListener(listener)
    }

    // Not used by this dialog
    override fun setOnCancelButton(listener: View.OnClickListener) {
        return
    }

    // Not used by this dialog
    override fun setOnOkButton(listener: View.OnClickListener) {
        return
    }
}
