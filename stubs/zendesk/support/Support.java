// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the support module; there is no
// support server here, so the ticket list is always empty.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

import java.util.Collections;
import java.util.List;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private final ProviderStore mProviderStore = new ProviderStore();

    public void init(Zendesk zendesk) {
    }

    public ProviderStore provider() {
        return mProviderStore;
    }

    public static final class ProviderStore {
        private final RequestProvider mRequestProvider = new RequestProvider();

        public RequestProvider requestProvider() {
            return mRequestProvider;
        }
    }

    public static final class RequestProvider {
        /**
         * Calls back at once with an empty list and never fails, unlike the SDK, which fetches the
         * user's tickets from the server.
         */
        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            callback.onSuccess(Collections.emptyList());
        }
    }
}
