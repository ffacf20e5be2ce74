/*
 * Gives typed access to a flag image and a status text inside a ConstraintLayout root. bind finds
 * both by id, checking the flag first, and either builds the binding or throws
 * NullPointerException naming whichever id it failed on.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.vpn.FlagImageView;

import org.syrario.android.speedtest.gworld.R;

public final class FindingServerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under imgServerLocationFindingState; the constructor parameter
     * findingStateFlag is stored here.
     */
    @NonNull
    public final FlagImageView countryView;
    @NonNull
    public final AppCompatTextView findingStateText;

    private FindingServerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlagImageView findingStateFlag, @NonNull AppCompatTextView findingStateText) {
        this.rootView = rootView;
        this.countryView = findingStateFlag;
        this.findingStateText = findingStateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindingServerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgServerLocationFindingState;
            FlagImageView findingStateFlag = ViewBindings.findChildViewById(rootView, id);
            if (findingStateFlag == null) {
                break missingId;
            }

            id = R.id.txtFindingState;
            AppCompatTextView findingStateText = ViewBindings.findChildViewById(rootView, id);
            if (findingStateText == null) {
                break missingId;
            }

            return new FindingServerBinding((ConstraintLayout) rootView, findingStateFlag,
                    findingStateText);
        }
        // getResourceName turns the stored id into its full resource name for the message, so a
        // layout missing only the text reports a name ending in txtFindingState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
