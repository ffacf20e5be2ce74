/*
 * Declares an empty final class that has no fields or methods and allows no subclasses.
 */
package com.dranenor.speedtestengine.reporting.models;

public final class ReportMarkerDelta {
}
