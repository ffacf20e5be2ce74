/*
 * Binds an already inflated icon-with-description layout to typed fields: a description text, an
 * icon image and the frame that holds the icon. There is no inflate method, so callers inflate the
 * layout themselves and pass its root, which must be a ConstraintLayout, to bind. bind looks up
 * the three children in turn and throws, naming the first missing id, if any is absent.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

public final class IconDescriptionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final O2TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout iconContainer;

    private IconDescriptionBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull O2TextView description, @NonNull ImageView icon,
                                   @NonNull FrameLayout iconContainer) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.icon = icon;
        this.iconContainer = iconContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconDescriptionBinding bind(@NonNull View rootView) {
        // The id is kept outside the block so the error path can name whichever lookup failed.
        int id;
        missingId: {
            id = R.id.description;
            O2TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The icon id is the one the Zendesk library also names icon; the child must carry
            // that id, or the lookup fails.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_container;
            FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new IconDescriptionBinding((ConstraintLayout) rootView, description, icon,
                    iconContainer);
        }
        // Reached only after a break; getResourceName gives the readable name of the missing id
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
