@file:JvmName("PermissionsPresenterKt")

package com.dranenor.mobile4.views.permission

/**
 * Request code used when launching the OTP location permission request.
 */
const val REQUEST_AUTO_REVOKE_OTP_PERMISSION_CODE = 9997
