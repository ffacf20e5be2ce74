package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.maps.MapView;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binds the coverage map screen. It holds the map, an animation overlay with a background view, a
 * top bar, a bottom sheet and an incompatible-device message.
 */
public final class FragmentMapsBinding implements ViewBinding {
    @NonNull
    public final BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout;
    @NonNull
    public final FrameLayout coverageContentView;
    @NonNull
    public final O2TextView coverageDeviceIncompatible;
    // Optional view; not present in every layout variant
    @Nullable
    public final View coverageLottieGuideline;
    @NonNull
    public final InclCoverageTopBarBinding coverageTopBar;
    @NonNull
    public final LottieAnimationView mapAnimation;
    @NonNull
    public final View mapAnimationBgView;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final FrameLayout rootView;

    private FragmentMapsBinding(@NonNull FrameLayout rootView2, @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout2, @NonNull FrameLayout coverageContentView2, @NonNull O2TextView coverageDeviceIncompatible2, @Nullable View coverageLottieGuideline2, @NonNull InclCoverageTopBarBinding coverageTopBar2, @NonNull LottieAnimationView mapAnimation2, @NonNull View mapAnimationBgView2, @NonNull MapView mapView2) {
        this.rootView = rootView2;
        this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout2;
        this.coverageContentView = coverageContentView2;
        this.coverageDeviceIncompatible = coverageDeviceIncompatible2;
        this.coverageLottieGuideline = coverageLottieGuideline2;
        this.coverageTopBar = coverageTopBar2;
        this.mapAnimation = mapAnimation2;
        this.mapAnimationBgView = mapAnimationBgView2;
        this.mapView = mapView2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMapsBinding bind(@NonNull View rootView2) {
        int i = R.id.bottom_sheet_coordinator_layout;
        BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout2 = (BottomSheetCoordinatorLayout) ViewBindings.findChildViewById(rootView2, i);
        if (bottomSheetCoordinatorLayout2 != null) {
            // The root is taken as coverageContentView without a lookup. The root must therefore be
            // a FrameLayout, and coverageContentView and getRoot() are the same view.
            FrameLayout coverageContentView2 = (FrameLayout) rootView2;
            i = R.id.coverage_device_incompatible;
            O2TextView coverageDeviceIncompatible2 = (O2TextView) ViewBindings.findChildViewById(rootView2, i);
            if (coverageDeviceIncompatible2 != null) {
                // This is the only lookup not checked for null, and it leaves i unchanged. A
                // layout without coverage_lottie_guideline still binds with the field null, so
                // callers must check it.
                View coverageLottieGuideline2 = ViewBindings.findChildViewById(rootView2, R.id.coverage_lottie_guideline);
                i = R.id.coverage_top_bar;
                View coverageTopBar2 = ViewBindings.findChildViewById(rootView2, i);
                if (coverageTopBar2 != null) {
                    // The top bar is an included layout bound right away. Any failure from its
                    // bind surfaces before the animation and map lookups run.
                    InclCoverageTopBarBinding coverageTopBar3 = InclCoverageTopBarBinding.bind(coverageTopBar2);
                    i = R.id.lottie_animation_map;
                    LottieAnimationView mapAnimation2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, i);
                    if (mapAnimation2 != null) {
                        i = R.id.map_animation_bg_view;
                        View mapAnimationBgView2 = ViewBindings.findChildViewById(rootView2, i);
                        if (mapAnimationBgView2 != null) {
                            i = R.id.map_view;
                            MapView mapView2 = (MapView) ViewBindings.findChildViewById(rootView2, i);
                            if (mapView2 != null) {
                                return new FragmentMapsBinding(coverageContentView2, bottomSheetCoordinatorLayout2, coverageContentView2, coverageDeviceIncompatible2, coverageLottieGuideline2, coverageTopBar3, mapAnimation2, mapAnimationBgView2, mapView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
