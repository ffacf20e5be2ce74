/*
 * Holds a signed-in user's identity as read from JSON, with chained setters that return this and
 * plain getters. Every field is a reference type, so a key missing from the response leaves it
 * null. externalAccount is a Boolean and can be null as well as true or false, so callers check it
 * before unboxing.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The identity of a signed-in user.
 */
public class User {
  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_USER_NAME = "userName";
  @SerializedName(SERIALIZED_NAME_USER_NAME)
  private String userName;

  public static final String SERIALIZED_NAME_HASH = "hash";
  @SerializedName(SERIALIZED_NAME_HASH)
  private String hash;

  public static final String SERIALIZED_NAME_EXTERNAL_ACCOUNT = "externalAccount";
  @SerializedName(SERIALIZED_NAME_EXTERNAL_ACCOUNT)
  private Boolean externalAccount;

  public User email(String email) {
    this.email = email;
    return this;
  }

  public String getEmail() {
    return email;
  }

  public User userName(String userName) {
    this.userName = userName;
    return this;
  }

  public String getUserName() {
    return userName;
  }

  public User hash(String hash) {
    this.hash = hash;
    return this;
  }

  public String getHash() {
    return hash;
  }

  public User externalAccount(Boolean externalAccount) {
    this.externalAccount = externalAccount;
    return this;
  }

  public Boolean getExternalAccount() {
    return externalAccount;
  }
}
