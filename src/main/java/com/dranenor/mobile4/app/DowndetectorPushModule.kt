/*
 * Dagger module that supplies the FcmTokenManager, built as FcmTokenManagerImpl from the injected
 * Firebase messaging wrapper and the permissions checker.
 */
package com.dranenor.mobile4.app

import com.dranenor.framework.di.AppScope
import com.dranenor.mobile4.app.data.fcm.FcmTokenManager
import com.dranenor.mobile4.app.data.fcm.FcmTokenManagerImpl
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import dagger.Module
import dagger.Provides

@Module
class DowndetectorPushModule {

    @Provides
    @AppScope
    fun providesFcmTokenManager(
        firebaseMessagingAbstraction: FirebaseMessagingAbstraction,
        permissionsChecker: PermissionsChecker,
    ): FcmTokenManager {
        return FcmTokenManagerImpl(firebaseMessagingAbstraction, permissionsChecker)
    }
}
