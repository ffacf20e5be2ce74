package com.dranenor.framework;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Objects;

public class FindInContextChain {

  /**
   * Walks the chain of wrapped contexts, and then the application context, looking for a context
   * assignable to the wanted type. If none is found, the Application of an Activity or Service is
   * checked as well.
   *
   * @param initialContext A context class that is wrapping the Context that we want to get access
   *                       to.
   * @param wanted type wanted
   * @param <T> wanted type.
   * @return Context wrapped by the initialContext that's of the same type being requested
   * @throws IllegalStateException if no matching context is found
   */
  public static <T> T findContextWith(Context initialContext, Class<T> wanted) {
    Context ctx = initialContext;
    // The walk also ends if a base or application context is null.
    while (ctx != null) {
      // Matches by assignability, so any subclass or implementation of wanted satisfies the
      // search.
      if (wanted.isAssignableFrom(ctx.getClass())) {
        return Objects
            .requireNonNull(wanted.cast(ctx));
      }
      // An Application is not unwrapped to its base context. It falls through to the
      // application-context check instead.
      if (ctx instanceof ContextWrapper && !(ctx instanceof Application)) {
        ctx = ((ContextWrapper)ctx).getBaseContext();
      } else if (ctx != ctx.getApplicationContext()) {
        // For non-wrapper contexts continue with the application context
        ctx = ctx.getApplicationContext();
      } else {
        // The application context is this context itself, so nothing further can be reached.
        break;
      }
    }

    // Fall back to the Application of an Activity or Service.
    T matchingCtx = findApplicationWith(initialContext, wanted);

    if (matchingCtx != null) {
      return matchingCtx;
    }

    throw new IllegalStateException(
        "Unable to find wrapped context: " + initialContext + " that is of " + wanted);
  }

  private static <T> T findApplicationWith(Context initialContext, Class<T> wanted) {

    final Application fromApplication;
    final String type;

    if (initialContext instanceof Activity) {
      Activity a = (Activity)initialContext;
      fromApplication = a.getApplication();
      type = "activity";
    } else if (initialContext instanceof Service) {
      Service a = (Service)initialContext;
      fromApplication = a.getApplication();
      type = "service";
    } else {
      return null;
    }

    // Only a match on the Application returns non-null. Both outcomes are logged.
    if (wanted.isAssignableFrom(fromApplication.getClass())) {
      O2DevMetrics.info("FindInContextChain", "Found interface on " + type);
      return wanted.cast(fromApplication);
    } else {

      O2DevMetrics.info("FindInContextChain", "Not found interface on activity or service");
      return null;
    }
  }

}
