/*
 * Contract for a stored report whose JSON payload can be replaced or the report removed.
 */
package com.dranenor.speedtestengine.reporting;

import org.json.JSONObject;

public interface ActiveReport extends ReportProperties {
    void delete();
    void setData(JSONObject json);
}
