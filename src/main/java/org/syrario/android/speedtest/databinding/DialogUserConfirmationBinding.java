/*
 * Gives typed access to the views of the user confirmation dialog layout: a background, the
 * content container, a title, a body text and a primary button. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up each required child and either builds the
 * binding or throws, naming the first id it could not find. contentRoot and the private rootLayout
 * behind getRoot both end up as the inflated root itself.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class DialogUserConfirmationBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View dialogBackground;

    @NonNull
    public final AppCompatTextView dialogBody;

    @NonNull
    public final ConstraintLayout dialogContent;

    @NonNull
    public final PillButtonV2 dialogPrimaryCta;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final AppCompatTextView dialogTitle;

    private DialogUserConfirmationBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull View dialogBackground, @NonNull AppCompatTextView dialogBody,
                                          @NonNull ConstraintLayout dialogContent,
                                          @NonNull PillButtonV2 dialogPrimaryCta,
                                          @NonNull ConstraintLayout contentRoot,
                                          @NonNull AppCompatTextView dialogTitle) {
        this.rootLayout = rootLayout;
        this.dialogBackground = dialogBackground;
        this.dialogBody = dialogBody;
        this.dialogContent = dialogContent;
        this.dialogPrimaryCta = dialogPrimaryCta;
        this.contentRoot = contentRoot;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogUserConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout
        // parameters while leaving attachment to addView. With attachToParent true and a null
        // parent, addView would throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_user_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so the code after the block can report exactly
        // which view broke the chain. For example, if dialog_primary_cta is absent, the message
        // names that id and the title is never looked up.
        missingId: {
            id = R.id.dialog_background;
            View dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }

            id = R.id.dialog_body;
            AppCompatTextView dialogBody = ViewBindings.findChildViewById(rootView, id);
            if (dialogBody == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_primary_cta;
            PillButtonV2 dialogPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrimaryCta == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException before the title lookup runs.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = R.id.dialog_title;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DialogUserConfirmationBinding((ConstraintLayout) rootView, dialogBackground,
                    dialogBody, dialogContent, dialogPrimaryCta, contentRoot, dialogTitle);
        }
        // Only reached through a break, since a successful pass returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
