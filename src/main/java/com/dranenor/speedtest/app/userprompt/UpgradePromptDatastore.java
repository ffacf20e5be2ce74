package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.AppVersion;

public interface UpgradePromptDatastore
{
    /**
     * Get whether the specified version is the same (or older) than a previously acknowledged app
     * version
     * @param version Version to check
     * @return true if the version has been acknowledged
     */
    boolean isVersionAcknowledged(AppVersion version);

    /**
     * Records a version as acknowledged; later checks treat that version and any older one as
     * acknowledged.
     */
    void setVersionAcknowledged(AppVersion version);
}
