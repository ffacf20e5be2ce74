/*
 * Creates PopupMenus through a Builder that wraps the given context in a popup theme, inflates a
 * menu resource and attaches optional click and dismiss listeners. build() needs a menu resource
 * and an anchor view, and throws IllegalStateException without either. The helper methods always
 * set both, so they fail only for a null anchor or a menu id of -1.
 */
package com.dranenor.mobile4.screens;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import org.syrario.android.speedtest.gworld.R;

public class PopupMenuHelper {

    public PopupMenu createPopup(Context context,
                                 int menuRes,
                                 View anchor) {
        return new Builder()
                .withResource(menuRes)
                .withAnchor(anchor)
                .build(context);
    }

    /**
     * Either listener may be null; build() skips setting a null listener.
     */
    public PopupMenu createPopup(Context context,
                                 int menuRes,
                                 PopupMenu.OnMenuItemClickListener popupListener,
                                 PopupMenu.OnDismissListener dismissListener,
                                 View anchor) {
        return new Builder()
                .withResource(menuRes)
                .withClickListener(popupListener)
                .withDismissListener(dismissListener)
                .withAnchor(anchor)
                .build(context);
    }

    public static class Builder {

        private final int mThemeId;
        private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener;
        private PopupMenu.OnDismissListener mOnDismissListener;
        /**
         * -1 marks an unset resource, which build() rejects, so a menu id of -1 cannot be used.
         */
        private int mMenuResource = -1;
        private View mAnchor;
        /**
         * NO_GRAVITY leaves placement relative to the anchor to PopupMenu's default.
         */
        private int mAnchorGravity = Gravity.NO_GRAVITY;

        /**
         * Uses the default popup style; the other constructor takes a different style id.
         */
        public Builder() {
            this(R.style.O2PopupMenuTheme);
        }

        public Builder(int theme) {
            mThemeId = theme;
        }

        public PopupMenu build(Context context) {
            if (mMenuResource == -1) {
                throw new IllegalStateException("You need to specify a menu resource calling #withResource()");
            }

            if (mAnchor == null) {
                throw new IllegalStateException("You need to provide an anchor view calling #withAnchor()");
            }

            // The popup reads its styling from mThemeId applied over the caller's context.
            Context themed = new ContextThemeWrapper(context, mThemeId);
            PopupMenu popup = new PopupMenu(themed, mAnchor, mAnchorGravity);
            // Only fills the menu; the popup is not shown, so callers must call show() on the
            // result.
            popup.inflate(mMenuResource);

            if (mOnMenuItemClickListener != null) {
                popup.setOnMenuItemClickListener(mOnMenuItemClickListener);
            }

            if (mOnDismissListener != null) {
                popup.setOnDismissListener(mOnDismissListener);
            }

            return popup;
        }
        
        public Builder withResource(int menuRes) {
            mMenuResource = menuRes;
            return this;
        }


        public Builder withClickListener(PopupMenu.OnMenuItemClickListener popupListener) {
            mOnMenuItemClickListener = popupListener;
            return this;
        }

        public Builder withDismissListener(PopupMenu.OnDismissListener dismissListener) {
            mOnDismissListener = dismissListener;
            return this;
        }

        public Builder withAnchor(View anchor) {
            mAnchor = anchor;
            return this;
        }

        /**
         * Also sets gravity; the one-argument form leaves any gravity set earlier unchanged.
         */
        public Builder withAnchor(View anchor, int anchorGravity) {
            mAnchor = anchor;
            mAnchorGravity = anchorGravity;
            return this;
        }
    }
}
