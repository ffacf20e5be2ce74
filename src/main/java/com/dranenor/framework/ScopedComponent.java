/*
 * Lifecycle callbacks from start through resume, pause and stop to destroy.
 */
package com.dranenor.framework;

public interface ScopedComponent {
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}
