/*
 * Turns an error body from the IP geo request into a ResponseError and wraps it in an
 * IpGeoThrowable, so these failures keep their own error type.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.ErrorFunc1
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.error.BaseErrorThrowable
import com.cyvano.vpn.http.api.model.auth.ResponseError
import java.io.InputStream
import rx.Observable
import rx.functions.Func1

class IpGeoErrorFunc : ErrorFunc1<ResponseError>() {
    override fun getParseErrorFunction(): Func1<InputStream, Observable<ResponseError>> {
        // Each call creates a parse function that reads the stream as JSON into ResponseError.
        return Func1 {
            val parseFunction =
                LoganSquareParseFunction(ResponseError::class.java)

            parseFunction.call(it)
        }
    }

    override fun handleError(responseError: ResponseError): BaseErrorThrowable {
        return IpGeoThrowable(responseError)
    }
}
