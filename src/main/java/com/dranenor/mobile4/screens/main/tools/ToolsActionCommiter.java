package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.NonNull;

/**
 * Allows host components to request navigation in the {@link ToolsContainer}
 * for a specified navigation target.
 */
public interface ToolsActionCommiter {
	/**
	 * Callers must pass a non-null action that gives the wanted navigation target.
	 */
	void commitToolsAction(@NonNull ToolsAction action);
}
