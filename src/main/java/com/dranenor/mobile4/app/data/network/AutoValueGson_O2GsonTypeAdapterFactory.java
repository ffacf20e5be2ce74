/*
 * Gson TypeAdapterFactory that serves the JSON models listed below. When the requested type
 * matches one of them, it returns the adapter from that model's static typeAdapter(gson) method.
 * For any other type it returns null, which under Gson's factory contract makes Gson ask the next
 * registered factory.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranenor.mobile4.app.data.ratings.Rating;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.UserFeedbackModel;

final class AutoValueGson_O2GsonTypeAdapterFactory extends O2GsonTypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Each test asks whether the requested raw type is the model type or a subtype of it, so
    // generated subclasses match as well. The first matching test wins.
    Class<? super T> rawType = type.getRawType();
    if (Rating.AppVersion.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Rating.AppVersion.typeAdapter(gson);
    }
    if (Rating.Device.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Rating.Device.typeAdapter(gson);
    }
    if (Rating.Request.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Rating.Request.typeAdapter(gson);
    }
    if (Rating.Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Rating.Response.typeAdapter(gson);
    }
    if (Rating.ResultLink.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Rating.ResultLink.typeAdapter(gson);
    }
    if (UserFeedbackModel.Comment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFeedbackModel.Comment.typeAdapter(gson);
    }
    if (UserFeedbackModel.Request.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFeedbackModel.Request.typeAdapter(gson);
    }
    if (UserFeedbackModel.Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserFeedbackModel.Response.typeAdapter(gson);
    }
    if (UserRating.Request.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserRating.Request.typeAdapter(gson);
    }
    if (UserRating.Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserRating.Response.typeAdapter(gson);
    }
    // Null means this factory has no adapter for the type.
    return null;
  }
}
