/*
 * Binds the request-email activity layout to typed fields: name and email EditTexts with their
 * label TextViews, a submit Button, a Toolbar and a toolbar title TextView. inflate creates the
 * tree and always passes its root to bind, which finds the seven children by id and builds the
 * binding only when each is present. The ids come from two resource classes. The two EditTexts,
 * the submit button and the toolbar use the gworld R imported here. The two labels and the toolbar
 * title use the app's R, which also supplies the layout.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ZendeskRequestEmailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * The view under this id must be a Button or a subclass of it. Otherwise the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Button pillButtonSubmitZendeskIdentity;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar zendeskRequestEmailActivityToolbar;

  private ZendeskRequestEmailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName,
      @NonNull TextView emailLabel, @NonNull TextView nameLabel,
      @NonNull Button pillButtonSubmitZendeskIdentity, @NonNull TextView toolbarTitle,
      @NonNull Toolbar zendeskRequestEmailActivityToolbar) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.emailLabel = emailLabel;
    this.nameLabel = nameLabel;
    this.pillButtonSubmitZendeskIdentity = pillButtonSubmitZendeskIdentity;
    this.toolbarTitle = toolbarTitle;
    this.zendeskRequestEmailActivityToolbar = zendeskRequestEmailActivityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskRequestEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskRequestEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The returned view is therefore the layout root, and
    // the parent only lends layout params.
    View root = inflater.inflate(org.syrario.android.speedtest.R.layout.zendesk_request_email_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskRequestEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found in this
    // order. editText_email is checked first and wins when several are missing.
    missingId: {
      id = R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // This id and the other two label ids use the fully qualified app R because the imported R
      // here is the gworld one.
      id = org.syrario.android.speedtest.R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.pillButton_submit_zendesk_identity;
      Button pillButtonSubmitZendeskIdentity = ViewBindings.findChildViewById(rootView, id);
      if (pillButtonSubmitZendeskIdentity == null) {
        break missingId;
      }

      id = org.syrario.android.speedtest.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported only when all six views before it were
      // found.
      id = R.id.zendesk_request_email_activity_toolbar;
      Toolbar zendeskRequestEmailActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zendeskRequestEmailActivityToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, and a root of another
      // type throws ClassCastException here.
      return new ZendeskRequestEmailActivityBinding((ConstraintLayout) rootView, editTextEmail,
          editTextName, emailLabel, nameLabel, pillButtonSubmitZendeskIdentity, toolbarTitle,
          zendeskRequestEmailActivityToolbar);
    }
    // Resolves the missing numeric id into its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
