/*
 * Response pair of VPN username and password filled by Gson, with getters only; either is null
 * when its key is absent from the JSON.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user name and password of a VPN account.
 */
public class VpnAccountCredentials {
  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  private String username;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }
}
