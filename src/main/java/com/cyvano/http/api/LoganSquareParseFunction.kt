/*
 * Parses an input stream into one object of the target class with LoganSquare and emits it as a
 * single-item observable; parse failures are rethrown as ParseResponseException naming the class.
 */
package com.cyvano.http.api

import com.bluelinelabs.logansquare.LoganSquare
import com.cyvano.log.TimberBreeze
import java.io.IOException
import java.io.InputStream
import rx.Observable
import rx.exceptions.Exceptions
import rx.functions.Func1

class LoganSquareParseFunction<T> (private val targetClass: Class<T>) : Func1<InputStream, Observable<T>> {
    override fun call(inputStream: InputStream): Observable<T> = try {
            Observable.just(LoganSquare.parse(inputStream, targetClass))
        } catch (exception: Exception) {
            throw Exceptions.propagate(ParseResponseException(
                            "Error parsing " + targetClass.simpleName, exception))
        } finally {
            // The stream is closed whether parsing succeeded or not; an IOException on close is
            // only logged, so it does not replace the parse result or error.
            try {
                inputStream.close()
            } catch (ioException: IOException) {
                TimberBreeze.e(ioException, "Failed to close input stream")
            }
        }

}
