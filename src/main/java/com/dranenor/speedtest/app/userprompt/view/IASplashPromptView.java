/*
 * BasicPromptView with its own tags. show() adds the dialog to the fragment manager under the
 * fragment tag.
 */
package com.dranenor.speedtest.app.userprompt.view;

public class IASplashPromptView extends BasicPromptView {
    private static final String TAG = IASplashPromptView.class.getSimpleName();
    private static final String FRAGMENT_TAG = "fragment_iasplash_prompt_view";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
