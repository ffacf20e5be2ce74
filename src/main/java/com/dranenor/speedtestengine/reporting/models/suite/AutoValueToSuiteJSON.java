/*
 * Gives each report subclass a toJson that serializes it through the shared Gson in
 * SuiteTypeAdapterFactory.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.dranenor.speedtestengine.reporting.models.Jsonable;

import kotlinx.serialization.Serializable;

@Serializable
public class AutoValueToSuiteJSON implements Jsonable {
    @Override
    public String toJson() {
        return SuiteTypeAdapterFactory.toJson(this);
    }
}
