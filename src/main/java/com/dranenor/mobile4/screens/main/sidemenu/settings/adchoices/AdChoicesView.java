/*
 * View side of the ad choices screen: it shows the behavioral-ads state and reports checked
 * changes to one registered listener.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

public interface AdChoicesView {

    interface AdChoiceInteractionListener {
        void onCheckedStateChanged(boolean checked);
    }

    void showBehavioralAdSelection(boolean isEnabled);

    void setAdChoiceInteractionListener(AdChoiceInteractionListener adChoiceInteractionListener);
}
