/*
 * Decides whether a URL string counts as navigable. The scheme must be http or https. The
 * authority and path must each equal, ignoring case, an entry in one of two string-array
 * resources, or in the arrays passed to the package-private constructor.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.net.Uri;

import org.syrario.android.speedtest.gworld.R;

public class NavigableUriHelper {

  private final String[] mNavigableAuthorities;
  private final String[] mNavigablePaths;

  public NavigableUriHelper(Context context) {
    this(
        context.getResources().getStringArray(R.array.dranenor_web_view_navigable_authorities),
        context.getResources().getStringArray(R.array.dranenor_web_view_navigable_paths));
  }

  NavigableUriHelper(String[] navigableAuthorities, String[] navigablePaths) {
    mNavigableAuthorities = navigableAuthorities;
    mNavigablePaths = navigablePaths;
  }

  public boolean isNavigableUrl(String url) {
    if (url == null) {
      return false;
    }

    Uri uri = Uri.parse(url);

    return uri != null && matchesNavigableScheme(uri.getScheme())
        && matchesNavigableAuthority(uri) && matchesNavigablePath(uri);
  }

  private boolean matchesNavigableAuthority(Uri uri) {
    for (String navigableAuthority : mNavigableAuthorities) {
      if (navigableAuthority.equalsIgnoreCase(uri.getAuthority())) {
        return true;
      }
    }
    return false;
  }

  private boolean matchesNavigablePath(Uri uri) {
    for (String navigablePath : mNavigablePaths) {
      if (navigablePath.equalsIgnoreCase(uri.getPath())) {
        return true;
      }
    }
    return false;
  }

  private static boolean matchesNavigableScheme(String scheme) {
    return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
  }

}
