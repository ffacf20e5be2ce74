/*
 * Declares one callback, onGlobalLayout, with no arguments and no result.
 */
package com.dranenor.view.viewscope.layout;

public interface SafeOnGlobalLayoutListener {
    void onGlobalLayout();
}
