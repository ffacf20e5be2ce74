/*
 * Request body that pairs a device with a growing list of identities. identities starts as an
 * empty list, so addIdentitiesItem works at once, and an object with no identities still sends
 * "identities": [].
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The device and the identities of a user who signs in or deletes their account.
 */
public class IdentityUserIdentifiers {
  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private UserIdentifiersDevice device;

  public static final String SERIALIZED_NAME_IDENTITIES = "identities";
  @SerializedName(SERIALIZED_NAME_IDENTITIES)
  private List<Identity> identities = new ArrayList<>();

  public IdentityUserIdentifiers device(UserIdentifiersDevice device) {
    this.device = device;
    return this;
  }

  public IdentityUserIdentifiers addIdentitiesItem(Identity identitiesItem) {
    this.identities.add(identitiesItem);
    return this;
  }
}
