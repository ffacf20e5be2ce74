package com.obrazo.sdk.database.closestpingdetails;

/**
 * Adds nothing to JsonObjectConverter; the server selection result is stored as text.
 */
public class ServerSelectionResultConverter extends JsonObjectConverter {
}
