/*
 * Builds one-line debug messages about ad-free and billing state and sends them as info events
 * under per-component tags. Each public logger pairs a fixed format string with its arguments and
 * hands both to logMetrics, which formats them with formatOrNull and forwards the result to
 * O2DevMetrics.info. Formatting runs in the US locale, and a formatting failure is alarmed and
 * becomes a null message instead of an exception. The three no-argument loggers skip formatting
 * and send a fixed event string directly.
 */
package com.dranenor.speedtest.ads

import com.dranenor.tools.logging.O2DevMetrics
import java.util.Locale

class AdsDebugMetrics {

    companion object {
        /**
         * Shared prefix of every tag below, so all these events can be filtered together; unlike
         * the per-component tags, it is public.
         */
        const val TAG = "AdsDebugLogs:"
        /**
         * Concatenating constants keeps this a compile-time constant, the single string
         * "AdsDebugLogs:AdsManager".
         */
        private const val TAG_ADSMANAGER = "$TAG" + "AdsManager"
        private const val TAG_ACCOUNT_MANAGER =  "$TAG" + "AccountManager"
        private const val TAG_BILLING_CLIENT = "$TAG" + "BillingClient"
        private const val TAG_BILLING_CLIENT_PURCHASE_MANAGER = "$TAG" + "BillingClientPurchaseManager"

        /**
         * Locale.US keeps digits from following the device locale. In these formats a digit right
         * after % is a minimum width, not an argument index, so arguments are used in order and
         * shorter values are left-padded with spaces. Any exception from String.format, such as a
         * specifier that does not fit its argument, is reported through alarm and yields null.
         */
        private fun formatOrNull(format: String, vararg values: Any?): String? {
            return try {
                String.format(Locale.US, format, *values)
            } catch (e: Exception) {
                O2DevMetrics.alarm(e)
                null
            }
        }

        private fun logMetrics(tag: String, format: String, vararg values: Any?) {
            // A null message from a failed format is still passed to info; the formatting error
            // itself has already been alarmed.
            O2DevMetrics.info(tag, formatOrNull(format, *values))
        }

        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val FMT_EVENT_BCPM_CHECK_PURCHASES_ONSUCCESS =
                "checkPurchases:onSuccess:%1d-%2d-%3s"

        /**
         * Example: (0, 2, false) gives "checkPurchases:onSuccess:0- 2-false", because %2d pads 2
         * to width two.
         */
        @JvmStatic
        fun logBCPMCheckPurchasesOnSuccess(responseCode : Int, purchasesSize: Int, silent: Boolean) {
            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER, FMT_EVENT_BCPM_CHECK_PURCHASES_ONSUCCESS,
                    responseCode, purchasesSize, silent)
        }

        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val FMT_EVENT_BCPM_ISADSFREE_ACCOUNT =
                "isAdsFreeAccount:%1s-%2s-%3s-%4s"

