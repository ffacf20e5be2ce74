/*
 * Declares an empty final class containing no fields or methods.
 */
package com.dranenor.telephony;

public final class NetworkTypeHolder {

}
