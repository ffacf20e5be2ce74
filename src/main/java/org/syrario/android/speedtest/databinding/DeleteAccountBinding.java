/*
 * Binds a layout whose required children are an icon image and a text label, and gives callers
 * typed references to them through final fields. bind() is the only way to build it: it looks up
 * each child under the given root and either returns the complete binding or throws, naming the
 * first id it could not find.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteAccountIcon;

  @NonNull
  public final O2TextView settingsDeleteAccountLabel;

  private DeleteAccountBinding(@NonNull View rootView, @NonNull ImageView deleteAccountIcon,
      @NonNull O2TextView settingsDeleteAccountLabel) {
    this.rootView = rootView;
    this.deleteAccountIcon = deleteAccountIcon;
    this.settingsDeleteAccountLabel = settingsDeleteAccountLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.delete_account_icon;
      ImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.settings_delete_account_label;
      O2TextView settingsDeleteAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccountLabel == null) {
        break missingId;
      }

      return new DeleteAccountBinding(rootView, deleteAccountIcon, settingsDeleteAccountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