        /**
         * Booleans print as true or false under %s. Example: (true, "x", false, true) gives
         * "isAdsFreeAccount:true- x-false-true", where %2s pads the one-character cacheState to
         * width two.
         */
        @JvmStatic
        fun logBCPMisAdsFreeAccount(cachedAdFree: Boolean,
                                    cacheState: String,
                                    billingClientReady: Boolean,
                                    legacyTracking: Boolean)
        {
            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER, FMT_EVENT_BCPM_ISADSFREE_ACCOUNT,
                    cachedAdFree,cacheState, billingClientReady, legacyTracking)
        }


        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE =
                "handleAdFreePurchaseStatusUpdate:%1d-%2s-%3s-%4s"

        /**
         * Fields in order: response code, whether the update came from a purchase, the silent
         * flag, and whether the purchase list was empty.
         */
        @JvmStatic
        fun logBCPMHandleAdsFreePurchaseStatusUpdate(responseCode : Int,
                                         fromPurchase: Boolean,
                                         silent: Boolean,
                                         purchasesEmpty: Boolean) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE,
                    responseCode, fromPurchase, silent, purchasesEmpty)
        }

        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE =
                "handlePurchaseStatusUpdate:%1d-%2s-%3s"

        /**
         * Same layout as the ad-free variant without the purchases-empty flag; for example, (1,
         * true, false) gives "handlePurchaseStatusUpdate:1-true-false".
         */
        @JvmStatic
        fun logBCPMHandlePurchaseStatusUpdate(responseCode: Int,
                            fromPurchase: Boolean,
                            silent: Boolean) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE,
                    responseCode, fromPurchase, silent)
        }

        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val EVENT_ITEM_ALREADY_OWNED =
                "handlePurchaseStatusUpdate:ItemAlreadyOwned"

        /**
         * Sends a fixed event with no arguments, so it bypasses formatOrNull and its message can
         * never become null.
         */
        @JvmStatic
        fun logBCPMHandlePurchaseStatusUpdateItemAlreadyOwned() {
            O2DevMetrics.info(TAG_BILLING_CLIENT_PURCHASE_MANAGER, EVENT_ITEM_ALREADY_OWNED)
        }


        /**
         * bcpm - BillingClientPurchaseManager
         */
        private const val FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_ON_COMPLETE =
                "handleAdFreePurchaseStatusUpdateOnComplete:%1s-%2s-%3s"

        /**
         * Example: ("ok", false, true) gives
         * "handleAdFreePurchaseStatusUpdateOnComplete:ok-false-true".
         */
        @JvmStatic
        fun logBCPMHandleAdsFreePurchaseStatusUpdateOnComplete(
                cacheState: String,
                prevAdsFree: Boolean,
                isPurchased: Boolean) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_ON_COMPLETE,
                    cacheState, prevAdsFree, isPurchased)
        }

        /**
         * purchaseTime is a Long printed through %3s, which gives its plain decimal digits.
         */
        private const val FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE_INAPPRESULT =
                "handlePurchaseStatusUpdateInApp:%1d-%2s-%3s"

        /**
         * Example: (0, "a", 1000L) gives "handlePurchaseStatusUpdateInApp:0- a-1000"; the
         * one-letter sku is padded to width two.
         */
        @JvmStatic
        fun logBCPMHandlePurchaseStatusUpdateInAppResult(
                responseCode: Int,
                sku: String,
                purchaseTime: Long) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE_INAPPRESULT,
                    responseCode, sku, purchaseTime)
        }

        /**
         * Subscription counterpart of the in-app format; only the event name differs.
         */
        private const val FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE_SUBSCRIPTIONRESULT =
                "handlePurchaseStatusUpdateSub:%1d-%2s-%3s"

        @JvmStatic
        fun logBCPMHandlePurchaseStatusUpdateSubResult(
                responseCode: Int,
                sku: String,
                purchaseTime: Long) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_PURCHASE_STATUS_UPDATE_SUBSCRIPTIONRESULT,
                    responseCode, sku, purchaseTime)
        }

        private const val FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_INAPPRESULT =
                "handleAdFreePurchaseStatusUpdateInApp:%1d-%2s-%3s"

        /**
         * Ad-free in-app variant, with the same three fields and padding as the plain in-app
         * result.
         */
        @JvmStatic
        fun logBCPMHandleAdFreePurchaseStatusUpdateInAppResult(
                responseCode: Int,
                sku: String,
                purchaseTime: Long) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_INAPPRESULT,
                    responseCode, sku, purchaseTime)
        }

        private const val FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_SUBSCRIPTIONRESULT =
                "handleAdFreePurchaseStatusUpdateSub:%1d-%2s-%3s"

        /**
         * Ad-free subscription variant, with the same response code, sku and time layout.
         */
        @JvmStatic
        fun logBCPMHandleAdFreePurchaseStatusUpdateSubResult(
                responseCode: Int,
                sku: String,
                purchaseTime: Long) {

            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_SUBSCRIPTIONRESULT,
                    responseCode, sku, purchaseTime)
        }

        /**
         * Width 1 never pads, so the status prints as its bare digits; for example, 3 gives
         * "handleAdFreePurchaseStatusUpdateNewStatus:3".
         */
        private const val FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_NEWSTATUS =
                "handleAdFreePurchaseStatusUpdateNewStatus:%1d"

        @JvmStatic
        fun logBCPMHandleAdsFreePurchaseStatusUpdateNewStatus(newStatus : Int) {
            logMetrics(TAG_BILLING_CLIENT_PURCHASE_MANAGER,
                    FMT_EVENT_BCPM_HANDLE_ADSFREE_PURCHASE_STATUS_UPDATE_NEWSTATUS, newStatus)
        }

        /**
         * bc - Billing Client
         */
        private const val FMT_EVENT_BILLING_CLIENT_CURRENT_PURCHASE_RECORD =
                "queryCurrentPurchaseRecord:%1d-%2s-%3s-%4d-%5d"

        /**
         * Logs the token length instead of the token text. Example: (0, "sku", 1000L, 120, 1)
         * gives "queryCurrentPurchaseRecord:0-sku-1000- 120-    1", because %4d and %5d pad to
         * widths four and five.
         */
        @JvmStatic
        fun logBillingClientCurrentPurchaseRecord(responseCode: Int,
                                     sku: String,
                                     purchaseTime: Long,
                                     purchaseTokenLength: Int,
                                     purchaseState: Int ) {
            logMetrics(TAG_BILLING_CLIENT,
                    FMT_EVENT_BILLING_CLIENT_CURRENT_PURCHASE_RECORD,
                    responseCode, sku, purchaseTime, purchaseTokenLength, purchaseState)
        }

        /**
         * bc - Billing Client
         */
        private const val EVENT_ITEM_CURRENT_PURCHASES_CLIENT_NOT_READY =
                "currentPurchases:ClientNotReady"

        /**
         * Fixed message under the billing-client tag, not the purchase-manager tag.
         */
        @JvmStatic
        fun logCurrentPurchasesClientNotReady() {
            O2DevMetrics.info(TAG_BILLING_CLIENT, EVENT_ITEM_CURRENT_PURCHASES_CLIENT_NOT_READY)
        }

        /**
         * bc - Billing Client
         */
        private const val FMT_EVENT_BILLING_CLIENT_HISTORIC_PURCHASE_RECORD =
                "queryHistoricPurchaseRecord:%1d-%2s-%3s-%4d"

        /**
         * Like the current-purchase record but without purchase state; for example, (0, "sku",
         * 1000L, 120) gives "queryHistoricPurchaseRecord:0-sku-1000- 120".
         */
        @JvmStatic
        fun logBillingClientPurchaseHistoryRecord(
                responseCode: Int, sku: String, purchaseTime: Long, purchaseTokenLength: Int) {
            logMetrics(TAG_BILLING_CLIENT,
                    FMT_EVENT_BILLING_CLIENT_HISTORIC_PURCHASE_RECORD,
                    responseCode, sku, purchaseTime, purchaseTokenLength)
        }

        /**
         * bc - Billing Client
         */
        private const val EVENT_ITEM_HISTORIC_PURCHASES_CLIENT_NOT_READY =
                "historicPurchases:ClientNotReady"

        @JvmStatic
        fun logHistoricPurchasesClientNotReady() {
            O2DevMetrics.info(TAG_BILLING_CLIENT,
                    EVENT_ITEM_HISTORIC_PURCHASES_CLIENT_NOT_READY)
        }

        /**
         * am - AdsManager
         */
        private const val FMT_EVENT_ADSMANAGER_COMPUTEADSSTATE =
                "ComputeAdsState:%1s-%2s-%3s"

        /**
         * Records the three ad-free flags in parameter order; for example, (true, false, false)
         * gives "ComputeAdsState:true-false-false".
         */
        @JvmStatic
        fun logAMComputeAdsState(adsFreePurchaseManager: Boolean,
                                 adsFreeCore: Boolean,
                                 adsFreeCache: Boolean) {
            logMetrics(TAG_ADSMANAGER, FMT_EVENT_ADSMANAGER_COMPUTEADSSTATE,
                    adsFreePurchaseManager, adsFreeCore, adsFreeCache)
        }

        /**
         * AccountManager
         */
        private const val FMT_EVENT_ACCOUNTMANAGER_UPLOADING_RECEIPT =
                "uploadReceipt:%1s-%2d"

        /**
         * Logs only the token size, not the token. Example: ("s", 64) gives "uploadReceipt:s-64".
         */
        @JvmStatic
        fun logUploadingReceipt(sku: String, tokenSize: Int) {
            logMetrics(TAG_ACCOUNT_MANAGER,
                    FMT_EVENT_ACCOUNTMANAGER_UPLOADING_RECEIPT, sku, tokenSize)
        }

        /**
         * AccountManager
         */
        private const val FMT_EVENT_ACCOUNTMANAGER_UPLOADING_RECEIPT_ERROR = "uploadReceiptError:%1s"

        /**
         * The error text is inserted as is under the account-manager tag.
         */
        @JvmStatic
        fun logUploadingReceiptError(error: String) {
            logMetrics(TAG_ACCOUNT_MANAGER,
                    FMT_EVENT_ACCOUNTMANAGER_UPLOADING_RECEIPT_ERROR, error)
        }
    }

}
