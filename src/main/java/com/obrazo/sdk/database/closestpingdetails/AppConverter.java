/*
 * Adds nothing to JsonObjectConverter; its JSON object column is stored as text.
 */
package com.obrazo.sdk.database.closestpingdetails;

public class AppConverter extends JsonObjectConverter {
}
