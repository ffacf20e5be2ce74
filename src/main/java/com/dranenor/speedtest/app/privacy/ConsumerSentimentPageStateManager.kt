package com.dranenor.speedtest.app.privacy

import io.reactivex.Completable

/**
 * Tracks whether the consumer sentiment page should be shown.
 */
interface ConsumerSentimentPageStateManager {

  /**
   * Returns true if the consumer sentiment page should be shown.
   */
  fun shouldShowConsumerSentimentPage(): Boolean

  /**
   * Mark that the consumer sentiment page has been shown
   */
  fun setConsumerSentimentPageShown(): Completable
}
