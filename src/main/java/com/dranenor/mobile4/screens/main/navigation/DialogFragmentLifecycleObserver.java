package com.dranenor.mobile4.screens.main.navigation;

import androidx.fragment.app.DialogFragment;

/**
 * Start and stop can repeat for one dialog, once per start or stop of that dialog.
 */
public interface DialogFragmentLifecycleObserver {
    /**
     * Notifies when a DialogFragment starts.
     */
    void onDialogFragmentStarted(DialogFragment dialog);

    /**
     * Notifies when a DialogFragment stops.
     */
    void onDialogFragmentStopped(DialogFragment dialog);
}
