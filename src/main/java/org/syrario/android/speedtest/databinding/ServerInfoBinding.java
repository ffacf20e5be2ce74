/*
 * Collects the views of a server information panel: two connection images, the provider and server
 * holders, a server image, and the title and subtitle texts for both provider and server. bind
 * looks up each view by resource ID under an existing root view, in a fixed order. It builds the
 * binding only after all nine lookups succeed, and the first lookup that returns null aborts with
 * a NullPointerException giving that ID's resource name. The root must be a ConstraintLayout, and
 * it is stored twice: as rootView for getRoot and as the public root field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ServerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionDeviceImage;

  @NonNull
  public final ImageView connectionTypeImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout providerHolder;

  @NonNull
  public final ConstraintLayout serverHolder;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final TextView speedtestProviderSubtitle;

  @NonNull
  public final TextView speedtestProviderTitle;

  @NonNull
  public final TextView speedtestServerSubtitle;

  @NonNull
  public final TextView speedtestServerTitle;

  /**
   * The constructor only assigns fields. All presence checks happen in bind, and because this
   * constructor is private, instances come from bind.
   */
  private ServerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionDeviceImage, @NonNull ImageView connectionTypeImage,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout providerHolder,
      @NonNull ConstraintLayout serverHolder, @NonNull ImageView serverImage,
      @NonNull TextView speedtestProviderSubtitle, @NonNull TextView speedtestProviderTitle,
      @NonNull TextView speedtestServerSubtitle, @NonNull TextView speedtestServerTitle) {
    this.rootView = rootView;
    this.connectionDeviceImage = connectionDeviceImage;
    this.connectionTypeImage = connectionTypeImage;
    this.root = root;
    this.providerHolder = providerHolder;
    this.serverHolder = serverHolder;
    this.serverImage = serverImage;
    this.speedtestProviderSubtitle = speedtestProviderSubtitle;
    this.speedtestProviderTitle = speedtestProviderTitle;
    this.speedtestServerSubtitle = speedtestServerSubtitle;
    this.speedtestServerTitle = speedtestServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives the break
    // and reaches the error message below.
    int id;
    missingId: {
      id = R.id.connection_device_image;
      ImageView connectionDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionDeviceImage == null) {
        break missingId;
      }

      id = R.id.connection_type_image;
      ImageView connectionTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeImage == null) {
        break missingId;
      }

      // The cast sits after the two image lookups, so a missing image raises the
      // NullPointerException first. Only when both images exist does a root that is not a
      // ConstraintLayout fail here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.provider_holder;
      ConstraintLayout providerHolder = ViewBindings.findChildViewById(rootView, id);
      if (providerHolder == null) {
        break missingId;
      }

      id = R.id.server_holder;
      ConstraintLayout serverHolder = ViewBindings.findChildViewById(rootView, id);
      if (serverHolder == null) {
        break missingId;
      }

      id = R.id.server_image;
      ImageView serverImage = ViewBindings.findChildViewById(rootView, id);
      if (serverImage == null) {
        break missingId;
      }

      id = R.id.speedtest_provider_subtitle;
      TextView speedtestProviderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (speedtestProviderSubtitle == null) {
        break missingId;
      }

      id = R.id.speedtest_provider_title;
      TextView speedtestProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedtestProviderTitle == null) {
        break missingId;
      }

      id = R.id.speedtest_server_subtitle;
      TextView speedtestServerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (speedtestServerSubtitle == null) {
        break missingId;
      }

      // This is the last required view. For example, if only speedtest_server_title is absent, all
      // eight earlier checks pass and the message names this ID.
      id = R.id.speedtest_server_title;
      TextView speedtestServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedtestServerTitle == null) {
        break missingId;
      }

      // rootView is cast again here, which yields the same object already held in root.
      return new ServerInfoBinding((ConstraintLayout) rootView, connectionDeviceImage,
          connectionTypeImage, root, providerHolder, serverHolder, serverImage,
          speedtestProviderSubtitle, speedtestProviderTitle, speedtestServerSubtitle,
          speedtestServerTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
