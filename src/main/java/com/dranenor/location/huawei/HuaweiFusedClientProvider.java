/*
 * Supplies a Huawei Mobile Services fused location client in the same way as the Google provider.
 * Each get call checks HMS availability and returns an empty Optional unless the check reports
 * SUCCESS.
 */
package com.dranenor.location.huawei;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.Optional;

public class HuaweiFusedClientProvider implements O2Provider<Optional<FusedLocationProviderClient>> {

  private final Context mContext;

  public HuaweiFusedClientProvider(final Context context) {
    mContext = context;
  }

  @Override
  public Optional<FusedLocationProviderClient> get() {
    // The check runs before the client is created, so devices without usable HMS get an empty
    // result instead.
    if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(mContext)
        != ConnectionResult.SUCCESS) {
      return Optional.createEmpty();
    }
    return Optional.create(LocationServices.getFusedLocationProviderClient(mContext));
  }
}
