/*
 * One selectable survey answer: an integer value with an optional label, duplicated through copy.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.lang.Duplicable

data class RSSurveyOption(
        val value: Int,
        val label: String? = null
) : Duplicable<RSSurveyOption> {

    override fun duplicate(): RSSurveyOption = copy()
}
