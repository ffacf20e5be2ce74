/*
 * Binds a ConstraintLayout top bar holding two required TopBarButton views, close and share; bind
 * checks video_close first and either finds both or throws NullPointerException naming the one
 * missing.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.TopBarButton;

import org.syrario.android.speedtest.gworld.R;

public final class VideoTopBarBinding implements ViewBinding {
    public final TopBarButton videoClose;
    public final TopBarButton videoShare;
    private final ConstraintLayout rootView;

    private VideoTopBarBinding(
            ConstraintLayout rootView,
            TopBarButton videoClose,
            TopBarButton videoShare) {
        this.rootView = rootView;
        this.videoClose = videoClose;
        this.videoShare = videoShare;
    }

    public static VideoTopBarBinding bind(View rootView) {
        // If video_close is missing, id is never advanced, so the message names video_close even
        // when video_share is also absent.
        int id = R.id.video_close;
        TopBarButton videoClose = (TopBarButton) ViewBindings.findChildViewById(rootView, id);
        if (videoClose != null) {
            id = R.id.video_share;
            TopBarButton videoShare = (TopBarButton) ViewBindings.findChildViewById(rootView, id);
            if (videoShare != null) {
                // The root is cast only after both buttons are found, so a root of another type
                // fails here with ClassCastException rather than the missing-view message.
                return new VideoTopBarBinding(
                        (ConstraintLayout) rootView,
                        videoClose,
                        videoShare);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
