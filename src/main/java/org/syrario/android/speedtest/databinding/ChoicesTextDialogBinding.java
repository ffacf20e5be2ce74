/*
 * Gives typed access to the views of the choices_text_dialog layout: a choices RecyclerView, a
 * background view, content and footer containers, a title and two pill buttons. inflate builds the
 * layout and hands its root to bind. bind resolves each required child by id, then either returns
 * a complete binding or throws with the name of the first id it could not find. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as dialogContainer.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;

import org.syrario.android.speedtest.gworld.R;

public final class ChoicesTextDialogBinding implements ViewBinding {
    /**
     * Root of the layout. It is the same object as dialogContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView choicesList;
    @NonNull
    public final View dialogBackground;
    /**
     * Not a child lookup: bind fills it with the root view itself.
     */
    @NonNull
    public final ConstraintLayout dialogContainer;
    @NonNull
    public final ConstraintLayout dialogContent;
    @NonNull
    public final ConstraintLayout dialogCtaFooter;
    @NonNull
    public final AppCompatTextView dialogTitle;
    @NonNull
    public final PillButtonV2 primaryCta;
    @NonNull
    public final PillButtonV2 secondaryCta;

    /**
     * Parameter order differs from field order, with primaryCta and secondaryCta before
     * dialogTitle. bind passes its arguments in this parameter order.
     */
    private ChoicesTextDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView choicesList, @NonNull View dialogBackground,
            @NonNull ConstraintLayout dialogContainer, @NonNull ConstraintLayout dialogContent,
            @NonNull ConstraintLayout dialogCtaFooter, @NonNull PillButtonV2 primaryCta,
            @NonNull PillButtonV2 secondaryCta,
            @NonNull AppCompatTextView dialogTitle) {this.rootView = rootView;
        this.choicesList = choicesList;
        this.dialogBackground = dialogBackground;
        this.dialogContainer = dialogContainer;
        this.dialogContent = dialogContent;
        this.dialogCtaFooter = dialogCtaFooter;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.dialogTitle = dialogTitle;}

    @Override public @ NonNull ConstraintLayout getRoot() {return rootView;}

    public static @ NonNull ChoicesTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only to supply layout params,
        // and is attached afterwards by addView. When attachToParent is true, parent is
        // dereferenced, so it must be non-null.
        View root = inflater.inflate(R.layout.choices_text_dialog, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    public static @ NonNull ChoicesTextDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to that
        // lookup. For example, if dialog_content is missing, the exception names dialog_content
        // and the later ids are never checked.
        missingId:
        {
            id = R.id.choices_list;
            RecyclerView choicesList = ViewBindings.findChildViewById(rootView, id);
            if (choicesList == null) {break missingId;}

            id = R.id.dialog_background;
            View dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {break missingId;}

            id = R.id.dialog_content;
            ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {break missingId;}

            id = R.id.dialog_cta_footer;
            ConstraintLayout dialogCtaFooter = ViewBindings.findChildViewById(rootView, id);
            if (dialogCtaFooter == null) {break missingId;}

            id = R.id.dialog_primary_cta;
            PillButtonV2 primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {break missingId;}

            // Taken from the root by a cast rather than a lookup, so it never breaks out. A root
            // of another type throws ClassCastException here.
            ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

            id = R.id.dialog_secondary_cta;
            PillButtonV2 secondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCta == null) {break missingId;}

            id = R.id.dialog_title;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {break missingId;}

            return new ChoicesTextDialogBinding((ConstraintLayout) rootView, choicesList,
                dialogBackground, dialogContainer, dialogContent, dialogCtaFooter, primaryCta, secondaryCta, dialogTitle);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
