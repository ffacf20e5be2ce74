/*
 * Sealed root type for every request the side menu can publish.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

internal sealed class SideMenuRequest
