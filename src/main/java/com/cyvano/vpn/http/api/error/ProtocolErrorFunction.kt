/*
 * Maps an error body from the protocol-list request to a ProtocolErrorThrowable: the parse
 * function reads the stream into a ResponseError with LoganSquare, and handleError wraps that
 * result in the nested subtype.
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
class ProtocolErrorFunction @Inject constructor() : ErrorFunc1<ResponseError>() {

    override fun getParseErrorFunction() : Func1<InputStream, Observable<ResponseError>> {
        return Func1<InputStream, Observable<ResponseError>> { inputStream ->
            LoganSquareParseFunction<ResponseError>(ResponseError::class.java).call(inputStream)
        }
    }

    override fun handleError(responseError: ResponseError): BaseErrorThrowable {
        return ProtocolErrorThrowable(responseError)
    }

    /**
     * Adds no members; its type alone lets protocol failures be caught apart from other
     * BaseErrorThrowable subclasses.
     */
    class ProtocolErrorThrowable(responseError: ResponseError) : BaseErrorThrowable(responseError)

}
