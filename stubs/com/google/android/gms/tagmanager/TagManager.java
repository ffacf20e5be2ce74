// Stand-in for Google Tag Manager (play-services-tagmanager, not served): sends nothing.
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {
    private static final TagManager INSTANCE = new TagManager();

    private TagManager() {
    }

    public static TagManager getInstance(Context context) {
        return INSTANCE;
    }

    public void dispatch() {
    }
}
