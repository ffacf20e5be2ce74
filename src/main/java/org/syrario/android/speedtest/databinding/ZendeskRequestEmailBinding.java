/*
 * Binds a form layout with name and email inputs, their labels, a submit button, and a toolbar
 * with a title, all under a ConstraintLayout root. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates the layout, optionally adds it to the
 * parent, and passes the new root to bind, which resolves each required child by ID. If any child
 * is not found, binding stops with a NullPointerException naming its ID.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ZendeskRequestEmailBinding implements ViewBinding {
    public final EditText emailInput;
    public final TextView emailLabel;
    public final EditText nameInput;
    public final TextView nameLabel;
    private final ConstraintLayout root;
    public final Button submitButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * The order is emailInput, nameInput, emailLabel, nameLabel. The inputs share one type and the
     * labels another, so a swapped call still compiles but binds the wrong fields.
     */
    private ZendeskRequestEmailBinding(ConstraintLayout rootView, EditText emailInput, EditText nameInput, TextView emailLabel, TextView nameLabel, Button submitButton, TextView toolbarTitle, Toolbar toolbar) {
        this.root = rootView;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.emailLabel = emailLabel;
        this.nameLabel = nameLabel;
        this.submitButton = submitButton;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * A null parent with attachToParent false means the inflated root gets no layout parameters
     * from a parent, and addView is never reached.
     */
    public static ZendeskRequestEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZendeskRequestEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned root is the inflated layout and attaching
        // is a separate step.
        View root = inflater.inflate(R.layout.zendesk_request_email_activity, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and throws NullPointerException there if
            // parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZendeskRequestEmailBinding bind(View rootView) {
        // Lookups follow the constructor order, with id updated before each one so the failure
        // message names the missing ID.
        int id = R.id.editText_email;
        EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText_email);
        if (emailInput != null) {
            id = R.id.editText_name;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText_name);
            if (nameInput != null) {
                id = R.id.email_label;
                TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_label);
                if (emailLabel != null) {
                    id = R.id.name_label;
                    TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_label);
                    if (nameLabel != null) {
                        id = R.id.pillButton_submit_zendesk_identity;
                        Button submitButton = (Button) ViewBindings.findChildViewById(rootView, R.id.pillButton_submit_zendesk_identity);
                        if (submitButton != null) {
                            id = R.id.toolbar_title;
                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                            if (toolbarTitle != null) {
                                id = R.id.zendesk_request_email_activity_toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.zendesk_request_email_activity_toolbar);
                                if (toolbar != null) {
                                    // The root cast comes last, so a root of another type fails
                                    // with ClassCastException only after all seven children are
                                    // found.
                                    return new ZendeskRequestEmailBinding((ConstraintLayout) rootView, emailInput, nameInput, emailLabel, nameLabel, submitButton, toolbarTitle, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar title is absent, id was set to R.id.toolbar_title just before
        // its lookup returned null, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
