// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): the ticket list, an empty
// screen that the app starts.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.configurations.Configuration;

/**
 * Shows no content here, unlike the SDK's screen, which lists the user's tickets.
 */
public class RequestListActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, RequestListActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
