/*
 * Common base of the four IMS registration state reports. Each subclass fixes its own label in
 * builder().
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

/**
 * One of the IMS registration states. The state name is set by each state's builder and tells the
 * states apart in the JSON.
 */
public abstract class ImsRegistrationStateReport extends AutoValueToJSONObject {

    /**
     * Package-private, so only classes in this package can read the label.
     */
    abstract String state();
}
