/*
 * Delete-account form binding. bind resolves each child by ID into a final field and returns a
 * binding only when all are present, so code using it can read every field without null checks.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binding for a form with explanatory text, a password field with its label and error text, and a
 * delete button. Every view is required and none is optional.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four of the children share the O2TextView type, so only their IDs keep them apart; a swapped
   * ID in the layout would still bind.
   */
  @NonNull
  public final O2TextView deleteAccountAreYouSureParagraph;

  @NonNull
  public final O2TextView deleteAccountPasswordRequired;

  /**
   * The view under delete_button must be a PillButtonV2 or a subclass, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PillButtonV2 deleteButton;

  @NonNull
  public final O2TextView passwordErrorText;

  @NonNull
  public final O2TextView passwordLabel;

  @NonNull
  public final EditText passwordText;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull O2TextView deleteAccountAreYouSureParagraph,
      @NonNull O2TextView deleteAccountPasswordRequired, @NonNull PillButtonV2 deleteButton,
      @NonNull O2TextView passwordErrorText, @NonNull O2TextView passwordLabel,
      @NonNull EditText passwordText) {
    this.rootView = rootView;
    this.deleteAccountAreYouSureParagraph = deleteAccountAreYouSureParagraph;
    this.deleteAccountPasswordRequired = deleteAccountPasswordRequired;
    this.deleteButton = deleteButton;
    this.passwordErrorText = passwordErrorText;
    this.passwordLabel = passwordLabel;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, the same object that was passed in.
    return rootView;
  }

  /**
   * Looks up six children in field order. The first missing one ends the search, and its ID name
   * goes into the NullPointerException message. A root that is not a ConstraintLayout fails
   * afterwards with ClassCastException.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the missing view; with
    // delete_button absent, the two text views before it are found and delete_button is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, not layout order, and that order decides which
      // name is reported when several views are missing.
      id = R.id.delete_account_are_you_sure_paragraph;
      O2TextView deleteAccountAreYouSureParagraph = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountAreYouSureParagraph == null) {
        break missingId;
      }

      id = R.id.delete_account_password_required;
      // findChildViewById searches below the root and not the root itself, so an ID set on the
      // root view is never matched.
      O2TextView deleteAccountPasswordRequired = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPasswordRequired == null) {
        break missingId;
      }

      id = R.id.delete_button;
      PillButtonV2 deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.password_error_text;
      O2TextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.password_label;
      O2TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      // passwordText is typed EditText, so the view with this ID must be an EditText or a subclass
      // of it.
      id = R.id.password_text;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView,
          deleteAccountAreYouSureParagraph, deleteAccountPasswordRequired, deleteButton,
          passwordErrorText, passwordLabel, passwordText);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry, and that
    // exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the missing ID's resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
