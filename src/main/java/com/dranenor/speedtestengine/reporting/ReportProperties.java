/*
 * Read-only view of a report's creation date, JSON data, GUID and type code.
 */
package com.dranenor.speedtestengine.reporting;

import java.util.Date;

import org.json.JSONObject;

public interface ReportProperties {

    Date getCreated();
    JSONObject getData();
    String getGuid();
    int getType();

}
