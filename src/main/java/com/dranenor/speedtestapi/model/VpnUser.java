/*
 * Pairs a UserAccess and a VpnAccount as one Gson-mapped object under the JSON keys "user" and
 * "vpn", with fluent and void setters, and with equality, hashing and a printable form built from
 * both fields.
 */
package com.dranenor.speedtestapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VpnUser {
  public static final String SERIALIZED_NAME_USER = "user";
  @SerializedName(SERIALIZED_NAME_USER)
  private UserAccess user;

  public static final String SERIALIZED_NAME_VPN = "vpn";
  @SerializedName(SERIALIZED_NAME_VPN)
  private VpnAccount vpn;

  /**
   * Returns this so the pair can be built in one chain, for example new VpnUser().user(u).vpn(v).
   */
  public VpnUser user(UserAccess user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  public UserAccess getUser() {
    return user;
  }

  public void setUser(UserAccess user) {
    this.user = user;
  }

  public VpnUser vpn(VpnAccount vpn) {
    this.vpn = vpn;
    return this;
  }

   /**
   * Get vpn
   * @return vpn
  **/
  public VpnAccount getVpn() {
    return vpn;
  }

  public void setVpn(VpnAccount vpn) {
    this.vpn = vpn;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality delegates to the UserAccess and VpnAccount equals methods, so two wrappers match
    // only when both nested objects do; either field may be null on both sides.
    VpnUser vpnUser = (VpnUser) o;
    return Objects.equals(this.user, vpnUser.user) &&
        Objects.equals(this.vpn, vpnUser.vpn);
  }

  @Override
  public int hashCode() {
    return Objects.hash(user, vpn);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VpnUser {\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    vpn: ").append(toIndentedString(vpn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents a nested object's multi-line toString output by four extra spaces so it sits inside
    // this object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
