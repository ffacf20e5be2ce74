/*
 * Wraps the static and checked NetworkInterface calls in instance methods, turning a
 * SocketException into null for the enumeration and into false for the up check.
 */
package com.dranenor.speedtestengine;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Thin wrapper around NetworkInterface methods.
 */
public class NetworkInterfaceWrapper {

  public Enumeration<NetworkInterface> getNetworkInterfaces() {
    try {
      return NetworkInterface.getNetworkInterfaces();
    } catch (SocketException e) {
      // Callers must handle a null result here, not an empty enumeration.
      return null;
    }
  }

  public String getNetworkName(NetworkInterface nic) {
    return nic.getName();
  }

  public boolean isNetworkUp(NetworkInterface nic) {
    try {
      return nic.isUp();
    } catch (SocketException e) {
      return false;
    }
  }
}
