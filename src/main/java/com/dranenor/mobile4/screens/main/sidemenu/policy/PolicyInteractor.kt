/*
 * Exposes the two one-shot values the policy screen needs.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import io.reactivex.Single

interface PolicyInteractor {
    fun getAppVersionExtended(): Single<String>
    fun isVpnEnabled(): Single<Boolean>
}
