/*
 * Contract for putting an ad's view into a given frame and later tearing it down.
 */
package com.dranenor.speedtest.nativead;

import android.view.ViewGroup;

public interface AdUI {
    void display(ViewGroup adFrame);

    void shutdown(ViewGroup adFrame);
}
