/*
 * Builds themed AlertDialogs whose title and message live in custom inflated layouts, and offers
 * shortcuts that show a non-cancelable message dialog with one positive button. The Builder
 * inflates its views once in the constructor and routes title and message text into them. It
 * recomputes the content view's top padding whenever the title or message changes, and its bottom
 * padding when the dialog is created or shown. Button setters forward to the wrapped
 * AlertDialog.Builder and also record that a button exists, which the bottom padding depends on.
 */
package com.dranenor.mobile4.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public class AlertManagerHelper {

    /**
     * No-op click and cancel listener, so callers can override only the callback they need.
     */
    public static class DialogInterfaceAdapter implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

        @Override
        public void onClick(DialogInterface dialog, int btn) {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        }
    }

    /**
     * Wraps an {@link AlertDialog.Builder} with custom title and message layouts
     */
    public static class Builder {

        /**
         * Root content layout given to the wrapped builder as the dialog view; the padding helpers
         * change its padding.
         */
        @VisibleForTesting
        LinearLayout mDialogView;
        /**
         * Becomes the dialog's custom title only once a non-empty title is set.
         */
        @VisibleForTesting
        LinearLayout mTitleLayout;

        @VisibleForTesting
        O2TextView mTitleView;
        @VisibleForTesting
        O2TextView mMessageView;

        private AlertDialog.Builder mInternal;
        private Resources mResources;
        /**
         * Set by every button setter and never reset; read only when the bottom padding is chosen.
         */
        private boolean mHasAtLeastOneButton = false;

        /** Set to true for Builders used for AppCompatDialogFragments */
        private boolean mConfigureForDialogFragment = false;

        public Builder(Context context) {
            // Same theme that getThemedDialogBuilder passes explicitly.
            this(context, R.style.DranenorDialogTheme);
        }

        /**
         * Views are inflated with the wrapped builder's context, so they pick up the dialog theme;
         * the resources kept here come from the caller's context and only resolve string ids.
         */
        public Builder(Context context, int themeResId) {
            initialize(context, themeResId);

            mResources = context.getResources();
        }

        private void initialize(Context context, int styleRes) {
            mInternal = new AlertDialog.Builder(context, styleRes);
            inflateCustomViews(mInternal.getContext());

            mInternal.setView(mDialogView);
        }

        private void inflateCustomViews(Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);

            // Inflated with no parent, so the root layout parameters in the XML are not applied
            // until the dialog attaches the view.
            mDialogView = (LinearLayout) inflater.inflate(R.layout.dranenor_dialog_content_layout, null);
            mMessageView = mDialogView.findViewById(R.id.dranenor_dialog_message);

            mTitleLayout = (LinearLayout) inflater.inflate(R.layout.dranenor_dialog_title_layout, null);
            mTitleView = mTitleLayout.findViewById(R.id.dranenor_dialog_title);

        }

        public AlertDialog create() {
            // Only create() upper-cases the title; show() leaves its case as set.
            mTitleView.setAllCaps(true);
            adjustBottomPadding();

            return mInternal.create();
        }

        public Builder setMessage(int resId) {
            return setMessage(mResources.getString(resId));
        }

        /**
         * Re-applies the top padding; which padding is chosen depends only on whether a title is
         * present, not on the message.
         */
        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            adjustTopPadding();
            return this;
        }

        /**
         * The replacement is appended to the end of the content layout. It takes the message id so
         * lookups by R.id.dranenor_dialog_message find it. Later setMessage calls write to this view.
         */
        public Builder setMessageView(O2TextView view) {
            mDialogView.removeView(mMessageView);
            mMessageView = view;
            // addView throws if the given view already has a parent, so pass a detached view.
            mMessageView.setId(R.id.dranenor_dialog_message);
            mDialogView.addView(mMessageView);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mInternal.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mInternal.setOnCancelListener(onCancelListener);
            return this;
        }

        public Builder setNegativeButton(int resId, final DialogInterface.OnClickListener listener) {
            mInternal.setNegativeButton(resId, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            mInternal.setNegativeButton(text, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        public Builder setNeutralButton(int resId, final DialogInterface.OnClickListener listener) {
            mInternal.setNeutralButton(resId, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            mInternal.setNeutralButton(text, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        public Builder setPositiveButton(int resId, final DialogInterface.OnClickListener listener) {
            mInternal.setPositiveButton(resId, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            mInternal.setPositiveButton(text, listener);
            mHasAtLeastOneButton = true;
            return this;
        }

        /**
         * A null or empty title removes the custom title instead of showing an empty header; both
         * branches then recompute the top padding.
         */
        public Builder setTitle(CharSequence title) {
            if (TextUtils.isEmpty(title)) {
                removeCustomTitle();
            } else {
                configureCustomTitle(title);
            }
            return this;
        }

        /**
         * An empty string resource therefore removes the title.
         */
        public Builder setTitle(int titleId) {
            return setTitle(mResources.getString(titleId));
        }

        /**
         * Only changes the bottom padding chosen in create() or show(), so call it before either.
         */
        public Builder configureForUseInDialogFragment() {
            mConfigureForDialogFragment = true;
            return this;
        }

        /**
         * Padding is set before the views are released because adjustBottomPadding needs
         * mDialogView; after show() the view-based setters and create() would hit null fields, so
         * the Builder must not be used again.
         */
        public AlertDialog show() {
            adjustBottomPadding();

            // Release references to the inflated views
            mTitleView = null;
            mDialogView = null;
            mTitleLayout = null;
            mMessageView = null;

            return mInternal.show();
        }

        /**
         * The title layout is attached only here; removeCustomTitle detaches it and clears the
         * text so adjustTopPadding sees no title.
         */
        private void configureCustomTitle(CharSequence title) {
            mTitleView.setText(title);
            mInternal.setCustomTitle(mTitleLayout);
            adjustTopPadding();
        }

        private void removeCustomTitle() {
            mInternal.setCustomTitle(null);
            mTitleView.setText(null);
            adjustTopPadding();
        }

        private void adjustBottomPadding() {
            // Dialogs configured for a DialogFragment with no buttons
            // get the larger bottom padding.
            boolean hasZeroButtons = mConfigureForDialogFragment && (mHasAtLeastOneButton == false);

            // For example, a builder configured for a DialogFragment with no buttons takes the
            // no-buttons dimension; without the fragment flag the default is used even when there
            // are no buttons.
            int paddingId = hasZeroButtons ?
                    R.dimen.dranenor_dialog_content_bottom_padding_no_buttons :
                    R.dimen.dranenor_dialog_content_bottom_padding_default;

            // getDimension returns pixels as a float; the cast truncates toward zero.
            int paddingBottomPX = (int) mInternal.getContext().getResources()
                    .getDimension(paddingId);

            setContentBottomPadding(paddingBottomPX);
        }

        private void adjustTopPadding() {
            // Title presence is judged from the title view's text, which removeCustomTitle sets to
            // null.
            boolean hasTitle = (TextUtils.isEmpty(mTitleView.getText()) == false);

            int paddingId =  hasTitle ?
                    R.dimen.dranenor_dialog_content_top_padding_with_title :
                    R.dimen.dranenor_dialog_content_top_padding_default;

            int paddingTopPX = (int) mInternal.getContext().getResources()
                    .getDimension(paddingId);

            setContentTopPadding(paddingTopPX);
        }

        /**
         * Only the top changes; the other three sides keep their current padding.
         */
        private void setContentTopPadding(int padding) {
            mDialogView.setPadding(mDialogView.getPaddingStart(),
                    padding,
                    mDialogView.getPaddingEnd(),
                    mDialogView.getPaddingBottom());
        }

        private void setContentBottomPadding(int padding) {
            mDialogView.setPadding(mDialogView.getPaddingStart(),
                    mDialogView.getPaddingTop(),
                    mDialogView.getPaddingEnd(),
                    padding);
        }
    }

    public Builder getThemedDialogBuilder(Context context) {
        return new Builder(context, R.style.DranenorDialogTheme);
    }

    /**
     * Labels the button with the platform OK string.
     */
    public AlertDialog showMessage(Context context, int resId, final DialogInterface.OnClickListener listener) {
        return showMessage(context, resId, android.R.string.ok, listener);
    }

    /**
     * Cancel is disabled, so the dialog closes through its button rather than by back or an
     * outside touch.
     */
    public AlertDialog showMessage(Context context, int resId, int ok, final DialogInterface.OnClickListener listener) {

        return getThemedDialogBuilder(context)
                .setMessage(context.getResources().getString(resId))
                .setPositiveButton(ok, listener)
                .setCancelable(false)
                .show();
    }

    public AlertDialog showMessage(Context context, String msg, final DialogInterface.OnClickListener listener) {

        return getThemedDialogBuilder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /**
     * The title uses getText, which keeps styled text, while the message uses getString, which
     * returns plain text.
     */
    public AlertDialog showMessageWithTitle(
            Context context,
            int titleResourceId,
            int resId,
            final DialogInterface.OnClickListener listener) {

        return getThemedDialogBuilder(context)
                .setTitle(context.getResources().getText(titleResourceId))
                .setMessage(context.getResources().getString(resId))
                .setPositiveButton(android.R.string.ok, listener)
                .setCancelable(false)
                .show();
    }
}
