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

/**
 * Binds the connected-server card: a flag image plus city and server names, laid out against a
 * guideline.
 */
public final class ServerInfoBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatTextView cityName;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final FlagImageView countryView;
    @NonNull
    public final AppCompatTextView countryName;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so
     * positional callers must match it.
     */
    private ServerInfoBinding2(@NonNull ConstraintLayout rootView2, @NonNull Guideline guideline2, @NonNull FlagImageView serverLocationImage2, @NonNull AppCompatTextView cityName2, @NonNull AppCompatTextView serverName2) {
        this.rootView = rootView2;
        this.guideline = guideline2;
        this.countryView = serverLocationImage2;
        this.cityName = cityName2;
        this.countryName = serverName2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ServerInfoBinding2 bind(@NonNull View rootView2) {
        // The ids are guideline4, imgServerLocation, txtCityName and txtServerName. Field names
        // differ from them, so search by id when renaming layout views. i names the first one
        // missing.
        int i = R.id.guideline4;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, i);
        if (guideline2 != null) {
            i = R.id.imgServerLocation;
            FlagImageView serverLocationImage2 = (FlagImageView) ViewBindings.findChildViewById(rootView2, i);
            if (serverLocationImage2 != null) {
                i = R.id.txtCityName;
                AppCompatTextView cityName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                if (cityName2 != null) {
                    i = R.id.txtServerName;
                    AppCompatTextView serverName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                    if (serverName2 != null) {
                        return new ServerInfoBinding2((ConstraintLayout) rootView2, guideline2, serverLocationImage2, cityName2, serverName2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
