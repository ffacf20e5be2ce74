/*
 * Action0 that closes its cursor when called; the isClosed check makes repeat calls do nothing.
 */
package com.cyvano.db.sqlite

import android.database.Cursor
import rx.functions.Action0

/**
 * Closes the cursor once the rows read from it are done with.
 */
class CloseAction(private val cursor: Cursor) : Action0 {
    override fun call() {
        if (!cursor.isClosed) {
            cursor.close()
        }
    }
}
