/*
 * Describes one subscription by a type name and three timestamps, as a bean that Gson binds to
 * JSON keys through the SERIALIZED_NAME_ constants. Values go in through chaining methods that
 * return this or through void setters. equals, hashCode and toString all work over the same four
 * fields.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class UserSubscription {
  /**
   * Timestamps are OffsetDateTime values, which keep their offset. Nothing enforces an order among
   * creationDate, lastUpdatedDate and expirationDate, so an expiration before creation is stored
   * as given.
   */
  @SerializedName(SERIALIZED_NAME_CREATION_DATE)
  private OffsetDateTime creationDate;

  @SerializedName(SERIALIZED_NAME_EXPIRATION_DATE)
  private OffsetDateTime expirationDate;

  @SerializedName(SERIALIZED_NAME_LAST_UPDATED_DATE)
  private OffsetDateTime lastUpdatedDate;

  @SerializedName(SERIALIZED_NAME_SUBSCRIPTION_TYPE_NAME)
  private String subscriptionTypeName;

  public UserSubscription creationDate(OffsetDateTime creationDate) {
    this.creationDate = creationDate;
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
    UserSubscription userSubscription = (UserSubscription) o;
    // OffsetDateTime.equals compares the local time and the offset, not the instant. So 10:00Z and
    // 12:00+02:00 make two subscriptions unequal even though they name the same moment. A null
    // date equals only another null.
    return Objects.equals(this.subscriptionTypeName, userSubscription.subscriptionTypeName)
        && Objects.equals(this.expirationDate, userSubscription.expirationDate)
        && Objects.equals(this.lastUpdatedDate, userSubscription.lastUpdatedDate)
        && Objects.equals(this.creationDate, userSubscription.creationDate);
  }

  public UserSubscription expirationDate(OffsetDateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  public OffsetDateTime getCreationDate() {
    return creationDate;
  }

  public OffsetDateTime getExpirationDate() {
    return expirationDate;
  }

  public OffsetDateTime getLastUpdatedDate() {
    return lastUpdatedDate;
  }

  public String getSubscriptionTypeName() {
    return subscriptionTypeName;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal subscriptions get equal hash
    // codes.
    return Objects.hash(subscriptionTypeName, expirationDate, lastUpdatedDate, creationDate);
  }

  public UserSubscription lastUpdatedDate(OffsetDateTime lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
    return this;
  }

  public void setCreationDate(OffsetDateTime creationDate) {
    this.creationDate = creationDate;
  }

  public void setExpirationDate(OffsetDateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public void setLastUpdatedDate(OffsetDateTime lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
  }

  public void setSubscriptionTypeName(String subscriptionTypeName) {
    this.subscriptionTypeName = subscriptionTypeName;
  }

  public UserSubscription subscriptionTypeName(String subscriptionTypeName) {
    this.subscriptionTypeName = subscriptionTypeName;
    return this;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class UserSubscription {\n");
    // Lists the type name first, then the three dates in their OffsetDateTime text form, one per
    // line.
    sb.append("    subscriptionTypeName: ").append(toIndentedString(subscriptionTypeName))
        .append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    lastUpdatedDate: ").append(toIndentedString(lastUpdatedDate)).append("\n");
    sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for an unset field; otherwise it shifts every line after the first four spaces
   * to the right.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";

  public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";

  public static final String SERIALIZED_NAME_LAST_UPDATED_DATE = "lastUpdatedDate";

  public static final String SERIALIZED_NAME_SUBSCRIPTION_TYPE_NAME = "subscriptionTypeName";

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second;
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    return 1;
  }
}
