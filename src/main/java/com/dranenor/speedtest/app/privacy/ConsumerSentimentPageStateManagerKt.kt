/*
 * Settings key for the boolean consumer sentiment page flag.
 */
package com.dranenor.speedtest.app.privacy

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PREF_SHOW_CONSUMER_SENTIMENT_PAGE_KEY = "show_consumer_sentiment_page:Boolean"
