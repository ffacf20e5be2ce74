/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.dranenor.speedtestengine.reporting;

public final class ReportHolderI {}
