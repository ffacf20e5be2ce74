/*
 * Binds the notification-permission dialog layout: a title, body text, close button, a
 * don't-ask-again row with checkbox and label, and a pair of pill buttons, inside background,
 * content and holder containers. inflate builds its layout resource and passes the root to bind.
 * bind looks up twelve required children in a fixed order and throws NullPointerException naming
 * the first one absent. flow and speedtestDdImage are optional and can be null in the returned
 * holder, so callers must check them. The root ConstraintLayout serves as both dialogRootLayout
 * and the getRoot value.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;
import com.dranenor.view.O2ImageView;

import org.syrario.android.speedtest.gworld.R;

public final class NotificationPermissionDialogBinding2 implements ViewBinding {
    public final O2TextView bodyText;
    public final ConstraintLayout buttonsLayout;
    public final CheckBox choiceCheckbox;
    public final AppCompatTextView choiceText;
    public final O2ImageView closeButton;
    public final View dialogBackground;
    public final ConstraintLayout dialogContent;
    public final ConstraintLayout dialogHolder;
    public final ConstraintLayout dialogRootLayout;
    public final O2TextView dialogTitle;
    public final ConstraintLayout dontAskAgainLayout;
    public final Flow flow;
    public final PillButtonV2 primaryButton;
    public final PillButtonV2 secondaryButton;
    public final O2ImageView speedtestDdImage;
    private final ConstraintLayout rootView;

    private NotificationPermissionDialogBinding2(
            ConstraintLayout rootView,
            O2TextView bodyText,
            ConstraintLayout buttonsLayout,
            CheckBox choiceCheckbox,
            AppCompatTextView choiceText,
            O2ImageView closeButton,
            View dialogBackground,
            ConstraintLayout dialogContent,
            ConstraintLayout dialogHolder,
            ConstraintLayout dialogRootLayout,
            O2TextView dialogTitle,
            ConstraintLayout dontAskAgainLayout,
            Flow flow,
            PillButtonV2 primaryButton,
            PillButtonV2 secondaryButton,
            O2ImageView speedtestDdImage) {
        // Stores references only; all null checks happen in bind, so this private constructor is
        // reached only with the twelve required views present.
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.buttonsLayout = buttonsLayout;
        this.choiceCheckbox = choiceCheckbox;
        this.choiceText = choiceText;
        this.closeButton = closeButton;
        this.dialogBackground = dialogBackground;
        this.dialogContent = dialogContent;
        this.dialogHolder = dialogHolder;
        this.dialogRootLayout = dialogRootLayout;
        this.dialogTitle = dialogTitle;
        this.dontAskAgainLayout = dontAskAgainLayout;
        this.flow = flow;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.speedtestDdImage = speedtestDdImage;
    }

    /**
     * Each lookup sits inside the previous one's success branch, so the checks run strictly in
     * order from body_text to secondary_button, and the first null drops straight to the throw
     * with id still set to that view's ID.
     */
    public static NotificationPermissionDialogBinding2 bind(View rootView) {
        int id = R.id.body_text;
        O2TextView bodyText = (O2TextView) ViewBindings.findChildViewById(rootView, id);
        if (bodyText != null) {
            id = R.id.buttons_layout;
            ConstraintLayout buttonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout != null) {
                id = R.id.choice_checkbox;
                CheckBox choiceCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (choiceCheckbox != null) {
                    id = R.id.choice_text;
                    AppCompatTextView choiceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (choiceText != null) {
                        id = R.id.close_button;
                        O2ImageView closeButton = (O2ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            id = R.id.dialog_background;
                            View dialogBackground = ViewBindings.findChildViewById(rootView, id);
                            if (dialogBackground != null) {
                                id = R.id.dialog_content;
                                ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (dialogContent != null) {
                                    id = R.id.dialog_holder;
                                    ConstraintLayout dialogHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (dialogHolder != null) {
                                        // The root is cast here, after eight children are found,
                                        // so a root that is not a ConstraintLayout is detected
                                        // only once those exist, and it fails with
                                        // ClassCastException instead of the missing-view message.
                                        ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;
                                        id = R.id.dialog_title;
                                        O2TextView dialogTitle = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (dialogTitle != null) {
                                            // The resource ID is dont_ask_again while the field is
                                            // dontAskAgainLayout, so an error for this view names
                                            // dont_ask_again.
                                            id = R.id.dont_ask_again;
                                            ConstraintLayout dontAskAgainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (dontAskAgainLayout != null) {
                                                // Optional view; may be null.
                                                Flow flow = (Flow) ViewBindings.findChildViewById(rootView, R.id.flow);
                                                id = R.id.primary_button;
                                                PillButtonV2 primaryButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
                                                if (primaryButton != null) {
                                                    id = R.id.secondary_button;
                                                    PillButtonV2 secondaryButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondaryButton != null) {
                                                        // Optional view; may be null.
                                                        O2ImageView speedtestDdImage = (O2ImageView) ViewBindings.findChildViewById(rootView, R.id.speedtest_dd_image);
                                                        // Argument order must match the constructor's
                                                        // parameter list exactly; dialogRootLayout appears
                                                        // twice because it fills both rootView and the
                                                        // public dialogRootLayout field, and flow and
                                                        // speedtestDdImage may be null.
                                                        return new NotificationPermissionDialogBinding2(
                                                                dialogRootLayout,
                                                                bodyText,
                                                                buttonsLayout,
                                                                choiceCheckbox,
                                                                choiceText,
                                                                closeButton,
                                                                dialogBackground,
                                                                dialogContent,
                                                                dialogHolder,
                                                                dialogRootLayout,
                                                                dialogTitle,
                                                                dontAskAgainLayout,
                                                                flow,
                                                                primaryButton,
                                                                secondaryButton,
                                                                speedtestDdImage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if choice_text is missing while body_text, buttons_layout and choice_checkbox
        // exist, id equals R.id.choice_text here and the message ends with that resource's full
        // name; the later views are never looked up.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    public static NotificationPermissionDialogBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned View is the layout root rather than parent;
        // bind needs that root, and the optional addView does what attaching would have done.
        View root = inflater.inflate(R.layout.downdetector_notification_permission_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
