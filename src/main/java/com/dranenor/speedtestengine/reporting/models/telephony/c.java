/*
 * Declares an empty final class with no fields or methods.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

public final class c {}
