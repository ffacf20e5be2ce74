/*
 * Source-retained marker annotation for int parameters that hold ReportTypes codes.
 */
package com.dranenor.speedtestengine.reporting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {
}
