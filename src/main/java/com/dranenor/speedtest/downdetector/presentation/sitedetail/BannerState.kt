/*
 * Three banner levels: Normal, PossibleProblems and Problems.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

enum class BannerState {
    Normal,
    PossibleProblems,
    Problems
}
