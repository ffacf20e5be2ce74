/*
 * Request to show the details of the result with this guid.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

internal class SideMenuTestDetailsRequest(val resultGuid: String) : SideMenuRequest()
