/*
 * Adds nothing to JsonObjectConverter; the device object is stored as text.
 */
package com.obrazo.sdk.database.closestpingdetails;

public class DeviceConverter extends JsonObjectConverter {
}
