package com.dranenor.mobile4.screens.main.sidemenu.support

/**
 * Describes the enabled state for the support section
 */
internal data class SupportEnabledUpdate(
    val isEnabled: Boolean
) : PartialUpdate()
