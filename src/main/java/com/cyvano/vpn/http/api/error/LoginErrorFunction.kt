/*
 * Turns an error response body into a LoginErrorThrowable: the parse function reads the stream
 * into a ResponseError with LoganSquare, and handleError wraps that result.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import java.io.InputStream
import javax.inject.Inject
import rx.Observable
import rx.functions.Func1

/**
 * Parses an error response and configures the Throwable
 */
class LoginErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun getParseErrorFunction() : Func1<InputStream, Observable<ResponseError>> {
        // The non-null assertion throws NullPointerException if the stream passed in is null,
        // before any parsing starts.
        return Func1<InputStream, Observable<ResponseError>> { inputStream: InputStream? -> LoganSquareParseFunction<ResponseError>(ResponseError::class.java).call(inputStream!!) }
    }

    override fun handleError(responseError: ResponseError): LoginErrorThrowable {
        return LoginErrorThrowable(responseError)
    }

}
