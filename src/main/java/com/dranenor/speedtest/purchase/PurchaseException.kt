/*
 * Open base exception for purchase errors; message and cause default to null.
 */
package com.dranenor.speedtest.purchase

open class PurchaseException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Exception(message, cause)
