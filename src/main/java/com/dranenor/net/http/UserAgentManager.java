/*
 * Builds one User-Agent string from the app version, several build fields of the device and the
 * package name, and keeps it unchanged for callers to read. The one-argument create makes its own
 * AppVersionManager and hands off to the two-argument one.
 */
package com.dranenor.net.http;

import android.content.Context;
import android.os.Build;

import com.dranenor.speedtest.app.AppVersionManager;

import java.util.Locale;

public class UserAgentManager {
  private final String mUserAgent;

  public UserAgentManager(String userAgent) {
    mUserAgent = userAgent;
  }

  public static UserAgentManager create(Context context) {
    AppVersionManager appVersion = new AppVersionManager(context);

    return create(context, appVersion);
  }

  public static UserAgentManager create(Context context, AppVersionManager appVersionManager) {
    // Locale.US keeps the formatting the same whatever the device locale. The bracketed fields
    // follow the order release, brand, device, manufacturer, model, product.
    String userAgent =
        String.format(
            Locale.US,
            "Speedtest/%s (Android %s; %s; %s; %s; %s; %s) (%s)",
            appVersionManager.getAppVersionExtended().getVersion(),
            Build.VERSION.RELEASE,
            Build.BRAND,
            Build.DEVICE,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            context.getPackageName());

    return new UserAgentManager(userAgent);
  }

  public String getUserAgent() {
    return mUserAgent;
  }
}
