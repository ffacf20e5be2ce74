// Stand-in for the consent SDK's OTSdkParams (com.lansano.otpublishers.headless); the SDK is not served.
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Optional start parameters; the app passes the defaults, so the stand-in holds none.
 */
public class OTSdkParams {
    private OTSdkParams() {
    }

    public static class SdkParamsBuilder {
        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
