/*
 * Builds localized accessibility strings for the speed test screen and either announces them from
 * views or sets one as a content description. setViewHierarchy binds the fragment and bottom sheet
 * layouts to the same root and caches its resources, so it must run before any other method, since
 * each of them reads those fields. Ping announcements combine a label with two millisecond values.
 * Stage and result announcements are issued from specific result views or from their root view.
 */
package com.dranenor.mobile4.screens.main.internet;

import android.content.res.Resources;
import android.view.View;

import java.util.Locale;

import org.syrario.android.speedtest.databinding.BottomSheetContentBinding;
import org.syrario.android.speedtest.databinding.FragmentInternetBinding;
import org.syrario.android.speedtest.gworld.R;

public class InternetFragmentA11y {
  View mServerProviderContainer;
  View mConnectingButton;
  FragmentInternetBinding binding;
  private Resources mResources;
  private View mRootView;

  /**
   * Sets the server item's content description rather than announcing it. The city and provider
   * fill the string's two format arguments in that order.
   */
  public void updateServerProviderAssembly(String serverCity, String providerName) {
    String hostServerAccessibilityAnnouncement =
        mResources.getString(R.string.dranenor_speedtest_accessibility_host_server, serverCity, providerName);

    mServerProviderContainer.setContentDescription(hostServerAccessibilityAnnouncement);
  }

  public void announceConnectingState() {
    String connectingAccessibilityAnnouncement = mResources.getString(R.string.dranenor_speedtest_accessibility_connecting_button);
    // Rebinds the connecting button from the binding if the field has been cleared.
    if (mConnectingButton == null) {
      mConnectingButton = binding.connectingButton;
    }
    mConnectingButton.announceForAccessibility(connectingAccessibilityAnnouncement);
  }

  public void announcePingState() {
    String testingPingAccessibilityAnnouncement = mResources.getString(R.string.dranenor_speedtest_starting_ping_test_accessibility);
    binding.goButton.announceForAccessibility(testingPingAccessibilityAnnouncement);
  }

  public void announceDownloadState() {
    String testingDownloadAccessibilityAnnouncement = mResources.getString(R.string.dranenor_speedtest_testing_download_accessibility);
    // The announcement is issued from the root view of the hierarchy that contains the download result.
    binding.resultsAssemblyLayout.downloadResult.getRootView()
        .announceForAccessibility(testingDownloadAccessibilityAnnouncement);
  }

  /**
   * Joins the label, download ping, ms text, upload ping and ms text with spaces. For (12, 30) the
   * text reads "<label> 12 <ms> 30 <ms>", with digits formatted for the default locale.
   */
  public void announceDownloadPingResult(int downloadPing, int uploadPing) {
    String pingResultAnnouncement = String.format(
        Locale.getDefault(),
        "%s %d %s %d %s",
        mResources.getString(R.string.dranenor_speedtest_speed_results_assembly_accessibility_download_ping_result),
        downloadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility),
        uploadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility)
    );

    binding.resultsAssemblyLayout.pingLayout.getRootView().announceForAccessibility(pingResultAnnouncement);
  }

  /**
   * The result string is appended after the label exactly as given, so the caller supplies its
   * number formatting and units.
   */
  public void announceDownloadResult(String downloadResult) {
    String downloadResultAnnouncement = String.format(
        Locale.getDefault(),
        "%s %s",
        mResources
            .getString(R.string.dranenor_speedtest_download_result_accessibility), downloadResult);

    binding.resultsAssemblyLayout.downloadResult.announceForAccessibility(downloadResultAnnouncement);
  }

  public void announceUploadState() {
    String testingUploadAccessibilityAnnouncement = mResources.getString(R.string.dranenor_speedtest_testing_upload_accessibility);
    binding.resultsAssemblyLayout.uploadResult.getRootView()
        .announceForAccessibility(testingUploadAccessibilityAnnouncement);
  }

  /**
   * Uses the same layout as the download ping announcement, with the upload ping label.
   */
  public void announceUploadPingResult(int downloadPing, int uploadPing) {
    String pingResultAnnouncement = String.format(
        Locale.getDefault(),
        "%s %d %s %d %s",
        mResources.getString(R.string.dranenor_speedtest_speed_results_assembly_accessibility_upload_ping_result),
        downloadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility),
        uploadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility)
    );

    binding.resultsAssemblyLayout.pingLayout.getRootView().announceForAccessibility(pingResultAnnouncement);
  }


  public void announceUploadResult(String uploadResult) {
    String uploadResultAnnouncement= String.format(
        Locale.getDefault(),
        "%s %s",
        mResources
            .getString(R.string.dranenor_speedtest_upload_result_accessibility), uploadResult);

    binding.resultsAssemblyLayout.uploadResult.announceForAccessibility(uploadResultAnnouncement);
  }

  /**
   * Uses the same five-part layout as the other ping announcements, with the idle ping label.
   */
  public void announcePingCompleteState(int downloadPing, int uploadPing) {
    String idlePingAccessibilityAnnouncement = String.format(
        Locale.getDefault(),
        "%s %d %s %d %s",
        mResources.getString(R.string.dranenor_speedtest_speed_results_assembly_accessibility_idle_ping_result),
        downloadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility),
        uploadPing,
        mResources.getString(R.string.dranenor_speedtest_ms_accessibility)
    );

    binding.resultsAssemblyLayout.pingLayout.getRootView().announceForAccessibility(idlePingAccessibilityAnnouncement);
  }

  /**
   * Both bindings are bound to the same view, so that view must contain the bottom sheet content
   * as well as the fragment layout.
   */
  public void setViewHierarchy(View view) {
    binding = FragmentInternetBinding.bind(view);

    BottomSheetContentBinding bottomSheetContentBinding = BottomSheetContentBinding.bind(view);

    mRootView = view;
    mResources = mRootView.getResources();
    mServerProviderContainer = bottomSheetContentBinding.serverItem;
    mConnectingButton = binding.connectingButton;
  }

}
