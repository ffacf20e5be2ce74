/*
 * Binds a server choice row: a guideline, a flag image and two texts inside a ConstraintLayout
 * root. bind finds guideline2, the unconnected-state flag, the auto-select text and the
 * find-best-server text in that order, returning the binding when all exist or throwing
 * NullPointerException with the first missing id's name.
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

public final class ServerSelectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    /**
     * Set from the view found as imgServerLocationUnConnectedState, which is passed to the
     * constructor as unConnectedStateFlag.
     */
    @NonNull
    public final FlagImageView countryView;
    /**
     * Set from the txtAutoSelect view, which is passed in as autoSelectText; the field name and
     * the id name differ.
     */
    @NonNull
    public final AppCompatTextView countryName;
    @NonNull
    public final AppCompatTextView findBestServerText;

    private ServerSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull FlagImageView unConnectedStateFlag,
            @NonNull AppCompatTextView autoSelectText,
            @NonNull AppCompatTextView findBestServerText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.countryView = unConnectedStateFlag;
        this.countryName = autoSelectText;
        this.findBestServerText = findBestServerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the same guideline2 id that CoverageDrawerBinding2 looks up; each binding
            // searches only beneath its own root.
            id = R.id.guideline2;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgServerLocationUnConnectedState;
            FlagImageView unConnectedStateFlag = ViewBindings.findChildViewById(rootView, id);
            if (unConnectedStateFlag == null) {
                break missingId;
            }

            id = R.id.txtAutoSelect;
            AppCompatTextView autoSelectText = ViewBindings.findChildViewById(rootView, id);
            if (autoSelectText == null) {
                break missingId;
            }

            id = R.id.txtFindBestServer;
            AppCompatTextView findBestServerText = ViewBindings.findChildViewById(rootView, id);
            if (findBestServerText == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException after all four lookups pass.
            return new ServerSelectionBinding((ConstraintLayout) rootView, guideline,
                    unConnectedStateFlag, autoSelectText, findBestServerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
