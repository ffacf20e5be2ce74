/*
 * Defines what the presenter asks of the detail screen: show a built item, update the notes text,
 * and register one listener per user action. The presenter sets listeners in attachView and
 * loadData and passes null in detachView, so implementations must accept null to unregister a
 * listener.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

public interface ResultDetailView {

    void setResultDetailItem(ResultDetailViewItem item);

    void updateResultNotes(String notes);

    void setOnShareClickListener(OnShareClickListener listener);

    void setOnNotesClickListener(OnNotesClickListener onNotesClickListener);

    void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener);

    void setOnPacketLossClickListener(OnPacketLossInfoClickListener onPacketLossInfoClickListener);

    void setOnResultMapViewClickListener(OnResultMapViewClickListener onResultMapViewClickListener);

    void setOnResultHelpViewClickListener(OnResultHelpViewClickListener onResultHelpViewClickListener);

    interface OnShareClickListener {
        void onShareClicked();
    }

    interface OnDeleteClickListener {
        void onDeleteClicked();
    }

    /**
     * Carries the result guid so the presenter can forward it to the notes dialog.
     */
    interface OnNotesClickListener {
        void onNotesClicked(String resultGuid);
    }

    interface OnResultMapViewClickListener {
        void onResultMapViewClicked();
    }

    interface OnPacketLossInfoClickListener {
        void onPacketLossInfoClicked();
    }

    interface OnResultHelpViewClickListener {
        void onResultHelpViewClicked();
    }
}
