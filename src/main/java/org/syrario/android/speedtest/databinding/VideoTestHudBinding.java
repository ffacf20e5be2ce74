/*
 * Holds the views of the video test hud layout: a background, a connection ring image, a label and
 * a progress view. bind expects an inflated tree whose root is a ConstraintLayout. It finds the
 * four children by id in a fixed order and passes them to the private constructor. A child that is
 * not found stops the search at once and produces a NullPointerException naming its id, so no
 * binding is built with a null field.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.VpnRingImageView;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VideoTestHudBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View videoTestHudBackground;

    @NonNull
    public final VpnRingImageView videoTestHudConnection;

    @NonNull
    public final O2TextView videoTestHudLabel;

    /**
     * Typed as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View videoTestHudProgress;

    private VideoTestHudBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull View videoTestHudBackground,
                                @NonNull VpnRingImageView videoTestHudConnection,
                                @NonNull O2TextView videoTestHudLabel, @NonNull View videoTestHudProgress) {
        this.rootLayout = rootLayout;
        this.videoTestHudBackground = videoTestHudBackground;
        this.videoTestHudConnection = videoTestHudConnection;
        this.videoTestHudLabel = videoTestHudLabel;
        this.videoTestHudProgress = videoTestHudProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoTestHudBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.video_test_hud_background;
            View videoTestHudBackground = ViewBindings.findChildViewById(rootView, id);
            if (videoTestHudBackground == null) {
                break missingId;
            }

            id = R.id.video_test_hud_connection;
            VpnRingImageView videoTestHudConnection = ViewBindings.findChildViewById(rootView, id);
            if (videoTestHudConnection == null) {
                break missingId;
            }

            id = R.id.video_test_hud_label;
            O2TextView videoTestHudLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoTestHudLabel == null) {
                break missingId;
            }

            id = R.id.video_test_hud_progress;
            View videoTestHudProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoTestHudProgress == null) {
                break missingId;
            }

            // The root is cast only once all four children are found.
            return new VideoTestHudBinding((ConstraintLayout) rootView, videoTestHudBackground,
                    videoTestHudConnection, videoTestHudLabel, videoTestHudProgress);
        }
        // Reached only through a break from a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
