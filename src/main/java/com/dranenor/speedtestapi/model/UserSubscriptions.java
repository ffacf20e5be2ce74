/*
 * Groups a user's subscriptions with the VpnAccount held in vpn into one Gson-mapped bean. The
 * list starts empty and either grows through addSubscriptionsItem or is replaced as a whole.
 * equals, hashCode and toString cover both the list and vpn.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class UserSubscriptions {
  @SerializedName(SERIALIZED_NAME_VPN)
  private VpnAccount vpn;

  /**
   * Initialized to an empty list, so a fresh object has no null here and can take items at once.
   */
  @SerializedName(SERIALIZED_NAME_SUBSCRIPTIONS)
  private List<UserSubscription> subscriptions = new ArrayList<>();

  /**
   * Appends in call order and keeps duplicates. It has no null check, so after subscriptions(null)
   * or setSubscriptions(null) it throws NullPointerException.
   */
  public UserSubscriptions addSubscriptionsItem(UserSubscription subscriptionsItem) {
    this.subscriptions.add(subscriptionsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserSubscriptions userSubscriptions = (UserSubscriptions) o;
    // Lists compare element by element in order using UserSubscription.equals, so the same
    // subscriptions in a different order make the objects unequal.
    return Objects.equals(this.subscriptions, userSubscriptions.subscriptions)
        && Objects.equals(this.vpn, userSubscriptions.vpn);
  }

  public List<UserSubscription> getSubscriptions() {
    return subscriptions;
  }

  public VpnAccount getVpn() {
    return vpn;
  }

  @Override
  public int hashCode() {
    return Objects.hash(subscriptions, vpn);
  }

  public void setSubscriptions(List<UserSubscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setVpn(VpnAccount vpn) {
    this.vpn = vpn;
  }

  /**
   * Stores the caller's list itself, so later adds through addSubscriptionsItem also change the
   * caller's list.
   */
  public UserSubscriptions subscriptions(List<UserSubscription> subscriptions) {
    this.subscriptions = subscriptions;
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class UserSubscriptions {\n");
    sb.append("    subscriptions: ").append(toIndentedString(subscriptions)).append("\n");
    sb.append("    vpn: ").append(toIndentedString(vpn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public UserSubscriptions vpn(VpnAccount vpn) {
    this.vpn = vpn;
    return this;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_SUBSCRIPTIONS = "subscriptions";

  public static final String SERIALIZED_NAME_VPN = "vpn";

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second;
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    return 1;
  }
}
