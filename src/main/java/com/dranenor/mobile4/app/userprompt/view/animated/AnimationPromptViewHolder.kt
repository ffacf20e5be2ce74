/*
 * Contract for building a prompt view from an optional title, body, up to two buttons and a
 * dismiss handler. Every content parameter defaults to null, so callers name only what they need.
 */
package com.dranenor.mobile4.app.userprompt.view.animated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface AnimationPromptViewHolder {
    fun build(
        title: CharSequence? = null,
        body: CharSequence? = null,
        primaryCtaTextRes: Int? = null,
        primaryCtaHandler: View.OnClickListener? = null,
        secondaryCtaTextRes: Int? = null,
        secondaryCtaHandler: View.OnClickListener? = null,
        dismissHandler: View.OnClickListener? = null,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View
}
