/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dranenor.speedtestengine.server;

public final class ServerMarkerFour
{
}
