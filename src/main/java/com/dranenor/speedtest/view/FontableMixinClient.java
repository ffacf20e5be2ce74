package com.dranenor.speedtest.view;

/**
 * Lets {@link FontableMixin} check whether its owner view is in edit mode.
 */
public interface FontableMixinClient {

    /**
     * @return True if view is being used in the layout editor.
     */
    boolean isInEditMode();

}
