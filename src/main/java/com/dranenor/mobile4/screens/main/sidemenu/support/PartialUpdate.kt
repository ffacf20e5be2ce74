/*
 * Base type for the updates that the support presenter folds into its UI state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support

internal sealed class PartialUpdate
