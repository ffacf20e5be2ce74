/*
 * Sets up Amplify with an API plugin authenticated through the supplied OIDC provider and a
 * DataStore plugin that syncs only the current user's records. The user id sits in an atomic
 * reference that the sync expressions read, so setUserId can change the filter after construction.
 * initialize adds both plugins and configures Amplify, reporting success as a Boolean instead of
 * throwing.
 */
package com.dranenor.mobile4.app.data.accounts.results

import android.content.Context
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.api.aws.ApiAuthProviders
import com.amplifyframework.api.aws.sigv4.OidcAuthProvider
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.AWSDataStorePlugin
import com.amplifyframework.datastore.DataStoreConfiguration
import com.amplifyframework.datastore.DataStoreException
import com.amplifyframework.datastore.generated.model.DowndetectorFavorite
import com.amplifyframework.datastore.generated.model.UnivSpeedTestResult
import com.dranenor.tools.logging.O2DevMetrics
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

class AmplifyInitializerImpl(
    val context: Context,
    oidcAuthProvider: OidcAuthProvider
) : AmplifyInitializer {

    /**
     * Starts empty until setUserId is called, and the sync filters compare record user ids against
     * this value.
     */
    private val userId = AtomicReference("")

    private val apiAuthProvider = ApiAuthProviders.builder()
        .oidcAuthProvider(oidcAuthProvider)
        .build()

    private val awsApiPlugin = AWSApiPlugin.builder()
        .apiAuthProviders(apiAuthProvider)
        .build()

    /**
     * The sync expressions are lambdas, so they read userId when DataStore evaluates them rather
     * than once at build time.
     */
    private val dataStoreConfig = DataStoreConfiguration.builder()
        .syncExpression(UnivSpeedTestResult::class.java) {
            UnivSpeedTestResult.USER_ID.eq(userId.get())
        }
        .syncExpression(DowndetectorFavorite::class.java) {
            DowndetectorFavorite.USER_ID.eq(userId.get())
        }
        .errorHandler { error: DataStoreException ->
            if (error.toString().contains("Transformation too large")) {
                O2DevMetrics.alarm(RuntimeException("Transformation too large"))
            } else {
                O2DevMetrics.alarm(error)
            }
        }
        .syncPageSize(50)
        .build()

    override fun initialize(): Boolean = configureAmplify()

    override fun setUserId(userId: String) {
        this.userId.set(userId)
    }

    /**
     * Both plugins are added before Amplify.configure, since configuration uses the plugins
     * already registered.
     */
    private fun configureAmplify(): Boolean {
        return try {
            Amplify.addPlugin(awsApiPlugin)
            Amplify.addPlugin(
                AWSDataStorePlugin.builder()
                    .dataStoreConfiguration(dataStoreConfig)
                    .build()
            )

            Amplify.configure(context)
            Timber.i("Initialized Amplify")
            true
        } catch (alreadyConfigured: Amplify.AlreadyConfiguredException) {
            // Already configured, do nothing
            true
        } catch (failure: AmplifyException) {
            Timber.e("Could not initialize Amplify, error: $failure")
            O2DevMetrics.alarm(failure)
            false
        }
    }
}
