/*
 * Immutable AutoValue model for one row of the results list, holding display-ready icons, texts
 * and flags; ResultsViewItemFactory builds it and uses toBuilder to copy it with a new selection.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.list;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultsViewItem {
    /**
     * Public because the presenter keys every click, selection and context-menu lookup on it.
     */
    public abstract String resultGuid();

    /**
     * Drawable resource ids, as chosen by ResultsViewItemFactory.
     */
    abstract int connectionIconDrawable();

    abstract int deviceTypeIconDrawable();

    abstract CharSequence dateText();

    abstract CharSequence downloadSpeedText();

    abstract CharSequence uploadSpeedText();

    abstract boolean singleConnection();

    abstract boolean vpnStatus();

    abstract boolean notesIconVisibility();

    /**
     * True when this row's guid matches the current result guid, ignoring case.
     */
    abstract boolean selected();


    /**
     * Lets ResultsViewItemFactory copy a row and change only its selected flag.
     */
    abstract Builder toBuilder();


    static Builder builder() {
        // AutoValue_ResultsViewItem is generated by AutoValue from this class.
        return new AutoValue_ResultsViewItem.Builder();
    }

    @AutoValue.Builder
    abstract static class Builder {

        abstract Builder selected(boolean selected);

        abstract Builder connectionIconDrawable(int icon);

        abstract Builder deviceTypeIconDrawable(int icon);

        abstract Builder dateText(CharSequence text);

        abstract Builder downloadSpeedText(CharSequence text);

        abstract Builder resultGuid(String resultGuid);

        abstract Builder uploadSpeedText(CharSequence text);

        abstract Builder singleConnection(boolean singleConnection);

        abstract Builder vpnStatus(boolean active);

        abstract Builder notesIconVisibility(boolean visibility);

        abstract ResultsViewItem build();
    }
}
