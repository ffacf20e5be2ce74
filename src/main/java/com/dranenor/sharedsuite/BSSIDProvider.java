package com.dranenor.sharedsuite;

/**
 * This interface can be implemented by consumers of the library in order
 * to supply the BSSID of the current Wi-Fi connection.
 */
public interface BSSIDProvider {
    /**
     * The implementation of this method must return a string containing
     * the BSSID.
     */
    String get();
}
