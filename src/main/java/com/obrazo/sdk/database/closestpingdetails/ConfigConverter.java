/*
 * Adds nothing to JsonObjectConverter; this column converts the same way.
 */
package com.obrazo.sdk.database.closestpingdetails;

public class ConfigConverter extends JsonObjectConverter {
}
