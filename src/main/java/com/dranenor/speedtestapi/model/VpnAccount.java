/*
 * Response model for a VPN account filled by Gson, with getters only. subscriptionType is read
 * through SubscriptionType's adapter, so an unknown kind fails the parse. maxConnectUsageGB is a
 * boxed Integer and is null when its key is absent.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The VPN account of a user: its credentials, its kind, and the data it may use.
 */
public class VpnAccount {
  public static final String SERIALIZED_NAME_CREDENTIALS = "credentials";
  @SerializedName(SERIALIZED_NAME_CREDENTIALS)
  private VpnAccountCredentials credentials;

  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE = "subscriptionType";
  @SerializedName(SERIALIZED_NAME_SUBSCRIPTION_TYPE)
  private SubscriptionType subscriptionType;

  public static final String SERIALIZED_NAME_MAX_CONNECT_USAGE_GB = "maxConnectUsageGB";
  @SerializedName(SERIALIZED_NAME_MAX_CONNECT_USAGE_GB)
  private Integer maxConnectUsageGB;

  public VpnAccountCredentials getCredentials() {
    return credentials;
  }

  public SubscriptionType getSubscriptionType() {
    return subscriptionType;
  }

  public Integer getMaxConnectUsageGB() {
    return maxConnectUsageGB;
  }
}
