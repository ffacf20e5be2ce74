// Stand-in for the consent SDK's OTCallback (com.lansano.otpublishers.headless); the SDK is not served.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/**
 * Told once how {@link OTPublishersHeadlessSDK#startSDK} ended.
 */
public interface OTCallback {
    void onSuccess(OTResponse otResponse);

    void onFailure(OTResponse otResponse);
}
