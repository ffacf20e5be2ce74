// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): one help article, an empty
// screen; the app hands its settings to the help centre.
package zendesk.support.guide;

import android.app.Activity;

import zendesk.configurations.Configuration;

public class ViewArticleActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        /**
         * Gives a configuration that carries no settings here, unlike the SDK.
         */
        public Configuration config() {
            return new Configuration() {
            };
        }
    }
}
