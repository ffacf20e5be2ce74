/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: three account
 * action texts, a bottom line text and a top line container, each looked up once by bind. bind
 * walks a fixed list of IDs and stops at the first one it cannot find. It then throws with that
 * ID's resource name, so a returned object has every field set. Callers pass an already inflated
 * root to bind, then read the public final fields or getRoot.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.syrario.android.speedtest.gworld.R;

public final class AccountActionsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountActionCreateText;

    @NonNull
    public final TextView accountActionOrText;

    @NonNull
    public final TextView accountActionSignInText;

    @NonNull
    public final TextView bottomLineText;

    @NonNull
    public final LinearLayout topLineContainer;

    /**
     * Private, so instances come only from bind, after it has checked every argument for null.
     */
    private AccountActionsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView accountActionCreateText,
        @NonNull TextView accountActionOrText,
        @NonNull TextView accountActionSignInText,
        @NonNull TextView bottomLineText,
        @NonNull LinearLayout topLineContainer
    ) {
        this.rootView = rootView;
        this.accountActionCreateText = accountActionCreateText;
        this.accountActionOrText = accountActionOrText;
        this.accountActionSignInText = accountActionSignInText;
        this.bottomLineText = bottomLineText;
        this.topLineContainer = topLineContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its ID in id before the lookup and breaks out of the labelled block on
     * null, so the code after the block names the first missing view. If both the sign-in text and
     * the bottom line text are absent, the break happens at the sign-in step and the message names
     * that ID.
     */
    @NonNull
    public static AccountActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_action_create_text;
            TextView accountActionCreateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accountActionCreateText == null) {
                break missingId;
            }

            id = R.id.account_action_or_text;
            TextView accountActionOrText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accountActionOrText == null) {
                break missingId;
            }

            id = R.id.account_action_sign_in_text;
            TextView accountActionSignInText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (accountActionSignInText == null) {
                break missingId;
            }

            id = R.id.bottom_line_text;
            TextView bottomLineText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLineText == null) {
                break missingId;
            }

            id = R.id.top_line_container;
            LinearLayout topLineContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topLineContainer == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view exception.
            return new AccountActionsBinding((ConstraintLayout) rootView, accountActionCreateText,
                accountActionOrText, accountActionSignInText, bottomLineText, topLineContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
