/*
 * Picks which results, speed or video, a state or action applies to.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

enum class ResultViewType {
    SPEED, VIDEO
}
