/*
 * Parses a server error body into a ResponseError with LoganSquare, then picks a
 * ServerErrorThrowable subtype by the error code, so callers can handle token problems by catching
 * a specific type.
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
class ServerErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun getParseErrorFunction() : Func1<InputStream, Observable<ResponseError>> {
        return Func1<InputStream, Observable<ResponseError>> { inputStream: InputStream? -> LoganSquareParseFunction<ResponseError>(ResponseError::class.java).call(inputStream!!) }
    }

    override fun handleError(responseError: ResponseError): BaseErrorThrowable {
        // A code of 1001 gives InvalidAuthTokenThrowable and 1105 gives ExpiredAuthTokenThrowable;
        // any other code, such as 500, falls back to a plain ServerErrorThrowable.
        return when (responseError.code) {
            1001 -> InvalidAuthTokenThrowable(responseError)
            1105 -> ExpiredAuthTokenThrowable(responseError)
            else -> ServerErrorThrowable(responseError)
        }
    }

    /**
     * Open so that both token subtypes extend it; catching ServerErrorThrowable also catches them.
     */
    open class ServerErrorThrowable(responseError: ResponseError) : BaseErrorThrowable(responseError)

    class InvalidAuthTokenThrowable(responseError: ResponseError) : ServerErrorThrowable(responseError)

    class ExpiredAuthTokenThrowable(responseError: ResponseError) : ServerErrorThrowable(responseError)

}
