package com.dranenor.mobile4.screens.main.navigation.video

import androidx.navigation.NavController

/**
 * Navigation for the video test screens, driven through a bound [NavController]
 */
interface VideoNavigator {
    fun bind(navController: NavController)
    /**
     * Drops the controller; call bind again before navigation resumes.
     */
    fun unbind()
}
