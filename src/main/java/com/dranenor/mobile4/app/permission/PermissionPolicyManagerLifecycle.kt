/*
 * Declares two lifecycle hooks, attach and detach, for a policy manager to implement.
 */
package com.dranenor.mobile4.app.permission

interface PermissionPolicyManagerLifecycle {

    fun attach()
    fun detach()
}
