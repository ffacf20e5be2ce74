/*
 * Runs the raw SQL query with its arguments, logs the query text, and streams the results the DAO
 * builds from the cursor.
 */
package com.cyvano.db.sqlite

import com.cyvano.log.TimberBreeze
import rx.Observable
import rx.functions.Func0

class PerformQuery<T>(private val dao: BaseDao<T>,
                               private val sqLiteDatabase: ISQLiteDatabase,
                              private val query: String,
                              private val args: Array<String>) : Func0<Observable<T>> {

    override fun call(): Observable<T> {
        TimberBreeze.d(query)

        // The query runs eagerly inside call(); CloseAction gets the cursor when the built stream
        // completes or errors.
        return Observable.just(sqLiteDatabase.rawQuery(query, args))
                .flatMap { cursor -> dao.buildResult(cursor).doOnTerminate(CloseAction(cursor)) }
    }

}
