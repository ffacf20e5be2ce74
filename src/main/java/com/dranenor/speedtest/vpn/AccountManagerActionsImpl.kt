/*
 * Keeps the user's account in step with a remote flows API and publishes the latest account
 * summary to subscribers. Most operations read the stored access from StUserAccessStore and send
 * an apply-identities put or post, a login, a logout or a delete request. Each request carries
 * device details, an optional push token and, for put and post, an optional GPS location. Returned
 * summaries pass through onStAccount, which stores the derived access and emits the summary on the
 * shared BehaviorSubject. Errors meaning missing credentials, invalid credentials or no VPN
 * account can fall back to creating an account with a post, and invalid credentials also clear the
 * stored access first.
 */
package com.dranenor.speedtest.vpn

import android.location.Location

import com.dranenor.mobile4.app.data.fcm.FcmTokenManager
import com.dranenor.mobile4.math.round
import com.dranenor.rx.retryOn
import com.dranenor.speedtest.api.InvalidCredentialsException
import com.dranenor.speedtest.purchase.Receipt
import com.dranenor.speedtest.purchase.ReceiptPurchaseConverter
import com.dranenor.speedtest.useraccounts.toApiStAccount
import com.dranenor.speedtest.useraccounts.toUserAccess
import com.dranenor.speedtestapi.model.Identity
import com.dranenor.speedtestapi.model.IdentityUserIdentifiers
import com.dranenor.speedtestapi.model.PurchaseUserIdentifiers
import com.dranenor.speedtestapi.model.UserIdentifiersDevice
import com.dranenor.speedtestapi.model.UserIdentifiersDevicePushToken
import com.dranenor.speedtestapi.model.UserSummary
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.LocationSource
import com.dranenor.speedtestengine.reporting.ReportDenyList
import com.dranenor.speedtestengine.reporting.models.DeviceReport
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Owns no state of its own; the access store and apiAccountRx are shared, and every successful
 * call writes to one or both so that subscribers of apiAccountRx see each change.
 */
