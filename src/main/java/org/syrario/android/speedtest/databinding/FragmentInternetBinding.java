package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead.NativeAdLayout;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.mobile4.views.ConnectingButton;
import com.dranenor.mobile4.views.SpeedDisplay;
import com.dranenor.mobile4.views.SuiteCompletedResultsItem;
import com.dranenor.mobile4.views.gauge.Gauge;
import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.mobile4.views.graph.GraphViewV1Container;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class FragmentInternetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout backgroundCurtain;

    @NonNull
    public final BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout;

    @NonNull
    public final ConnectingButton connectingButton;

    /**
     * The layout root handed to bind; rootContainer refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for an included disclaimer card; its own bind checks that card's children.
     */
    @NonNull
    public final VpnDataUsageDisclaimerBinding internetVpnDataUsageDisclaimer;

    @NonNull
    public final Gauge gauge;

    @NonNull
    public final GoButton goButton;

    /**
     * The only nullable field: bind stores whatever the lookup returns for this ID, so callers
     * must null-check it before use.
     */
    @Nullable
    public final Space goButtonGuideline;

    @NonNull
    public final GraphViewV1Container graphView;

    @NonNull
    public final ServerInfoBinding hostInformationDisplay;

    /**
     * Same object as the root returned by getRoot, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final O2TextView networkStatusText;

    @NonNull
    public final TestResultsBinding resultsAssemblyLayout;

    @NonNull
    public final SpeedDisplay speedDisplayDownload;

    @NonNull
    public final SpeedDisplay speedDisplayUpload;

    @NonNull
    public final NativeAdLayout suiteCompletedLayoutTop;

    @NonNull
    public final SuiteCompletedResultsItem suiteCompletedResultsItem;

    private FragmentInternetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout backgroundCurtain,
        @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout,
        @NonNull ConnectingButton connectingButton,
        @NonNull VpnDataUsageDisclaimerBinding internetVpnDataUsageDisclaimer,
        @NonNull Gauge gauge,
        @NonNull GoButton goButton,
        @Nullable Space goButtonGuideline,
        @NonNull GraphViewV1Container graphView,
        @NonNull ServerInfoBinding hostInformationDisplay,
        @NonNull ConstraintLayout rootContainer,
        @NonNull O2TextView networkStatusText,
        @NonNull TestResultsBinding resultsAssemblyLayout,
        @NonNull SpeedDisplay speedDisplayDownload,
        @NonNull SpeedDisplay speedDisplayUpload,
        @NonNull NativeAdLayout suiteCompletedLayoutTop,
        @NonNull SuiteCompletedResultsItem suiteCompletedResultsItem
    ) {
        this.rootView = rootView;
        this.backgroundCurtain = backgroundCurtain;
        this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
        this.connectingButton = connectingButton;
        this.internetVpnDataUsageDisclaimer = internetVpnDataUsageDisclaimer;
        this.gauge = gauge;
        this.goButton = goButton;
        this.goButtonGuideline = goButtonGuideline;
        this.graphView = graphView;
        this.hostInformationDisplay = hostInformationDisplay;
        this.rootContainer = rootContainer;
        this.networkStatusText = networkStatusText;
        this.resultsAssemblyLayout = resultsAssemblyLayout;
        this.speedDisplayDownload = speedDisplayDownload;
        this.speedDisplayUpload = speedDisplayUpload;
        this.suiteCompletedLayoutTop = suiteCompletedLayoutTop;
        this.suiteCompletedResultsItem = suiteCompletedResultsItem;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies layout parameters but the view
     * stays detached, and adds it only when attachToParent is true. Passing true with a null
     * parent fails at addView with NullPointerException.
     */
    @NonNull
    public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_internet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each required step writes its ID into id before the lookup, so when a null breaks out of the
     * labelled block, id names the missing view. The code after the block turns that ID into a
     * resource name and throws NullPointerException. Lookups run in the order shown, so when
     * several views are absent only the first is reported; a missing gauge, for example, hides a
     * missing graph view.
     */
    @NonNull
    public static FragmentInternetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.background_curtain;
            ConstraintLayout backgroundCurtain = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundCurtain == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_coordinator_layout;
            BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout = (BottomSheetCoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.connecting_button;
            ConnectingButton connectingButton = (ConnectingButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (connectingButton == null) {
                break missingId;
            }

            // The include root is found under this layout's ID, and the view returned is then
            // handed to the nested bind.
            id = R.id.fragment_internet_vpn_data_usage_disclaimer;
            View fragmentInternetVpnDataUsageDisclaimer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentInternetVpnDataUsageDisclaimer == null) {
                break missingId;
            }
            // The nested bind can throw its own NullPointerException naming a child of the
            // included card rather than an ID of this layout.
            VpnDataUsageDisclaimerBinding binding_internetVpnDataUsageDisclaimer = VpnDataUsageDisclaimerBinding.bind(fragmentInternetVpnDataUsageDisclaimer);

            id = R.id.gauge;
            Gauge gauge = (Gauge) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gauge == null) {
                break missingId;
            }

            id = R.id.go_button;
            GoButton goButton = (GoButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (goButton == null) {
                break missingId;
            }

            // Not required: may be null
            Space goButtonGuideline = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.go_button_guideline);

            id = R.id.graph_view;
            GraphViewV1Container graphView = (GraphViewV1Container) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (graphView == null) {
                break missingId;
            }

            id = R.id.host_information_display;
            View hostInformationDisplay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hostInformationDisplay == null) {
                break missingId;
            }
            // Same pattern as the disclaimer: the include root is checked here and its children
            // inside ServerInfoBinding.bind.
            ServerInfoBinding binding_hostInformationDisplay = ServerInfoBinding.bind(hostInformationDisplay);

            // Taken from the root by cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.network_status_text;
            O2TextView networkStatusText = (O2TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (networkStatusText == null) {
                break missingId;
            }

            id = R.id.results_assembly_layout;
            View resultsAssemblyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resultsAssemblyLayout == null) {
                break missingId;
            }
            // Third nested binding; its place in the sequence only decides which missing ID is
            // reported first.
            TestResultsBinding binding_resultsAssemblyLayout = TestResultsBinding.bind(resultsAssemblyLayout);

            id = R.id.speedDisplayDownload;
            SpeedDisplay speedDisplayDownload = (SpeedDisplay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (speedDisplayDownload == null) {
                break missingId;
            }

            id = R.id.speedDisplayUpload;
            SpeedDisplay speedDisplayUpload = (SpeedDisplay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (speedDisplayUpload == null) {
                break missingId;
            }

            id = R.id.suite_completed_layout_top;
            NativeAdLayout suiteCompletedLayoutTop = (NativeAdLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (suiteCompletedLayoutTop == null) {
                break missingId;
            }

            id = R.id.suite_completed_results_item;
            SuiteCompletedResultsItem suiteCompletedResultsItem = (SuiteCompletedResultsItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (suiteCompletedResultsItem == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rootContainer, so both fields name the
            // same ConstraintLayout.
            return new FragmentInternetBinding((ConstraintLayout) rootView, backgroundCurtain,
                bottomSheetCoordinatorLayout, connectingButton, binding_internetVpnDataUsageDisclaimer,
                gauge, goButton, goButtonGuideline, graphView, binding_hostInformationDisplay,
                rootContainer, networkStatusText, binding_resultsAssemblyLayout, speedDisplayDownload,
                speedDisplayUpload, suiteCompletedLayoutTop, suiteCompletedResultsItem);
        }
        // Reached only through a break; id holds the last ID assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
