// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the help centre, an empty
// screen that the app starts.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;

public class HelpCenterActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both options are ignored here, unlike the SDK, where they show or hide those buttons.
         */
        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            return this;
        }

        /**
         * Starts a screen with no content here, not the SDK's article list.
         */
        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
