/*
 * Declares the upload step that sends receipts to the backend as a Completable.
 */
package com.dranenor.speedtest.purchase

import io.reactivex.Completable

interface ReceiptUploader {
    /**
     * Completing lets callers mark every passed receipt's token as synchronized.
     */
    fun uploadReceipts(receipts: List<Receipt>): Completable
}
