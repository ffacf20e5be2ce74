/*
 * Marks a request to open account creation; it carries no data.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

internal object SideMenuCreateAccountRequest : SideMenuRequest()
