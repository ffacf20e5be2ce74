// Stand-in for comScore analytics (com.comscore:android-analytics, not served): one publisher.
package com.comscore;

import java.util.Map;

public final class PublisherConfiguration {
    private final String mPublisherId;

    private PublisherConfiguration(String publisherId) {
        mPublisherId = publisherId;
    }

    public String getPublisherId() {
        return mPublisherId;
    }

    public void setPersistentLabel(String name, String value) {
    }

    public static final class Builder {
        private String mPublisherId;

        public Builder publisherId(String publisherId) {
            mPublisherId = publisherId;
            return this;
        }

        /**
         * secureTransmission and persistentLabels are dropped here, whereas comScore's builder
         * keeps both for the publisher.
         */
        public Builder secureTransmission(boolean secure) {
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(mPublisherId);
        }
    }
}
