/*
 * Binds the contents of a bottom sheet. inflate adds the layout to a required parent and then
 * passes that parent to bind, which looks up each required child by ID and stores it with the
 * root. Because the root is the parent, getRoot() returns the caller's container rather than a
 * view created here. If any child is absent, bind throws NullPointerException and returns no
 * partial binding.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class BottomSheetContentsBinding implements ViewBinding {
    public final ConstraintLayout bottomSheetConstraintLayout;
    public final FrameLayout bottomSheetHandle;
    public final ImageView bottomSheetImageView;
    public final ConstraintLayout contentAndCoverLayout;
    public final View coverView;
    public final View endCover;
    public final View middleCover;
    /**
     * Holds whatever view was passed to bind, with no cast, so its type is only known to be View.
     */
    private final View root;
    public final View startCover;

    /**
     * The parameters bottomSheetLayout and bottomSheetImage are stored in
     * bottomSheetConstraintLayout and bottomSheetImageView. Arguments must arrive in this
     * parameter order, as the call in bind passes them.
     */
    private BottomSheetContentsBinding(View rootView, ConstraintLayout bottomSheetLayout, FrameLayout bottomSheetHandle, ImageView bottomSheetImage, ConstraintLayout contentAndCoverLayout, View coverView, View endCover, View middleCover, View startCover) {
        this.root = rootView;
        this.bottomSheetConstraintLayout = bottomSheetLayout;
        this.bottomSheetHandle = bottomSheetHandle;
        this.bottomSheetImageView = bottomSheetImage;
        this.contentAndCoverLayout = contentAndCoverLayout;
        this.coverView = coverView;
        this.endCover = endCover;
        this.middleCover = middleCover;
        this.startCover = startCover;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The two-argument inflate attaches the layout to parent because parent is non-null, and bind
     * then receives parent itself. Lookups therefore search everything under parent, including
     * views that were there before inflation.
     */
    public static BottomSheetContentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.bottom_sheet_coordinator_layout_contents, parent);
            return bind(parent);
        }
        // A null parent is rejected before anything is inflated, and the message is just the word
        // parent.
        throw new NullPointerException("parent");
    }

    /**
     * Eight required children are looked up in constructor order. Four are plain View and two are
     * ConstraintLayout, so reordering a lookup would bind the wrong view silently. rootView is
     * never cast, so any View works as long as the IDs are found under it, and id names the first
     * missing ID.
     */
    public static BottomSheetContentsBinding bind(View rootView) {
        // id is seeded with the first ID so that the message is right even when the very first
        // lookup fails.
        int id = R.id.bottom_sheet_constraint_layout;
        ConstraintLayout bottomSheetConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_constraint_layout);
        if (bottomSheetConstraintLayout != null) {
            id = R.id.bottom_sheet_handle;
            FrameLayout bottomSheetHandle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_handle);
            if (bottomSheetHandle != null) {
                id = R.id.bottom_sheet_image_view;
                ImageView bottomSheetImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_image_view);
                if (bottomSheetImageView != null) {
                    id = R.id.content_and_cover_constraint_layout;
                    ConstraintLayout contentAndCoverLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_and_cover_constraint_layout);
                    if (contentAndCoverLayout != null) {
                        id = R.id.cover_view;
                        View coverView = ViewBindings.findChildViewById(rootView, R.id.cover_view);
                        if (coverView != null) {
                            id = R.id.end_cover;
                            View endCover = ViewBindings.findChildViewById(rootView, R.id.end_cover);
                            if (endCover != null) {
                                id = R.id.middle_cover;
                                View middleCover = ViewBindings.findChildViewById(rootView, R.id.middle_cover);
                                if (middleCover != null) {
                                    id = R.id.start_cover;
                                    View startCover = ViewBindings.findChildViewById(rootView, R.id.start_cover);
                                    if (startCover != null) {
                                        // Reached only when every nested null check has passed.
                                        return new BottomSheetContentsBinding(rootView, bottomSheetConstraintLayout, bottomSheetHandle, bottomSheetImageView, contentAndCoverLayout, coverView, endCover, middleCover, startCover);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed null check falls out of its nested if to this line, and id still holds the
        // ID assigned just before the failing lookup. Example: if cover_view is absent, id was set
        // to R.id.cover_view just before that lookup returned null, so the message names
        // cover_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
