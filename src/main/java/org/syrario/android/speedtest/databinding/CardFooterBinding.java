/*
 * Holds typed references to the icon and text of a card footer layout whose root is a
 * ConstraintLayout. inflate builds the layout from R.layout.view_card_footer and hands its root to
 * bind, which looks up both children by id and either returns a binding or throws naming the
 * missing child.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.syrario.android.speedtest.gworld.R;

public final class CardFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView footerIcon;
    public final TextView footerText;

    private CardFooterBinding(ConstraintLayout rootView, ImageView footerIcon, TextView footerText) {
        this.rootView = rootView;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_card_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardFooterBinding bind(@NonNull View rootView) {
        // id starts as the icon's, so when the icon is absent the exception names footer_icon.
        int id = R.id.footer_icon;
        ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (footerIcon != null) {
            int footerTextId = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, footerTextId);
            if (footerText != null) {
                return new CardFooterBinding((ConstraintLayout) rootView, footerIcon, footerText);
            }
            // Reusing id for footerTextId makes the exception name the view that was actually
            // missing, not the icon.
            id = footerTextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
