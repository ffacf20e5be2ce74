// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the new-ticket screen, an empty
// screen that the app starts.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;

public class RequestActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Tags are dropped here, unlike the SDK, which adds them to the new ticket.
         */
        public Builder withTags(String... tags) {
            return this;
        }

        /**
         * Opens a screen with no content, not the SDK's form.
         */
        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, RequestActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
