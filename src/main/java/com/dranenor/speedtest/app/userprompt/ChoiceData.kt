/*
 * Choice entry holding an Int key and an Int display text.
 */
package com.dranenor.speedtest.app.userprompt

data class ChoiceData(val key: Int, val displayText: Int)
