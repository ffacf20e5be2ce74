/*
 * Keeps a StUserAccess record in memory and mirrors it as JSON in the settings database. On
 * construction, it first moves any record kept under the older keys to the current key. It then
 * loads the current key, so a migrated record is the one loaded. Reads go through a Single that
 * fails with CredentialsNotFoundException when nothing is stored. Storing and clearing update
 * memory and the database together.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtestengine.SettingsDb

import io.reactivex.Single
@OpenForTesting
class StUserAccessStore(
        private val settingsDb: SettingsDb
) {
    companion object {
        const val PREF_KEY_STUSER_USERACCESS = "UserAccountUserAccess:String"
    }

    /**
     * Volatile so that a value written by store or clear on one thread is seen by readUserAccess
     * on another.
     */
    @Volatile
    private var userAccess: StUserAccess? = null

    class CredentialsNotFoundException(message: String) : VpnException(message)

    init {
        migrateToStUserAccess()
        val userAccessJson = settingsDb.getSettingString(
                PREF_KEY_STUSER_USERACCESS,
                null
        )
        userAccessJson?.let {
            userAccess = StUserAccess.fromJson(it)
        }
    }

    /**
     * Migrates to the StUserAccess using the old "VPNUserAccessStore" keys.
     *
     * This preserves any existing user stored under the old keys, and removes the old keys.
     */
    private fun migrateToStUserAccess() {
        if (settingsDb.doesSettingExist("VPNUserAccessStoreUserId:String")
                || settingsDb.doesSettingExist("VPNUserAccessStoreUserAccess:String")) {
            val userId = settingsDb.getSettingString("VPNUserAccessStoreUserId:String", null)
            val userAccessJson = settingsDb.getSettingString("VPNUserAccessStoreUserAccess:String", null)
            settingsDb.setSettingString("VPNUserAccessStoreUserId:String", null)
            settingsDb.setSettingString("VPNUserAccessStoreUserAccess:String", null)
            // If only one old key held a value, both keys are still erased and nothing is kept.
            if (userId != null && userAccessJson != null) {
                storeUserAccess(StUserAccess(
                        userId,
                        userAccessJson
                ))
            }
        }
    }

    fun clearUserAccess() {
        userAccess = null
        settingsDb.setSettingString(PREF_KEY_STUSER_USERACCESS, null)
    }

    fun readUserAccess(): Single<StUserAccess> {
        return Single.fromCallable {
            // Checked when the Single is subscribed, not when it is created, so a Single made
            // before storeUserAccess still sees the stored value.
            userAccess ?: throw CredentialsNotFoundException("User credentials not in store")
        }
    }

    fun storeUserAccess(userAccess: StUserAccess) {
        this.userAccess = userAccess
        settingsDb.setSettingString(PREF_KEY_STUSER_USERACCESS, userAccess.toJson())
    }
}
