/*
 * Inflates the permissions screen and binds nine required descendant views under a
 * ConstraintLayout root. They are title and subtitle text, a scroll view, a list container, three
 * pill buttons and two permission entries. The phone entry is exposed through a nested
 * PermissionListItemBinding built by binding that child view, while the location entry stays a
 * plain View. bind checks the views in a fixed order and stops at the first missing id, reporting
 * it in a NullPointerException. Only after every lookup succeeds is the root cast to
 * ConstraintLayout and the binding constructed.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class PermissionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as a View, so callers reach its contents with their own lookups, unlike
   * phonePermissionBlob.
   */
  @NonNull
  public final View locationPermissionBlob;

  @NonNull
  public final LinearLayout permissionListView;

  @NonNull
  public final O2TextView permissionWelcomeSubTitleTextView;

  @NonNull
  public final O2TextView permissionWelcomeTitleTextView;

  @NonNull
  public final PillButton permissionsContinueButton;

  @NonNull
  public final PillButton permissionsContinueButtonReminder;

  @NonNull
  public final ScrollView permissionsScrollView;

  @NonNull
  public final PillButton permissionsSkipButton;

  /**
   * Built by PermissionListItemBinding.bind on the view found with the phone_permission_blob id.
   */
  @NonNull
  public final PermissionListItemBinding phonePermissionBlob;

  private PermissionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationPermissionBlob, @NonNull LinearLayout permissionListView,
      @NonNull O2TextView permissionWelcomeSubTitleTextView,
      @NonNull O2TextView permissionWelcomeTitleTextView,
      @NonNull PillButton permissionsContinueButton,
      @NonNull PillButton permissionsContinueButtonReminder,
      @NonNull ScrollView permissionsScrollView, @NonNull PillButton permissionsSkipButton,
      @NonNull PermissionListItemBinding phonePermissionBlob) {
    this.rootView = rootView;
    this.locationPermissionBlob = locationPermissionBlob;
    this.permissionListView = permissionListView;
    this.permissionWelcomeSubTitleTextView = permissionWelcomeSubTitleTextView;
    this.permissionWelcomeTitleTextView = permissionWelcomeTitleTextView;
    this.permissionsContinueButton = permissionsContinueButton;
    this.permissionsContinueButtonReminder = permissionsContinueButtonReminder;
    this.permissionsScrollView = permissionsScrollView;
    this.permissionsSkipButton = permissionsSkipButton;
    this.phonePermissionBlob = phonePermissionBlob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the optional addView below does. So attachToParent true
    // requires a non-null parent, and a false flag leaves the parent used only for layout params.
    View root = inflater.inflate(R.layout.permissions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with its id recorded, so reaching the return means all
    // nine views were found.
    missingId: {
      // Lookups run in field order, and each assigns the generic result to its declared type. A
      // view with a matching id but another class throws ClassCastException instead of being
      // reported as missing.
      View locationPermissionBlob = ViewBindings.findChildViewById(rootView, R.id.location_permission_blob);
      if (locationPermissionBlob == null) {
        id = R.id.location_permission_blob;
        break missingId;
      }

      LinearLayout permissionListView = ViewBindings.findChildViewById(rootView, R.id.permission_list_view);
      if (permissionListView == null) {
        id = R.id.permission_list_view;
        break missingId;
      }

      O2TextView permissionWelcomeSubTitleTextView = ViewBindings.findChildViewById(rootView, R.id.permission_welcome_sub_title_text_view);
      if (permissionWelcomeSubTitleTextView == null) {
        id = R.id.permission_welcome_sub_title_text_view;
        break missingId;
      }

      O2TextView permissionWelcomeTitleTextView = ViewBindings.findChildViewById(rootView, R.id.permission_welcome_title_text_view);
      if (permissionWelcomeTitleTextView == null) {
        id = R.id.permission_welcome_title_text_view;
        break missingId;
      }

      PillButton permissionsContinueButton = ViewBindings.findChildViewById(rootView, R.id.permissions_continue_button);
      if (permissionsContinueButton == null) {
        id = R.id.permissions_continue_button;
        break missingId;
      }

      PillButton permissionsContinueButtonReminder = ViewBindings.findChildViewById(rootView, R.id.permissions_continue_button_reminder);
      if (permissionsContinueButtonReminder == null) {
        id = R.id.permissions_continue_button_reminder;
        break missingId;
      }

      ScrollView permissionsScrollView = ViewBindings.findChildViewById(rootView, R.id.permissions_scroll_view);
      if (permissionsScrollView == null) {
        id = R.id.permissions_scroll_view;
        break missingId;
      }

      PillButton permissionsSkipButton = ViewBindings.findChildViewById(rootView, R.id.permissions_skip_button);
      if (permissionsSkipButton == null) {
        id = R.id.permissions_skip_button;
        break missingId;
      }

      View phonePermissionBlob = ViewBindings.findChildViewById(rootView, R.id.phone_permission_blob);
      if (phonePermissionBlob == null) {
        id = R.id.phone_permission_blob;
        break missingId;
      }
      // Runs only after the phone entry view was found. Anything PermissionListItemBinding.bind
      // throws propagates out of this bind, since nothing here catches it.
      PermissionListItemBinding phonePermissionBlobBinding = PermissionListItemBinding.bind(phonePermissionBlob);

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // after every child lookup and the nested bind have succeeded.
      return new PermissionsFragmentBinding((ConstraintLayout) rootView, locationPermissionBlob,
          permissionListView, permissionWelcomeSubTitleTextView, permissionWelcomeTitleTextView,
          permissionsContinueButton, permissionsContinueButtonReminder, permissionsScrollView,
          permissionsSkipButton, phonePermissionBlobBinding);
    }
    // Example: with the scroll view missing but the six views before it present, id is
    // permissions_scroll_view's and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
