/*
 * Pairs a user id and account key with the identity the user signed in with. The id and key use
 * chained setters, while identity has a plain getter and a void setter, so it cannot end a chain.
 * Keys absent from the JSON leave their fields null.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The id and account key that identify a user to the API, and the identity they signed in with, if any.
 */
public class UserAccess {
  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  public static final String SERIALIZED_NAME_ACCOUNT_KEY = "accountKey";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_KEY)
  private String accountKey;

  public static final String SERIALIZED_NAME_IDENTITY = "identity";
  @SerializedName(SERIALIZED_NAME_IDENTITY)
  private User identity;

  public UserAccess userId(String userId) {
    this.userId = userId;
    return this;
  }

  public String getUserId() {
    return userId;
  }

  public UserAccess accountKey(String accountKey) {
    this.accountKey = accountKey;
    return this;
  }

  public String getAccountKey() {
    return accountKey;
  }

  public User getIdentity() {
    return identity;
  }

  public void setIdentity(User identity) {
    this.identity = identity;
  }
}
