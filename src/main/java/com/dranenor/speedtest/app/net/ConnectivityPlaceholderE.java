/*
 * Declares an empty final class with no fields or methods.
 */
package com.dranenor.speedtest.app.net;

public final class ConnectivityPlaceholderE {}
