package com.dranenor.speedtest.purchase

import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.extensions.nop
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.framework.rx.AlarmingCompletableObserver
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.speedtest.ads.AdsDebugMetrics
import com.dranenor.speedtest.net.isRetryableNetworkError
import com.dranenor.speedtest.store.AppDatabase
import com.dranenor.speedtest.utils.addIf

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

import timber.log.Timber

/**
 * Component responsible for:
 * - storing receipts received from PurchaseManager
 * - synchronizing found receipts to the backend.
 *
 * Send of the unsynchronized receipts is triggered:
 * - when the app becomes visible or the synchronization process is initiated
 * - when new receipt is received from the purchase manager
 *
 */
class ReceiptSynchronizerImpl(
    private val serialScheduler: Scheduler,
    private val appDatabase: AppDatabase,
    private val receiptUploader: ReceiptUploader
) : ReceiptSynchronizer {

    @VisibleForInnerAccess
    internal fun appBecameVisible() {
        synchronize()
                .observeOn(serialScheduler)
                .subscribeWith(object : AlarmingCompletableObserver() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        AdsDebugMetrics.logUploadingReceiptError(e.toString())

                        // Retryable network errors leave receipts unsynchronized until the next
                        // visibility change, new receipt or sync request.
                        if (e.isRetryableNetworkError()) {
                            // If the error is a retryable network error don't escalate.
                            Timber.w("Failed to synchronize existing receipts")
                        } else {
                            super.onError(e)
                        }
                    }
                })
                .nop("This needs to complete")
    }

    /**
     * Same pipeline and error policy as the visibility trigger.
     */
    override fun initSynchronizationProcess() {
        synchronize()
                .observeOn(serialScheduler)
                .subscribeWith(object : AlarmingCompletableObserver() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        AdsDebugMetrics.logUploadingReceiptError(e.toString())

                        if (e.isRetryableNetworkError()) {
                            // If the error is a retryable network error don't escalate.
                            Timber.w("Failed to synchronize existing receipts")
                        } else {
                            super.onError(e)
                        }
                    }
                })
                .nop("This needs to complete")
    }

    override fun initialize(purchaseManager: PurchaseManager, appVisibilityMonitor: AppVisibilityMonitor) {
        appVisibilityMonitor.addListener { isVisible: Boolean ->
            when {
                // Only becoming visible starts a sync; becoming hidden does nothing.
                isVisible -> appBecameVisible()
            }
        }

        // The returned disposable is not kept, so this subscription is never disposed here.
        purchaseManager.observeReceipts()
                .subscribeWith(object : AlarmingObserver<List<Receipt>>() {
                    override fun onComplete() {}

                    override fun onNext(t: List<Receipt>) {
                        when {
                            // Empty receipt lists start neither a store nor a sync.
                            t.isNotEmpty() -> onReceiptsReceived(t)
                        }
                    }
                })
                .nop("Application scoped stream")
    }

    /**
     * Store received Receipts and synchronize with server.
     * @param purchaseManagerReceipts receipts received from the purchase manager.
     */
    @VisibleForInnerAccess
    internal fun onReceiptsReceived(purchaseManagerReceipts: List<Receipt>) {
        // Synchronization follows even when nothing new was stored, so older unsynchronized
        // receipts are retried too.
        Single.just(purchaseManagerReceipts)
                .subscribeOn(serialScheduler)
                .observeOn(serialScheduler)
                .flatMapCompletable {
                    // toSet drops duplicate receipts in the batch, and receipts whose token is
                    // already stored are skipped so they are not stored again. The checks and the
                    // store run on serialScheduler.
                    it.toSet()
                            .fold<Receipt, MutableList<Receipt>>(mutableListOf()) { acc, p ->
                                acc.addIf(p, !appDatabase.receiptDao().doesInstanceExist(p.token))
                            }
                            .toList()
                            .run { appDatabase.receiptDao().store(this) }
                }
                .andThen(synchronize()) // attempt to synchronize all unsynchronized receipts
                .subscribeWith(object : AlarmingCompletableObserver() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        AdsDebugMetrics.logUploadingReceiptError(e.toString())
                        // Every error is logged to metrics first; only non-retryable errors reach
                        // the base observer, so connectivity failures are just warned about.
                        if (e.isRetryableNetworkError()) {
                            // If the error is a retryable network error don't escalate.
                            Timber.w("Failed to synchronize existing receipts")
                        } else {
                            super.onError(e)
                        }
                    }
                })
                .nop("This needs to complete")
    }

    /**
     * Check if there are any receipts in nonSynchronized state and push them to the backend.
     * Successfully synchronized receipts are marked as synchronized in database.
     * Completed stream indicates that all of the receipts have been successfully pushed
     * to the backend.
     */
    private fun synchronize(): Completable {
        // An empty unsynchronized list completes without uploading. Tokens are marked only after
        // the whole batch uploads; a failed upload marks none, so the same receipts are retried on
        // the next trigger.
        return appDatabase.receiptDao().getUnsynchronized()
                .subscribeOn(serialScheduler)
                .filter { it.isNotEmpty() }
                .flatMap { nonSynchronized ->
                    receiptUploader.uploadReceipts(nonSynchronized)
                            .andThen(Maybe.just(nonSynchronized.map { it.token }))
                }
                .flatMapCompletable { synchronizedTokens ->
                    appDatabase.receiptDao().markAsSynchronized(synchronizedTokens)
                            .subscribeOn(serialScheduler)
                }
    }
}
