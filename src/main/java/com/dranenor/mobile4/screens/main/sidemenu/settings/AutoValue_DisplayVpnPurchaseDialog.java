/*
 * Holds an immutable price string and a VPN-connection flag. Equality, hashing and the string form
 * are all based on those two values, so two instances with the same price and flag compare equal
 * and hash alike.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

final class AutoValue_DisplayVpnPurchaseDialog extends DisplayVpnPurchaseDialog {

  private final String price;
  private final boolean vpnConnected;

  AutoValue_DisplayVpnPurchaseDialog(
      String price,
      boolean vpnConnected) {
    // Rejecting a null price here means equals and hashCode can call price.equals and
    // price.hashCode without null checks.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.vpnConnected = vpnConnected;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public boolean vpnConnected() {
    return vpnConnected;
  }

  @Override
  public String toString() {
    return "DisplayVpnPurchaseDialog{"
        + "price=" + price + ", "
        + "vpnConnected=" + vpnConnected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayVpnPurchaseDialog) {
      DisplayVpnPurchaseDialog that = (DisplayVpnPurchaseDialog) o;
      return (this.price.equals(that.price()))
           && (this.vpnConnected == that.vpnConnected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in the
    // field's hash. A boolean maps to 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= vpnConnected ? 1231 : 1237;
    return h$;
  }

}
