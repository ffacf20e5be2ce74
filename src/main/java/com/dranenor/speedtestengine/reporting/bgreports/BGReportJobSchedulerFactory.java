/*
 * Static factory returning a BGReportJobSchedulerImpl built from a context and two job infos, one
 * for background reports and one for location reports.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.content.Context;

public class BGReportJobSchedulerFactory {
	public static BGReportJobScheduler
	createJobScheduler(Context context,
					   BGReportJobScheduler.BGReportJobInfo backgroundReportJobInfo,
					   BGReportJobScheduler.BGReportJobInfo locationReportJobInfo) {

		return new BGReportJobSchedulerImpl(context, backgroundReportJobInfo, locationReportJobInfo);
	}
}
