/*
 * Sign-in request; the flag carries the caller's closeAfterSignIn choice.
 */
package com.dranenor.mobile4.screens.main.sidemenu.request

internal class SideMenuSignInRequest(val closeAfterSignIn: Boolean) : SideMenuRequest()
