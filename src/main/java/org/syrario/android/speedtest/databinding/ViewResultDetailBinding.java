/*
 * Binds the result detail screen, whose layout is inflated straight into a caller-supplied parent
 * rather than into a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent as a plain View. bind resolves each id under the
 * root in a fixed order. It wraps headings, dividers and containers in their nested bindings and
 * keeps the graphs, spacers, notes text and content layout as views. The first id not found ends
 * the search with a NullPointerException naming it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.graph.GraphViewV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public final class ViewResultDetailBinding implements ViewBinding {
  // Holds whatever view was passed to bind; after inflate this is the parent, not a view created
  // from the layout.
  @NonNull
  private final View rootView;

  // Typed as androidx.legacy Space, so the view under guideline_section2 must be that class or the
  // assignment in bind throws ClassCastException.
  @NonNull
  public final Space guidelineSection2;

  // Three fields share HeadingTooltipBinding (connections, responsiveness, speed), so a heading
  // can be told apart only by field name.
  @NonNull
  public final HeadingTooltipBinding connectionsHeading;

  @NonNull
  public final PingLabelsBinding pingHeading;

  // Three divider fields share SingleImageBinding and differ only by the id each was bound from.
  @NonNull
  public final SingleImageBinding responsivenessConnectionDivider;

  @NonNull
  public final HeadingTooltipBinding responsivenessHeading;

  // The notes text is its own direct O2TextView lookup, separate from the ResultTopBarBinding held
  // in resultsTopBar.
  @NonNull
  public final O2TextView resultTopBarNotesText;

  @NonNull
  public final HeadingTooltipBinding speedHeading;

  @NonNull
  public final SingleImageBinding speedResponsivenessDivider;

  // Unlike the other bindings here, this ConstraintLayout is looked up as a child rather than
  // taken from the root, because the root is the caller's parent.
  @NonNull
  public final ConstraintLayout speedtestResultDetailContent;

  // downloadGraph and uploadGraph share GraphViewV2 and sit next to each other in the constructor,
  // so swapping their argument order would still compile.
  @NonNull
  public final GraphViewV2 downloadGraph;

  @NonNull
  public final GraphViewV2 uploadGraph;

  @NonNull
  public final SingleImageBinding topBarSpeedDivider;

  // ResultDetailsBinding2 backs four containers (connections, device, network, sponsor), each
  // bound from its own id.
  @NonNull
  public final ResultDetailsBinding2 connectionsContainer;

  @NonNull
  public final ResultDetailsBinding2 deviceContainer;

  // Download and upload use ResultDetailsBlobBinding2, while packet loss below uses
  // ResultDetailsBlobBinding, so the two kinds are not interchangeable.
  @NonNull
  public final ResultDetailsBlobBinding2 downloadContainer;

  // ResultDetailsBinding3 backs the download, idle and upload ping containers.
  @NonNull
  public final ResultDetailsBinding3 downloadPingContainer;

  @NonNull
  public final ResultDetailsBinding3 idlePingContainer;

  @NonNull
  public final ResultDetailsBinding2 networkContainer;

  @NonNull
  public final ResultDetailsBlobBinding packetlossContainer;

  // The packet-loss guideline and touch target are kept as raw views rather than nested bindings.
  @NonNull
  public final Space packetlossTouchGuideline;

  @NonNull
  public final View packetlossTouchTarget;

  @NonNull
  public final ResultDetailsBinding2 sponsorContainer;

  @NonNull
  public final ResultDetailsBlobBinding2 uploadContainer;

  @NonNull
  public final ResultDetailsBinding3 uploadPingContainer;

  @NonNull
  public final ResultDetailMapBinding userContainer;

  @NonNull
  public final ResultTopBarBinding resultsTopBar;

  // Private, so bind is the only way to build an instance, and only after every lookup has
  // succeeded.
  private ViewResultDetailBinding(@NonNull View rootView, @NonNull Space guidelineSection2,
      @NonNull HeadingTooltipBinding connectionsHeading, @NonNull PingLabelsBinding pingHeading,
      @NonNull SingleImageBinding responsivenessConnectionDivider,
      @NonNull HeadingTooltipBinding responsivenessHeading,
      @NonNull O2TextView resultTopBarNotesText, @NonNull HeadingTooltipBinding speedHeading,
      @NonNull SingleImageBinding speedResponsivenessDivider,
      @NonNull ConstraintLayout speedtestResultDetailContent,
      @NonNull GraphViewV2 downloadGraph, @NonNull GraphViewV2 uploadGraph,
      @NonNull SingleImageBinding topBarSpeedDivider,
      @NonNull ResultDetailsBinding2 connectionsContainer,
      @NonNull ResultDetailsBinding2 deviceContainer,
      @NonNull ResultDetailsBlobBinding2 downloadContainer,
      @NonNull ResultDetailsBinding3 downloadPingContainer,
      @NonNull ResultDetailsBinding3 idlePingContainer,
      @NonNull ResultDetailsBinding2 networkContainer,
      @NonNull ResultDetailsBlobBinding packetlossContainer,
      @NonNull Space packetlossTouchGuideline, @NonNull View packetlossTouchTarget,
      @NonNull ResultDetailsBinding2 sponsorContainer,
      @NonNull ResultDetailsBlobBinding2 uploadContainer,
      @NonNull ResultDetailsBinding3 uploadPingContainer,
      @NonNull ResultDetailMapBinding userContainer,
      @NonNull ResultTopBarBinding resultsTopBar) {
    this.rootView = rootView;
    this.guidelineSection2 = guidelineSection2;
    this.connectionsHeading = connectionsHeading;
    this.pingHeading = pingHeading;
    this.responsivenessConnectionDivider = responsivenessConnectionDivider;
    this.responsivenessHeading = responsivenessHeading;
    this.resultTopBarNotesText = resultTopBarNotesText;
    this.speedHeading = speedHeading;
    this.speedResponsivenessDivider = speedResponsivenessDivider;
    this.speedtestResultDetailContent = speedtestResultDetailContent;
    this.downloadGraph = downloadGraph;
    this.uploadGraph = uploadGraph;
    this.topBarSpeedDivider = topBarSpeedDivider;
    this.connectionsContainer = connectionsContainer;
    this.deviceContainer = deviceContainer;
    this.downloadContainer = downloadContainer;
    this.downloadPingContainer = downloadPingContainer;
    this.idlePingContainer = idlePingContainer;
    this.networkContainer = networkContainer;
    this.packetlossContainer = packetlossContainer;
    this.packetlossTouchGuideline = packetlossTouchGuideline;
    this.packetlossTouchTarget = packetlossTouchTarget;
    this.sponsorContainer = sponsorContainer;
    this.uploadContainer = uploadContainer;
    this.uploadPingContainer = uploadPingContainer;
    this.userContainer = userContainer;
    this.resultsTopBar = resultsTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so the check fails fast with
    // the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent because parent is non-null;
    // its return value is not needed, since the views are read back through parent.
    inflater.inflate(R.layout.view_result_detail, parent);
    // Binding parent instead of a freshly inflated root is what makes getRoot return parent.
    return bind(parent);
  }

  @NonNull
  public static ViewResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id searched last;
    // nothing after that point is looked up.
    missingId: {
      id = R.id.guideline_section2;
      Space guidelineSection2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection2 == null) {
        break missingId;
      }

      id = R.id.dranenor_connections_heading;
      View connectionsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (connectionsHeadingView == null) {
        break missingId;
      }
      // The heading binding is created only after its container view has passed the null check.
      HeadingTooltipBinding connectionsHeading = HeadingTooltipBinding.bind(connectionsHeadingView);

      id = R.id.dranenor_ping_heading;
      View pingHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (pingHeadingView == null) {
        break missingId;
      }
      PingLabelsBinding pingHeading = PingLabelsBinding.bind(pingHeadingView);

      id = R.id.dranenor_responsiveness_connection_divider;
      View responsivenessConnectionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (responsivenessConnectionDividerView == null) {
        break missingId;
      }
      SingleImageBinding responsivenessConnectionDivider = SingleImageBinding.bind(responsivenessConnectionDividerView);

      id = R.id.dranenor_responsiveness_heading;
      View responsivenessHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (responsivenessHeadingView == null) {
        break missingId;
      }
      HeadingTooltipBinding responsivenessHeading = HeadingTooltipBinding.bind(responsivenessHeadingView);

      id = R.id.dranenor_result_top_bar_notes_text;
      // This is a typed lookup: a view of another class under this id throws ClassCastException at
      // this assignment, not the missing-view error.
      O2TextView resultTopBarNotesText = ViewBindings.findChildViewById(rootView, id);
      if (resultTopBarNotesText == null) {
        break missingId;
      }

      id = R.id.dranenor_speed_heading;
      View speedHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (speedHeadingView == null) {
        break missingId;
      }
      HeadingTooltipBinding speedHeading = HeadingTooltipBinding.bind(speedHeadingView);

      id = R.id.dranenor_speed_responsiveness_divider;
      View speedResponsivenessDividerView = ViewBindings.findChildViewById(rootView, id);
      if (speedResponsivenessDividerView == null) {
        break missingId;
      }
      SingleImageBinding speedResponsivenessDivider = SingleImageBinding.bind(speedResponsivenessDividerView);

      id = R.id.dranenor_speedtest_result_detail_content;
      ConstraintLayout speedtestResultDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (speedtestResultDetailContent == null) {
        break missingId;
      }

      id = R.id.dranenor_speedtest_result_detail_download_graph;
      // Both graph lookups are typed as GraphViewV2; download is resolved before upload, so when
      // both are absent the download id is reported.
      GraphViewV2 downloadGraph = ViewBindings.findChildViewById(rootView, id);
      if (downloadGraph == null) {
        break missingId;
      }

      id = R.id.dranenor_speedtest_result_detail_upload_graph;
      GraphViewV2 uploadGraph = ViewBindings.findChildViewById(rootView, id);
      if (uploadGraph == null) {
        break missingId;
      }

      id = R.id.dranenor_top_bar_speed_divider;
      View topBarSpeedDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topBarSpeedDividerView == null) {
        break missingId;
      }
      SingleImageBinding topBarSpeedDivider = SingleImageBinding.bind(topBarSpeedDividerView);

      // From here the container lookups follow the alphabetical order of their ids, which fixes
      // which absent container gets reported first.
      id = R.id.dranenor_view_result_detail_connections_container;
      View connectionsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (connectionsContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding2 connectionsContainer = ResultDetailsBinding2.bind(connectionsContainerView);

      id = R.id.dranenor_view_result_detail_device_container;
      View deviceContainerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding2 deviceContainer = ResultDetailsBinding2.bind(deviceContainerView);

      id = R.id.dranenor_view_result_detail_download_container;
      View downloadContainerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainerView == null) {
        break missingId;
      }
      ResultDetailsBlobBinding2 downloadContainer = ResultDetailsBlobBinding2.bind(downloadContainerView);

      id = R.id.dranenor_view_result_detail_download_ping_container;
      View downloadPingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPingContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding3 downloadPingContainer = ResultDetailsBinding3.bind(downloadPingContainerView);

      id = R.id.dranenor_view_result_detail_idle_ping_container;
      View idlePingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (idlePingContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding3 idlePingContainer = ResultDetailsBinding3.bind(idlePingContainerView);

      id = R.id.dranenor_view_result_detail_network_container;
      View networkContainerView = ViewBindings.findChildViewById(rootView, id);
      if (networkContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding2 networkContainer = ResultDetailsBinding2.bind(networkContainerView);

      id = R.id.dranenor_view_result_detail_packetloss_container;
      View packetlossContainerView = ViewBindings.findChildViewById(rootView, id);
      if (packetlossContainerView == null) {
        break missingId;
      }
      // Packet loss is the only container bound with ResultDetailsBlobBinding rather than
      // ResultDetailsBlobBinding2.
      ResultDetailsBlobBinding packetlossContainer = ResultDetailsBlobBinding.bind(packetlossContainerView);

      id = R.id.dranenor_view_result_detail_packetloss_touch_guideline;
      Space packetlossTouchGuidelineView = ViewBindings.findChildViewById(rootView, id);
      if (packetlossTouchGuidelineView == null) {
        break missingId;
      }
      // The Space from the lookup is stored as is; no nested binding wraps it.
      Space packetlossTouchGuideline = packetlossTouchGuidelineView;

      id = R.id.dranenor_view_result_detail_packetloss_touch_target;
      View packetlossTouchTargetView = ViewBindings.findChildViewById(rootView, id);
      if (packetlossTouchTargetView == null) {
        break missingId;
      }
      // The touch target is kept as a plain View, so any view class under this id is accepted.
      View packetlossTouchTarget = packetlossTouchTargetView;

      id = R.id.dranenor_view_result_detail_sponsor_container;
      View sponsorContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding2 sponsorContainer = ResultDetailsBinding2.bind(sponsorContainerView);

      id = R.id.dranenor_view_result_detail_upload_container;
      View uploadContainerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainerView == null) {
        break missingId;
      }
      ResultDetailsBlobBinding2 uploadContainer = ResultDetailsBlobBinding2.bind(uploadContainerView);

      id = R.id.dranenor_view_result_detail_upload_ping_container;
      View uploadPingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPingContainerView == null) {
        break missingId;
      }
      ResultDetailsBinding3 uploadPingContainer = ResultDetailsBinding3.bind(uploadPingContainerView);

      id = R.id.dranenor_view_result_detail_user_container;
      View userContainerView = ViewBindings.findChildViewById(rootView, id);
      if (userContainerView == null) {
        break missingId;
      }
      // The user container uses ResultDetailMapBinding, a nested type that differs from those of
      // the other containers.
      ResultDetailMapBinding userContainer = ResultDetailMapBinding.bind(userContainerView);

      // This is the last lookup, so a missing top bar is reported only when every earlier view was
      // found.
      id = R.id.results_top_bar;
      View resultsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resultsTopBar == null) {
        break missingId;
      }
      ResultTopBarBinding resultsTopBarBinding = ResultTopBarBinding.bind(resultsTopBar);

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (the two graphs, adjacent ResultDetailsBinding2 and ResultDetailsBinding3 values), so
      // a misplaced argument compiles yet binds the wrong view.
      return new ViewResultDetailBinding(rootView, guidelineSection2, connectionsHeading,
          pingHeading, responsivenessConnectionDivider, responsivenessHeading,
          resultTopBarNotesText, speedHeading, speedResponsivenessDivider,
          speedtestResultDetailContent, downloadGraph, uploadGraph, topBarSpeedDivider,
          connectionsContainer, deviceContainer, downloadContainer, downloadPingContainer,
          idlePingContainer, networkContainer, packetlossContainer, packetlossTouchGuideline,
          packetlossTouchTarget, sponsorContainer, uploadContainer, uploadPingContainer,
          userContainer, resultsTopBarBinding);
    }
    // Example: if only the top bar is absent, every earlier lookup passes, id is
    // R.id.results_top_bar and the message ends with package:id/results_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
