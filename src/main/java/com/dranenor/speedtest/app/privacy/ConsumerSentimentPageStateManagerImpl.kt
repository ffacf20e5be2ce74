/*
 * Stores the consumer sentiment page flag in SettingsDb: it reads true until the page is marked
 * shown, then stays false.
 */
package com.dranenor.speedtest.app.privacy

import com.dranenor.speedtestengine.SettingsDb
import io.reactivex.Completable

class ConsumerSentimentPageStateManagerImpl(private val settings: SettingsDb) :
    ConsumerSentimentPageStateManager {

  override fun shouldShowConsumerSentimentPage(): Boolean {
    return settings.getSettingBoolean(PREF_SHOW_CONSUMER_SENTIMENT_PAGE_KEY, true)
  }

  override fun setConsumerSentimentPageShown(): Completable {
    // The settings write runs only when the returned Completable is subscribed.
    return Completable.fromAction {
      settings.setSettingBoolean(PREF_SHOW_CONSUMER_SENTIMENT_PAGE_KEY, false)
    }
  }
}
