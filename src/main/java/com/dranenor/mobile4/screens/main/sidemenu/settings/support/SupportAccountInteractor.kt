/*
 * Contract for creating a support account from a name and email, returning a Completable.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import android.content.Context
import io.reactivex.Completable

interface SupportAccountInteractor {

    fun onCreateAccount(
            context: Context,
            name: String,
            email: String): Completable

}
