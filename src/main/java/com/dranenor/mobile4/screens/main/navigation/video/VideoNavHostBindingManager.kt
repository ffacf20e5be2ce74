package com.dranenor.mobile4.screens.main.navigation.video

import androidx.navigation.fragment.NavHostFragment

/**
 * Binds the [VideoNavigator] to the lifecycle of the video [NavHostFragment]
 */
interface VideoNavHostBindingManager {
    /**
     * Each call adds another lifecycle observer, so bind once per fragment instance.
     */
    fun bind(videoHostFragment: NavHostFragment)
}
