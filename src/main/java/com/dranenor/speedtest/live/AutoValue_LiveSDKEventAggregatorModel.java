/*
 * Value holder pairing a LiveAggregator with the list of live event names it consumes. The
 * constructor rejects null for either field and keeps a reference to the given list, so changes
 * made through that list show here; equals, hashCode and toString are built from both fields.
 */
package com.dranenor.speedtest.live;

import java.util.List;

@SuppressWarnings("Immutable")
    final class AutoValue_LiveSDKEventAggregatorModel extends LiveSDKEventAggregatorModel {

  private final LiveAggregator liveAggregator;
  private final List<String> liveEvents;

  AutoValue_LiveSDKEventAggregatorModel(
      LiveAggregator liveAggregator,
      List<String> liveEvents) {
    if (liveAggregator == null) {
      throw new NullPointerException("Null liveAggregator");
    }
    this.liveAggregator = liveAggregator;
    if (liveEvents == null) {
      throw new NullPointerException("Null liveEvents");
    }
    this.liveEvents = liveEvents;
  }

  @Override
  public LiveAggregator liveAggregator() {
    return liveAggregator;
  }

  @Override
  public List<String> liveEvents() {
    return liveEvents;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LiveSDKEventAggregatorModel and compares through its accessors, not only this
    // class.
    if (o instanceof LiveSDKEventAggregatorModel) {
      LiveSDKEventAggregatorModel that = (LiveSDKEventAggregatorModel) o;
      return (this.liveAggregator.equals(that.liveAggregator()))
           && (this.liveEvents.equals(that.liveEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order: start at 1, multiply by 1000003, XOR the aggregator hash,
    // multiply again, XOR the list hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= liveAggregator.hashCode();
    h *= 1000003;
    h ^= liveEvents.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LiveSDKEventAggregatorModel{"
         + "liveAggregator=" + liveAggregator + ", "
         + "liveEvents=" + liveEvents
        + "}";
  }
}
