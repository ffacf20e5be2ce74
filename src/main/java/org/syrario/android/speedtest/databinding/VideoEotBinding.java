/*
 * Binds a video layout to a required failure text and a go button that may be absent. bind throws,
 * naming the id, when the failure text is missing, but it accepts a null button, so callers must
 * check videoEotSpeedtestGoBtn before using it.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class VideoEotBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final O2TextView videoEotFailureStr;

    /**
     * Null when the layout has no view with this id; callers must check it before use.
     */
    @Nullable
    public final ImageView videoEotSpeedtestGoBtn;

    private VideoEotBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull O2TextView videoEotFailureStr,
                            @Nullable ImageView videoEotSpeedtestGoBtn) {
        this.rootLayout = rootLayout;
        this.videoEotFailureStr = videoEotFailureStr;
        this.videoEotSpeedtestGoBtn = videoEotSpeedtestGoBtn;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoEotBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the check and the throw sit right
        // here.
        O2TextView videoEotFailureStr = ViewBindings.findChildViewById(rootView, R.id.video_eot_failure_str);
        if (videoEotFailureStr == null) {
            String missingId = rootView.getResources().getResourceName(R.id.video_eot_failure_str);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The go button is optional in this layout.
        ImageView videoEotSpeedtestGoBtn = ViewBindings.findChildViewById(rootView, R.id.video_eot_speedtest_go_btn);

        // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
        // lookups have run.
        return new VideoEotBinding((ConstraintLayout) rootView, videoEotFailureStr,
                videoEotSpeedtestGoBtn);
    }
}
