/*
 * Static helpers for walking an Android view tree: an ancestry test and a lookup of an activity's
 * root content view.
 */
package com.dranenor.mobile4.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewHierarchyUtils {

    /**
     * A view counts as its own ancestor. The walk climbs getParent until it reaches a parent that
     * is not a View, such as the window root, or null.
     */
    public static boolean isAncestor(View ancestor, View node) {
        if (ancestor == null) {
            return false;
        }
        while (node != null) {
            if (node == ancestor) {
                return true;
            }
            ViewParent parent = node.getParent();
            if (parent instanceof View) {
                node = (View) parent;
            } else {
                node = null;
            }
        }
        return false;
    }

    public static View getContentView(Activity activity) {
        if (activity == null) {
            return null;
        }

        View decorView = activity.getWindow().getDecorView();
        View contentParent = decorView.findViewById(android.R.id.content);

        // The content frame holds the root of the activity's layout as child 0; getChildAt returns
        // null if the frame has no children.
        if (contentParent != null && contentParent instanceof ViewGroup) {
            return ((ViewGroup) contentParent).getChildAt(0);
        }

        return null;
    }
}
