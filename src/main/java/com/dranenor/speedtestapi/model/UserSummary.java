/*
 * Response holding a user's subscriptions, access and VPN account as Gson fills them. An absent
 * key leaves its field null, so subscriptions can be null rather than empty. vpn has only a
 * getter, while subscriptions and user also have chained setters returning this.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user with their subscriptions and, when they have one, their VPN account.
 */
public class UserSummary {
  public static final String SERIALIZED_NAME_SUBSCRIPTIONS = "subscriptions";
  @SerializedName(SERIALIZED_NAME_SUBSCRIPTIONS)
  private List<UserSubscription> subscriptions;

  public static final String SERIALIZED_NAME_USER = "user";
  @SerializedName(SERIALIZED_NAME_USER)
  private UserAccess user;

  public static final String SERIALIZED_NAME_VPN = "vpn";
  @SerializedName(SERIALIZED_NAME_VPN)
  private VpnAccount vpn;

  public UserSummary subscriptions(List<UserSubscription> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  public List<UserSubscription> getSubscriptions() {
    return subscriptions;
  }

  public UserSummary user(UserAccess user) {
    this.user = user;
    return this;
  }

  public UserAccess getUser() {
    return user;
  }

  public VpnAccount getVpn() {
    return vpn;
  }
}
