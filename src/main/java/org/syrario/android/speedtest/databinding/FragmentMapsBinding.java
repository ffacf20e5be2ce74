/*
 * Binds an inflated view tree with a FrameLayout root to typed fields, one of which is a nested
 * top-bar binding. bind runs the required lookups as nested null checks, setting id before each
 * one so that the final throw names the lookup that failed. Only the guideline lookup goes
 * unchecked and may yield null. Callers supply the view tree, since nothing here inflates it.
 */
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
    /**
     * Holds the nested binding for the included top bar, not the top bar view itself.
     */
    @NonNull
    public final InclCoverageTopBarBinding coverageTopBar;
    /**
     * Looked up under lottie_animation_map, an id that does not follow this field's name.
     */
    @NonNull
    public final LottieAnimationView mapAnimation;
    /**
     * Typed only as View, so a view of any class may carry map_animation_bg_view.
     */
    @NonNull
    public final View mapAnimationBgView;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final FrameLayout rootView;

    private FragmentMapsBinding(@NonNull FrameLayout rootView, @NonNull BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout, @NonNull FrameLayout coverageContentView, @NonNull O2TextView coverageDeviceIncompatible, @Nullable View coverageLottieGuideline, @NonNull InclCoverageTopBarBinding coverageTopBar, @NonNull LottieAnimationView mapAnimation, @NonNull View mapAnimationBgView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
        this.coverageContentView = coverageContentView;
        this.coverageDeviceIncompatible = coverageDeviceIncompatible;
        this.coverageLottieGuideline = coverageLottieGuideline;
        this.coverageTopBar = coverageTopBar;
        this.mapAnimation = mapAnimation;
        this.mapAnimationBgView = mapAnimationBgView;
        this.mapView = mapView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMapsBinding bind(@NonNull View rootView) {
        int id = R.id.bottom_sheet_coordinator_layout;
        // id is set before the first lookup, so a missing bottom sheet is reported even when every
        // other view exists.
        BottomSheetCoordinatorLayout bottomSheetCoordinatorLayout = (BottomSheetCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetCoordinatorLayout != null) {
            // The root is taken as coverageContentView without a lookup. The root must therefore be
            // a FrameLayout, and coverageContentView and getRoot() are the same view.
            FrameLayout coverageContentView = (FrameLayout) rootView;
            id = R.id.coverage_device_incompatible;
            O2TextView coverageDeviceIncompatible = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (coverageDeviceIncompatible != null) {
                // This is the only lookup not checked for null, and it leaves `id` unchanged. A
                // layout without coverage_lottie_guideline still binds with the field null, so
                // callers must check it.
                View coverageLottieGuideline = ViewBindings.findChildViewById(rootView, R.id.coverage_lottie_guideline);
                id = R.id.coverage_top_bar;
                View coverageTopBar = ViewBindings.findChildViewById(rootView, id);
                if (coverageTopBar != null) {
                    // The top bar is an included layout bound right away. Any failure from its
                    // bind surfaces before the animation and map lookups run.
                    InclCoverageTopBarBinding binding_coverageTopBar = InclCoverageTopBarBinding.bind(coverageTopBar);
                    id = R.id.lottie_animation_map;
                    LottieAnimationView mapAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (mapAnimation != null) {
                        id = R.id.map_animation_bg_view;
                        View mapAnimationBgView = ViewBindings.findChildViewById(rootView, id);
                        if (mapAnimationBgView != null) {
                            id = R.id.map_view;
                            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
                            if (mapView != null) {
                                // Arguments must follow the constructor's parameter order. Two
                                // FrameLayouts and two plain Views appear among them, so swapping
                                // either pair would still compile.
                                return new FragmentMapsBinding(coverageContentView, bottomSheetCoordinatorLayout, coverageContentView, coverageDeviceIncompatible, coverageLottieGuideline, binding_coverageTopBar, mapAnimation, mapAnimationBgView, mapView);
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree missing only map_view passes five checks, leaves id at R.id.map_view,
        // and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
