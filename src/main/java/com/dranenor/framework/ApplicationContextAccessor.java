package com.dranenor.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ApplicationContextAccessor {
  /**
   * Returns the application context for the given context.
   *
   * @param initialContext Activity, Application or other context
   * @return the Application itself, the Activity's Application, or the context's
   *     application context
   */
  public static Context getApplicationContext(Context initialContext) {
    // An Application is already the application-level context and is returned as is.
    if (initialContext instanceof Application) {
      return initialContext;
    }
    if (initialContext instanceof Activity) {
      // For an Activity, its owning Application is used rather than getApplicationContext().
      return ((Activity)initialContext).getApplication();
    }

    // Any other context falls back to the framework's application context.
    return initialContext.getApplicationContext();
  }
}
