package com.cyvano.db.sqlite

import com.cyvano.log.TimberBreeze
import rx.Subscriber
import rx.functions.Action1

/**
  Given a provided cursor delegate, iterates over all of the items within the response and delegate creation of the object.
  This object in question is passed to listeners/observers downstream
 */
class IterateCursorAction<T> (private val cursorDelegate: CursorDelegate<T>) : Action1<Subscriber<in T>> {
    /**
     * Emits one object per cursor row and then onCompleted. An empty cursor completes without
     * emitting anything.
     */
    override fun call(subscriber: Subscriber<in T>) {
        val cursor = cursorDelegate.getCursor()
        if (cursor.moveToFirst()) {
            do {
                // Rows stop being read once the subscriber unsubscribes. onCompleted below is
                // still called.
                if (subscriber.isUnsubscribed) {
                    break
                }

                try {
                    // The delegate reads the row the cursor is on now, so this must run before
                    // moveToNext.
                    val model = cursorDelegate.getObject()
                    subscriber.onNext(model)
                } catch (e: Exception) {
                    // We are catching a random bug where object creation fails
                    TimberBreeze.d("catching the random bug where object creation fails:  " + e + ".message)",
                            subscriber.onError(e))
                    return
                }
            } while (cursor.moveToNext())
        }

        subscriber.onCompleted()
    }
}