internal class AccountManagerActionsImpl(
    private val stUserAccessStore: StUserAccessStore,
    private val vpnApiProvider: VpnApiProvider,
    private val deviceReportFactory: DeviceReport.Factory,
    private val backgroundLocationRefresher: CurrentLocationManager.BackgroundLocationRefresher,
    private val apiAccountRx: BehaviorSubject<UserSummary>,
    private val fcmTokenManager: FcmTokenManager
) : AccountManagerActions {
    // Wrap changes to mutable user info with onStAccount
    override fun initialize(): Completable {
        // Saved access is published before any network call so subscribers get early data. If
        // reading fails with CredentialsNotFoundException, or the put fails with invalid
        // credentials, a post creates a fresh account. Other errors reach the caller.
        return stUserAccessStore.readUserAccess()
            .doOnSuccess { savedCredentials ->
                // This is just for the very inital load (App initialization). This is to provide
                // some early information before a more up to date account is pulled from the
                // network.

                savedCredentials.toApiStAccount()
                    .let { publishInitialSavedAccount(it) }
            }
            // Always perform an apply identities put at the beginning to ensure account up to date.
            .flatMap { apiApplyIdentitiesPut(stUserAccess = it) }
            .doOnSuccess { onStAccount(it) }
            .onErrorClearAccountResumeNext {
                // Ignore missing account
                if (isRetryWithCreateAccount(it)) {
                    // A post with default arguments sends no purchases and does not ask for a VPN
                    // account.
                    apiApplyIdentitiesPost()
                        .doOnSuccess { onStAccount(it) }
                } else {
                    throw it
                }
            }.ignoreElement()
    }

    /**
     * Network errors are retried first via retryOn. A put that succeeds without a VPN account
     * raises StVpnNotFoundException, which leads to createAccount only when
     * allowVpnAccountCreation is true. Otherwise the original error is emitted.
     */
    override fun getOrCreateVpnAccount(allowVpnAccountCreation: Boolean): Single<com.dranenor.speedtestapi.model.VpnAccount> {
        // The put's createVpnAccount flag follows allowVpnAccountCreation, so the server is asked
        // to create the VPN account before the local post fallback is tried.
        return getVpnAccountForCurrentUserFromCore(allowVpnAccountCreation)
            .retryOn(Throwable::isRetryableAccountNetworkError)
            .onErrorClearAccountResumeNext {
                // Create a new vpn account identity if this is possible
                if (isRetryWithCreateAccount(it) && allowVpnAccountCreation) {
                    createAccount()
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * Deletion needs the stored identity's email to re-authenticate with the given password. Local
     * access is cleared only after the server request completes.
     */
    override fun deleteAccount(password: CharSequence): Completable {
        return stUserAccessStore.readUserAccess()
            .flatMapCompletable { stUserAccess ->
                stUserAccess.userIdentity?.let { identity ->
                    apiDeleteAccount(stUserAccess, identity.email, password)
                        .doOnComplete {
                            clearAndPublishEmptyAccount()
                        }
                }
                    ?: run {
                        // Providing a better error message with the StUserAccess NULL identity. This
                        // can also be seen with alarm in the logs. This should never happen.
                        val error = IllegalStateException("StUserAccess identity should not be null")
                        // The alarm records an IllegalStateException, while the caller receives a
                        // RuntimeException with the same message.
                        O2DevMetrics.alarm(error)
                        Completable.error(
                            RuntimeException("StUserAccess identity should not be null")
                        )
                    }
            }
    }

    /**
     * Login uses the flows API built with null access, and the push-token lookup is called with
     * false because no identity is stored yet.
     */
    override fun signInAccount(email: CharSequence, password: CharSequence): Completable {
        return apiApplyIdentitiesSignIn(
            email,
            password
        )
            .retryOn(Throwable::isRetryableAccountNetworkError)
            .doOnSuccess { onStAccount(it) }
            .ignoreElement()
    }

    /**
     * Local access is cleared before the logout request, so the user is signed out locally even if
     * the server call fails. onErrorComplete also swallows a failed read, and then nothing is
     * cleared.
     */
    override fun signOutAccount(): Completable {
        return stUserAccessStore.readUserAccess()
            .doOnSuccess { clearAndPublishEmptyAccount() }
            .flatMapCompletable { apiSignOut(it) }
            .onErrorComplete()
    }

    override fun uploadReceipts(receipts: List<Receipt>): Completable {
        val purchaseReceipts =
            PurchaseUserIdentifiers().purchases(ReceiptPurchaseConverter.convertToPurchaseReceipt(receipts))
        // Read once when uploadReceipts is called, not on subscription. It is true only if the
        // last published summary already has a VPN account, and it becomes the createVpnAccount
        // flag below.
        val alreadyHasVpnAccount = apiAccountRx.value?.vpn != null

        return stUserAccessStore.readUserAccess()
            .flatMap {
                apiApplyIdentitiesPut(
                    stUserAccess = it,
                    purchaseUserIdentifiers = purchaseReceipts,
                    createVpnAccount = alreadyHasVpnAccount
                )
            }
            .doOnSuccess { onStAccount(it) }
            .onErrorClearAccountResumeNext {
                // Ignore missing account
                if (isRetryWithCreateAccount(it)) {
                    apiApplyIdentitiesPost(
                        purchaseReceipts,
                        alreadyHasVpnAccount
                    )
                        .doOnSuccess { onStAccount(it) }
                } else {
                    throw it
                }
            }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Always completes. Any error, after the invalid-credentials clearing in
     * onErrorClearAccountResumeNext, is replaced by an empty UserSummary. That summary is
     * discarded by ignoreElement and never reaches onStAccount.
     */
    override fun syncStAccountState(): Completable {
        return stUserAccessStore.readUserAccess()
            .flatMap { apiApplyIdentitiesPut(it) }
            .doOnSuccess { onStAccount(it) }
            .onErrorClearAccountResumeNext {
                // Rethrow; the error is swallowed by onErrorReturnItem below
                throw it
            }
            .onErrorReturnItem(UserSummary())
            .ignoreElement()
    }

    /**
     * onStAccount runs before the VPN check, so the refreshed account is stored and published even
     * when it has no VPN account and the Single then fails.
     */
    private fun getVpnAccountForCurrentUserFromCore(allowVpnAccountCreation: Boolean = false): Single<com.dranenor.speedtestapi.model.VpnAccount> {
        // Make a minimal account apply identities put call to acquire the VPN account
        return stUserAccessStore.readUserAccess()
            .flatMap { stUserAccess ->
                apiApplyIdentitiesPut(
                    stUserAccess,
                    createVpnAccount = allowVpnAccountCreation
                )
            }
            .doOnSuccess { onStAccount(it) }
            .map { account ->
                account.vpn ?: throw StVpnNotFoundException("Vpn account not found")
            }
    }

    private fun apiApplyIdentitiesPost(
        purchaseUserIdentifiers: PurchaseUserIdentifiers = PurchaseUserIdentifiers(),
        createVpnAccount: Boolean = false,
        deviceReport: DeviceReport = deviceReportFactory.create(ReportDenyList.allowAll()),
        deviceLocation: Location? = getLocationFromDevice()
    ): Single<UserSummary> {
        // Passing null builds the API without stored access, and the push token is requested with
        // false, as no identity exists yet.
        val flowsApi = vpnApiProvider.getFlowsApi(null)
        val newAccountDetails = purchaseUserIdentifiers
            .device(
                getUserIdentifiersDevice(
                    deviceReport,
                    fcmTokenManager.getFcmTokenIfSignedInAndHasNotificationPermission(false)
                )
            )
        // Default arguments are evaluated on each call, so every request builds a new device
        // report and triggers a location refresh. Coordinates go through round(3), and the age
        // comes from getLocationAge.
        return flowsApi.flowsUsersApplyIdentities(
            newAccountDetails,
            createVpnAccount,
            deviceLocation?.latitude?.toFloat()?.round(3),
            deviceLocation?.longitude?.toFloat()?.round(3),
            getLocationAge(deviceLocation),
            deviceLocation?.accuracy
        )
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }

    private fun apiApplyIdentitiesPut(
        stUserAccess: StUserAccess,
        purchaseUserIdentifiers: PurchaseUserIdentifiers = PurchaseUserIdentifiers(),
        createVpnAccount: Boolean = false,
        deviceReport: DeviceReport = deviceReportFactory.create(ReportDenyList.allowAll()),
        deviceLocation: Location? = getLocationFromDevice()
    ): Single<UserSummary> {
        // The push token is requested with true only when the stored access has a user identity.
        val flowsApi = vpnApiProvider.getFlowsApi(stUserAccess)
        val userIdentifiersDevice = getUserIdentifiersDevice(
            deviceReport,
            fcmTokenManager.getFcmTokenIfSignedInAndHasNotificationPermission(stUserAccess.userIdentity != null)
        )
        // The stored userId selects which account the put updates, and only the first emitted
        // summary is used.
        return flowsApi.flowsUsersApplyIdentitiesPut(
            stUserAccess.userId,
            purchaseUserIdentifiers.device(userIdentifiersDevice),
            createVpnAccount,
            deviceLocation?.latitude?.toFloat()?.round(3),
            deviceLocation?.longitude?.toFloat()?.round(3),
            getLocationAge(deviceLocation),
            deviceLocation?.accuracy
        )
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }

    private fun apiApplyIdentitiesSignIn(
        email: CharSequence,
        password: CharSequence,
        identityUserIdentifiers: IdentityUserIdentifiers = IdentityUserIdentifiers(),
        deviceReport: DeviceReport = deviceReportFactory.create(ReportDenyList.allowAll())
    ): Single<UserSummary> {
        // The request carries the device details plus one EMAIL_PASSWORD identity built from the
        // email and password.
        return vpnApiProvider.getFlowsApi(null)
            .flowsUsersLogin(
                identityUserIdentifiers
                    .device(
                        getUserIdentifiersDevice(
                            deviceReport,
                            fcmTokenManager.getFcmTokenIfSignedInAndHasNotificationPermission(
                                false
                            )
                        )
                    )
                    .addIdentitiesItem(email.toString().getIdentity(password = password))
            )
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }

    private fun apiDeleteAccount(
        stUserAccess: StUserAccess,
        email: CharSequence,
        password: CharSequence,
        identityUserIdentifiers: IdentityUserIdentifiers = IdentityUserIdentifiers(),
        deviceReport: DeviceReport = deviceReportFactory.create(ReportDenyList.allowAll())
    ): Completable {
        // The delete request pairs the stored userId with an email-password identity, so the
        // server can check the password before deleting.
        return vpnApiProvider.getFlowsApi(stUserAccess)
            .flowsUsersDeleteRequest(
                stUserAccess.userId,
                identityUserIdentifiers
                    .device(
                        getUserIdentifiersDevice(
                            deviceReport,
                            fcmTokenManager.getFcmTokenIfSignedInAndHasNotificationPermission(
                                stUserAccess.userIdentity != null
                            )
                        )
                    )
                    .addIdentitiesItem(
                        email.toString().getIdentity(password = password)
                    )
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Logout failures are swallowed here as well as in signOutAccount.
     */
    private fun apiSignOut(stUserAccess: StUserAccess): Completable {
        return vpnApiProvider.getFlowsApi(stUserAccess)
            .flowsUsersLogout()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

    /**
     * A non-empty summary is published even when no access can be derived from it; that case is
     * only reported as an alarm. An empty summary clears the stored access instead.
     */
    internal fun onStAccount(apiStAccount: UserSummary) {
        if (!apiStAccount.isEmpty()) {
            val userAccess = apiStAccount.toUserAccess()
            if (userAccess != null) {
                stUserAccessStore.storeUserAccess(userAccess)
            } else {
                // This really shouldn't happen; only report it.
                O2DevMetrics.alarm(IllegalStateException("StUserAccess should not be null"))
            }
            apiAccountRx.onNext(apiStAccount)
        } else {
            // The account is empty, so clear and publish the empty account
            clearAndPublishEmptyAccount()
        }
    }

    /**
     * Unlike onStAccount, this neither stores access nor clears anything. An empty saved account
     * is simply not published.
     */
    private fun publishInitialSavedAccount(apiStAccount: UserSummary) {
        // This is a special case used to publish all the information that was available from
        // locally stored information.

        if (!apiStAccount.isEmpty()) {
            apiAccountRx.onNext(apiStAccount)
        }
    }

    /**
     * The store is cleared before subscribers receive the empty summary.
     */
    private fun clearAndPublishEmptyAccount() {
        stUserAccessStore.clearUserAccess()
        apiAccountRx.onNext(createEmptyStAccount())
    }

    /**
     * The empty summary has an explicit empty subscriptions list rather than an unset one.
     */
    private fun createEmptyStAccount(): UserSummary {
        return UserSummary().subscriptions(emptyList())
    }

    /**
     * These three errors trigger the fallback to creating an account in initialize,
     * getOrCreateVpnAccount and uploadReceipts.
     */
    private fun isRetryWithCreateAccount(it: Throwable): Boolean {
        return it is StUserAccessStore.CredentialsNotFoundException
                || it is InvalidCredentialsException
                || it is StVpnNotFoundException
    }

    /**
     * Posts with createVpnAccount set to true, then stores and publishes the result before
     * extracting the VPN account.
     */
    private fun createAccount(): Single<com.dranenor.speedtestapi.model.VpnAccount> =
        apiApplyIdentitiesPost(createVpnAccount = true)
            .doOnSuccess { onStAccount(it) }
            .map { it.vpn }

    /**
     * The Android ID fills both the id and androidId fields. The phone type is converted to Long
     * only when present.
     */
    private fun getUserIdentifiersDevice(
        deviceReport: DeviceReport,
        pushToken: String?
    ) = UserIdentifiersDevice()
        .id(deviceReport.androidId())
        .model(deviceReport.model())
        .platform(deviceReport.platform())
        .androidApi(deviceReport.androidApi().toLong())
        .fingerprint(deviceReport.fingerprint())
        .brand(deviceReport.brand())
        .product(deviceReport.product())
        .hardware(deviceReport.hardware())
        .buildId(deviceReport.buildId())
        .manufacturer(deviceReport.manufacturer())
        .isRooted(deviceReport.isRooted())
        .radio(deviceReport.radio())
        .guid(deviceReport.guid())
        .androidId(deviceReport.androidId())
        .telephonyDeviceId(deviceReport.telephonyDeviceId())
        .telephonyImei(deviceReport.telephonyImei())
        .telephonyMeid(deviceReport.telephonyMeid())
        .telephonyPhoneType(deviceReport.telephonyPhoneType()?.toLong())
        .pushToken(getDevicePushToken(pushToken))

    /**
     * Raised when a summary has no VPN account, and treated by isRetryWithCreateAccount as
     * recoverable.
     */
    private class StVpnNotFoundException(message: String) : Exception(message)

    /**
     * A null or empty token gives no push token. For example, "" becomes null, and any non-empty
     * token is sent as type FCM.
     */
    private fun getDevicePushToken(pushToken: String?) = pushToken?.takeIf{it.isNotEmpty()}
        ?.let {
            UserIdentifiersDevicePushToken().token(it).type(UserIdentifiersDevicePushToken.TypeEnum.FCM)
        }

    /**
     * Builds an email-password identity with the receiver as the address and the password as the
     * secret.
     */
    private fun String.getIdentity(password: CharSequence) = Identity().identityType(Identity.IdentityTypeEnum.EMAIL_PASSWORD)
        .address(this)
        .secret(password.toString())

    /**
     * Each call refreshes the current location. Only a GPS-sourced fix is returned; any other
     * source gives null, so no coordinates, age or accuracy are sent.
     */
    private fun getLocationFromDevice(): Location? {
        val locationInfo = backgroundLocationRefresher.refreshAndUpdateCurrentLocation()
        return locationInfo.takeIf { it.locationSource == LocationSource.Gps }?.location
    }

    /**
     * Clears the stored account and publishes an empty one when the credentials are invalid,
     * then resumes with [resumeFunction].
     */
    private fun <T> Single<T>.onErrorClearAccountResumeNext(resumeFunction: (Throwable) -> Single<T>): Single<T> =
        onErrorResumeNext { error: Throwable ->
            if (error is InvalidCredentialsException) {
                clearAndPublishEmptyAccount()
            }
            // resumeFunction receives every error, not just invalid credentials. Callers rethrow
            // by throwing inside it or by returning Single.error.
            resumeFunction(error)
        }

    private fun getLocationAge(deviceLocation: Location?): Float? {
        // The age is in whole seconds, because the Long millisecond difference is divided by 1000
        // before conversion. For example, 2500 ms becomes 2.0.
        return deviceLocation?.let {
            ((System.currentTimeMillis() - it.time) / 1000).toFloat()
        }
    }

}
