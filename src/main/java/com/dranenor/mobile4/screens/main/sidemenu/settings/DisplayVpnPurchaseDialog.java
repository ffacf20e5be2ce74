/*
 * Abstract value holding a VPN purchase dialog's price and connection flag. create builds
 * instances, and the concrete class it uses rejects a null price.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

public abstract class DisplayVpnPurchaseDialog {

  static DisplayVpnPurchaseDialog create(String price, boolean vpnConnected) {
    return new AutoValue_DisplayVpnPurchaseDialog(price, vpnConnected);
  }

  public abstract String price();

  public abstract boolean vpnConnected();

}
