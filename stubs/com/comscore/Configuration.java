// Stand-in for comScore analytics (com.comscore:android-analytics, not served): the publishers added at start-up.
package com.comscore;

import java.util.HashMap;
import java.util.Map;

public final class Configuration {
    private final Map<String, PublisherConfiguration> mPublishers = new HashMap<>();

    Configuration() {
    }

    public void addClient(PublisherConfiguration publisher) {
        mPublishers.put(publisher.getPublisherId(), publisher);
    }

    /**
     * Drops the name, which comScore's configuration keeps.
     */
    public void setApplicationName(String name) {
    }

    public PublisherConfiguration getPublisherConfiguration(String publisherId) {
        return mPublishers.get(publisherId);
    }
}
