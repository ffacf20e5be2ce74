/*
 * Binds a server info panel: a guideline, a flag image and two text views under a ConstraintLayout
 * root. Only bind is provided, so the caller passes an already inflated view. bind finds the four
 * children by id in a fixed order. VpnServerDrawerBinding2 calls it on its connected-state child.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.gworld.R;

public final class ServerInfoBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatTextView cityName;
    @NonNull
    public final Guideline guideline;
    /**
     * countryView holds the view found at imgServerLocation, and countryName holds the one found
     * at txtServerName. The constructor parameters keep the id-based names while the fields do
     * not.
     */
    @NonNull
    public final FlagImageView countryView;
    @NonNull
    public final AppCompatTextView countryName;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order is guideline, image, city, server, which differs from the order the fields
     * are declared in. Arguments must follow the parameter order, not the field order.
     */
    private ServerInfoBinding2(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull FlagImageView serverLocationImage, @NonNull AppCompatTextView cityName, @NonNull AppCompatTextView serverName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.countryView = serverLocationImage;
        this.cityName = cityName;
        this.countryName = serverName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ServerInfoBinding2 bind(@NonNull View rootView) {
        // The ids are guideline4, imgServerLocation, txtCityName and txtServerName. Field names
        // differ from them, so search by id when renaming layout views. `id` names the first one
        // missing.
        int id = R.id.guideline4;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.imgServerLocation;
            FlagImageView serverLocationImage = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
            if (serverLocationImage != null) {
                id = R.id.txtCityName;
                AppCompatTextView cityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (cityName != null) {
                    id = R.id.txtServerName;
                    AppCompatTextView serverName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (serverName != null) {
                        // Both text views share the AppCompatTextView type, so swapping cityName
                        // and serverName in this call would still compile and would silently bind
                        // each field to the other view.
                        return new ServerInfoBinding2((ConstraintLayout) rootView, guideline, serverLocationImage, cityName, serverName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
