package com.dranenor.mobile4.app.permission

/**
 * Contract for one permission policy. The manager checks policies in a fixed order and the first
 * applicable one wins.
 */
interface PermissionPolicy {

    /**
     * Checking whether the policy is applicable and required at this moment
     */
    fun canExecute(): Boolean

    /**
     * Checking whether the policy can handle the result of the prompt permission
     */
    fun canHandleResult(): Boolean

    /**
     * Handler for results of prompt permission
     * this method will be called only if canHandleResult method returns true
     */
    fun handlePermissionsResults(permissionsStates: List<PermissionState>)

    /**
     * Action method that will be invoked for this particular policy
     */
    fun run()
}
