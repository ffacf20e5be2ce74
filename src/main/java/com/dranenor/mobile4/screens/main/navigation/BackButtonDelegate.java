package com.dranenor.mobile4.screens.main.navigation;

/**
 * Returning false leaves the back press for the caller to handle.
 */
public interface BackButtonDelegate {
    /**
     * Called to notify that the back button has been pressed.
     *
     * @return true if back press consumed/handled
     */
    boolean onBackPressed();
}
