/*
 * Binds a FrameLayout that holds three preview sections: loading, no-data and provider info. Each
 * section is found by ID and immediately wrapped in its own binding class, so the returned object
 * exposes nested bindings rather than raw views. bind requires all three and throws naming the
 * first missing ID. The inflate overloads build the layout detached and pass its root to bind.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class ViewCoverageDrawerPreviewBinding implements androidx.viewbinding.ViewBinding {

    private final FrameLayout rootView;

    public final CoverageDrawerBinding2 coverageLoadingPreview;

    public final ViewCoverageDrawerNoDataPreviewBinding coverageNoDataPreview;

    public final ProviderInfoBinding coverageProviderPreview;

    private ViewCoverageDrawerPreviewBinding(
        FrameLayout rootView,
        CoverageDrawerBinding2 loadingPreview,
        ViewCoverageDrawerNoDataPreviewBinding noDataPreview,
        ProviderInfoBinding providerPreview
    ) {
        this.rootView = rootView;
        this.coverageLoadingPreview = loadingPreview;
        this.coverageNoDataPreview = noDataPreview;
        this.coverageProviderPreview = providerPreview;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewCoverageDrawerPreviewBinding bind(View rootView) {
        int id;
        id = R.id.coverage_loading_preview;
        View loadingPreview = ViewBindings.findChildViewById(rootView, id);
        if (loadingPreview != null) {
            // Each child is bound as soon as it is found, so a failure inside a nested bind
            // surfaces before the next sibling is looked up.
            CoverageDrawerBinding2 boundLoadingPreview = CoverageDrawerBinding2.bind(loadingPreview);
            id = R.id.coverage_no_data_preview;
            View noDataPreview = ViewBindings.findChildViewById(rootView, id);
            if (noDataPreview != null) {
                ViewCoverageDrawerNoDataPreviewBinding boundNoDataPreview = ViewCoverageDrawerNoDataPreviewBinding.bind(noDataPreview);
                id = R.id.coverage_provider_preview;
                View providerPreview = ViewBindings.findChildViewById(rootView, id);
                if (providerPreview != null) {
                    ProviderInfoBinding boundProviderPreview = ProviderInfoBinding.bind(providerPreview);
                    // The FrameLayout cast happens only here, after all three nested bindings have
                    // succeeded.
                    return new ViewCoverageDrawerPreviewBinding((FrameLayout) rootView, boundLoadingPreview,
                        boundNoDataPreview, boundProviderPreview);
                }
            }
        }
        // Example: with the loading and no-data previews present but the provider preview missing,
        // id holds R.id.coverage_provider_preview, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCoverageDrawerPreviewBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the layout's root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ViewCoverageDrawerPreviewBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Here parent is used only for layout params. It must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_coverage_drawer_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
