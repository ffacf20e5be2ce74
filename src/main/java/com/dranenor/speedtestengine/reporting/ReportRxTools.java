/*
 * Supplies an Rx Function that nests a JSON subreport under a fixed key path through
 * JsonReportBuilder.create, for use in map steps of a report pipeline.
 */
package com.dranenor.speedtestengine.reporting;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class ReportRxTools
{
    static private class SetHierarchy implements Function<JSONObject,JSONObject>
    {
        private final String [] mPath;

        public SetHierarchy(String... path) {
            // The varargs array is stored as given and reused on every apply call.
            mPath = path;
        }

        @Override
        public JSONObject apply(JSONObject subreport) throws Exception {
            return JsonReportBuilder.create(subreport, mPath);
        }
    }

    public static Function<JSONObject,JSONObject>
    setHierarchy(String... path)
    {
        return new SetHierarchy(path);
    }
}
