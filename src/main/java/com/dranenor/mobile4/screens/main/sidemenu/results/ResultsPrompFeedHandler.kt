package com.dranenor.mobile4.screens.main.sidemenu.results

import androidx.lifecycle.j
import androidx.lifecycle.m
import androidx.lifecycle.y

/**
 * linkUserPromptFeed is bound to ON_RESUME and cleanUserPromptFeed to ON_PAUSE.
 */
internal interface ResultsPrompFeedHandler : m {

    @y(j.a.ON_PAUSE)
    fun cleanUserPromptFeed()

    @y(j.a.ON_RESUME)
    fun linkUserPromptFeed()
}
