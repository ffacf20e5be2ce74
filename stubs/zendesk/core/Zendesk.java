// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the SDK's start-up and the
// identity the app sets; nothing is sent anywhere.
package zendesk.core;

import android.content.Context;

/**
 * Both methods are empty here, unlike the Zendesk SDK, where they configure the SDK and set the
 * user.
 */
public enum Zendesk {
    INSTANCE;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
    }

    public void setIdentity(Identity identity) {
    }
}
