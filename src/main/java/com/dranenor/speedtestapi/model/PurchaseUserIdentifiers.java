/*
 * Request body that pairs a device with its purchases. purchases keeps the caller's list without
 * copying it, so changes made before the request is serialized appear in the body, and an unset
 * list is left out.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The device of a user and the store purchases they hold.
 */
public class PurchaseUserIdentifiers {
  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private UserIdentifiersDevice device;

  public static final String SERIALIZED_NAME_PURCHASES = "purchases";
  @SerializedName(SERIALIZED_NAME_PURCHASES)
  private List<PurchaseReceipt> purchases;

  public PurchaseUserIdentifiers device(UserIdentifiersDevice device) {
    this.device = device;
    return this;
  }

  public PurchaseUserIdentifiers purchases(List<PurchaseReceipt> purchases) {
    this.purchases = purchases;
    return this;
  }
}
