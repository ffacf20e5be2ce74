package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.dranenor.mobile4.screens.main.tools.event.ToolsContainerEvent;

import io.reactivex.functions.Predicate;

@AutoValue
public abstract class ToolsAction {

    /**
     * Navigates to the view represented by the target id, with no origin (-1).
     */
    static ToolsAction navTo(@ToolsContainerEvent.Nav int target) {
    	// -1 marks a missing origin. viewIdFromNav maps -1 to ViewId.NONE.
    	return navFrom(-1, target);
    }

	/**
	 * Navigates from the view represented by the first param to the view of the second param.
	 */
    static ToolsAction navFrom(@ToolsContainerEvent.Nav int from,
                               @ToolsContainerEvent.Nav int to) {
		return new AutoValue_ToolsAction(from, to);
    }

    /**
     * When this navigation is over, where will the user be?
     */
    @ToolsContainerEvent.Nav
    abstract int to();

    /**
     * From where was this navigation initiated?
     */
    @ToolsContainerEvent.Nav
    abstract int from();

    /**
     * This matches only on to(), never on from(). With isWhitelist true it passes actions whose
     * target is listed, and with false it passes all the others. With an empty list it passes
     * nothing as a whitelist and everything as a blacklist.
     */
    public static Predicate<ToolsAction> navFilter(boolean isWhitelist,
                                            @NonNull @ToolsContainerEvent.Nav int... navFilter) {
        return new Predicate<ToolsAction>() {
            @Override
            public boolean test(ToolsAction toolsAction) throws Exception {
                for (@ToolsContainerEvent.Nav int nav : navFilter) {
                    if (nav == toolsAction.to()) {
                        return isWhitelist;
                    }
                }
                return !isWhitelist;
            }
        };
    }

}
