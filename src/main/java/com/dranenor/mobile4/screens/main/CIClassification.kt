/*
 * Declares a loading state followed by scores one to five.
 */
package com.dranenor.mobile4.screens.main

/**
 * Score of one contextual indicator: LOADING until the suite completes, then ONE to FIVE.
 */
enum class CIClassification {
    LOADING,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE
}
