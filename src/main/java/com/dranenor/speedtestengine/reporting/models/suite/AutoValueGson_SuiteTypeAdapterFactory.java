/*
 * Tells Gson which adapter to use for the three report value types of this package, and returns
 * null for any other type so that Gson consults its remaining factories.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranenor.speedtestengine.reporting.models.Dynamic;

final class AutoValueGson_SuiteTypeAdapterFactory extends SuiteTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so concrete report classes get their parent's
    // adapter.
    if (Dynamic.ScalingResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Dynamic.ScalingResult.typeAdapter(gson);
    }
    if (Dynamic.StopResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Dynamic.StopResult.typeAdapter(gson);
    }
    if (TransferReadingReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TransferReadingReport.typeAdapter(gson);
    }
    return null;
  }
}
