/*
 * Declares a getter for the current BGReportConfig and registration of listeners whose events
 * carry the getter itself.
 */
package com.dranenor.speedtestengine.config;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

public interface BGReportConfigGetter {
    public BGReportConfig getBGReportConfig();
    public void addBGReportConfigListener(EventListener<BGReportConfigGetter> listener);
}
