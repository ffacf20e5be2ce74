/*
 * Tracks building a share intent: in progress, created, or failed.
 */
package com.dranenor.speedtest.video

enum class ShareIntentState {
  INTENT_CREATED,
  INTENT_CREATING,
  INTENT_FAILED
}
