package com.cyvano.vpn.sdk.helper

import com.cyvano.log.TimberBreeze
import com.cyvano.vpn.http.api.error.LoginErrorThrowable
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func1

/**
 * Retry function for login attempts, which also keeps count of the retries.
 * A [LoginErrorThrowable] is never retried.
 *
 * @property maxRetries The maximum number of times to retry logging in.
 * @property retryTime The time to wait between retries.
 * @property timeUnit The Time Unit of the wait. MILLISECONDS, SECONDS, etc.
 */
class LoginRetryFunction(
        private val maxRetries: Int,
        private val retryTime: Int,
        private val timeUnit: TimeUnit) : Func1<Observable<out Throwable>, Observable<Any>> {

    /**
     * Counter for number of retries.
     */
    private var retryCount = 0

    /**
     * The retry count lives on the instance, so it keeps growing across every error stream this
     * function is applied to.
     */
    override fun call(attempts: Observable<out Throwable>): Observable<Any> {
        return attempts
                .flatMap<Any> { error ->
                    retryCount++
                    when {
                        // The count is raised before the check. With maxRetries = 3, errors one
                        // and two are retried and the third is emitted. A value of 1 or less means
                        // no retry.
                        retryCount < maxRetries && error !is LoginErrorThrowable -> {
                            TimberBreeze.i("Retrying login")
                            // The timer's single emission triggers the resubscription after the
                            // wait.
                            Observable.timer(retryTime.toLong(), timeUnit)
                        }
                        else -> Observable.error<Any>(error)
                    }
                }

    }
}
