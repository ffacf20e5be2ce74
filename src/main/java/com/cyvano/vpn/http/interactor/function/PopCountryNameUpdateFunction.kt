/*
 * Rewrites the stored pop country names for the injected locale, but only when handed a
 * SqlDatabaseImpl.
 */
package com.cyvano.vpn.http.interactor.function

import com.cyvano.db.sqlite.SqlDatabaseImpl
import com.cyvano.vpn.db.sqlite.dao.PopDao

import java.util.Locale

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class PopCountryNameUpdateFunction @Inject constructor(private val locale: Locale): Func1<Any, Observable<Boolean>> {

    override fun call(sqlDatabase: Any): Observable<Boolean> {
        // Any other argument, including a different database type, skips the update and emits
        // false.
        if (sqlDatabase is SqlDatabaseImpl) {
            PopDao().updateAllCountryNames(sqlDatabase, locale)
            return Observable.just(true)
        }
        return Observable.just(false)
    }
}
