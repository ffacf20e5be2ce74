/*
 * Contract for factories that build a JSON-ready AutoValue report filtered by a ReportDenyList.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.dranenor.speedtestengine.reporting.ReportDenyList;

public interface IAutoValueReportFactory<T extends AutoValueToJSONObject> {
    T create(ReportDenyList reportDenyList);
}
