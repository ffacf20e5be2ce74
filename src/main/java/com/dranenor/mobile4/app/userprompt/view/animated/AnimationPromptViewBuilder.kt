/*
 * Collects a title, a message, one button and a dismiss listener for an animated prompt. create()
 * then hands them to a view holder that the factory chooses from the extras. setExtras must be
 * called before create(), or create() throws IllegalArgumentException. Negative buttons are
 * rejected with an alarm instead of being stored.
 */
package com.dranenor.mobile4.app.userprompt.view.animated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics

class AnimationPromptViewBuilder(
    private val viewHolderFactory: AnimationPromptViewHolderFactory
) : PromptViewBuilder {
    private var viewTitle: CharSequence? = null
    private var viewMessage: CharSequence? = null
    private var ctaBinding: Pair<Int, View.OnClickListener>? = null
    private var dismissListener: View.OnClickListener? = null
    private var extraData: Bundle? = null

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        dismissListener = listener
        return this
    }

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        extraData = extras
        return this
    }

    override fun setPrimaryMessage(message: CharSequence?): PromptViewBuilder {
        viewMessage = message
        return this
    }

    /**
     * Both arguments are discarded, and the builder is returned so chained calls still work.
     */
    override fun setNegativeButton(textId: Int, listener: View.OnClickListener?): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException(
            "This type of prompt does not accept negative option text")
        )
        return this
    }

    override fun setPositiveButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        ctaBinding = Pair(textId, listener)
        return this
    }

    override fun setTitle(title: CharSequence?): PromptViewBuilder {
        viewTitle = title
        return this
    }

    override fun create(inflater: LayoutInflater, container: ViewGroup?): View {
        // The extras are mandatory because the factory selects the holder from them. The factory
        // itself also throws when the type is unsupported or the animation id is missing.
        val extras = extraData ?: throw IllegalArgumentException("You need to provide extras for this builder")
        val holder = viewHolderFactory.build(extras)

        // No secondary button is passed, so the holder's null defaults apply to it. If
        // setPositiveButton was never called, the text resource and handler are both null.
        return holder.build(
            title = viewTitle,
            body = viewMessage,
            primaryCtaTextRes = ctaBinding?.first,
            primaryCtaHandler = ctaBinding?.second,
            dismissHandler = dismissListener,
            inflater = inflater,
            container = container
        )
    }
}
