/*
 * Fetches the Downdetector config through the API wrapper, using the current location, and caches
 * it so auth tokens and the user's country can be served from memory. Token requests fetch
 * directly when the cache is empty. Country requests return a Single that parks its emitter in
 * countryEmitter and starts a background fetch. Each successful fetch stores the config and pushes
 * its country info to whichever emitter is parked at that moment. invalidateConfig clears the
 * cache so the next request fetches again.
 */
package com.dranenor.downdetectorcore.data.api

import com.badoo.reaktive.completable.doOnAfterComplete
import com.badoo.reaktive.completable.doOnBeforeError
import com.badoo.reaktive.completable.doOnBeforeSubscribe
import com.badoo.reaktive.coroutinesinterop.completableFromCoroutine
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.disposable.DisposableWrapper
import com.badoo.reaktive.plugin.onAssembleSingle
import com.badoo.reaktive.single.Single
import com.badoo.reaktive.single.SingleEmitter
import com.badoo.reaktive.single.SingleObserver
import com.badoo.reaktive.single.singleFromFunction
import com.badoo.reaktive.utils.handleReaktiveError
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfig
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfigCountryInfo
import com.dranenor.downdetectorcore.data.api.config.ConfigApiWrapper
import com.dranenor.downdetectorcore.data.api.config.ConfigApiWrapperImpl
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource
import com.dranenor.kmm.framework.reaktive.subscribe
import java.util.concurrent.atomic.AtomicReference

public class ConfigApiHandler(
  private val consumerUrl: String,
  private val apiKey: String,
  private val deviceId: String,
  private val platform: String,
  private val locationSource: DdUserLocationDataSource,
  httpClientConfigurator: HttpClientConfigurator,
  private val apiWrapper: ConfigApiWrapper = ConfigApiWrapperImpl(httpClientConfigurator),
) : AuthTokenRetriever, ConsumerCountryApi {

  /**
   * Null until the first fetch succeeds and again after invalidateConfig; both public paths check
   * it before fetching.
   */
  private val cachedConfig = AtomicReference<ConsumerDowndetectorConfig?>(null)
  /**
   * Receives the country info or error from the next fetch; it starts as an EmptyEmitter, so
   * results that arrive with no waiting subscriber are dropped.
   */
  private val countryEmitter =
    AtomicReference<SingleEmitter<ConsumerDowndetectorConfigCountryInfo>>(EmptyEmitter())
  /**
   * True while a fetch started by fetchConfigIfNotFetching runs; the direct fetch in
   * retrieveAuthToken does not set it.
   */
  private val retrieving = AtomicReference(false)

  private fun convertToToken(token: String) = "Bearer $token"

  private suspend fun fetchAndStoreConfig(): ConsumerDowndetectorConfig {
    val location = locationSource.getCurrentLocation()
    val fetchedOptions = apiWrapper.ddConfigPost(
      consumerUrl,
      apiKey,
      deviceId,
      platform,
      location?.lat,
      location?.lng,
    )
    cachedConfig.set(fetchedOptions)
    // Any fetch, including one triggered by a token request, completes a waiting country
    // subscriber here.
    countryEmitter.get().onSuccess(fetchedOptions.countryInfo)
    return fetchedOptions
  }

  private fun fetchConfigIfNotFetching() {
    // Only allow one fetch at a time
    if (retrieving.get()) {
      return
    }

    // The fetch runs fire-and-forget: the flag is set on subscribe and cleared on completion or
    // error, and a failure is passed to the parked country emitter.
    completableFromCoroutine { fetchAndStoreConfig() }
      .doOnBeforeSubscribe { retrieving.set(true) }
      .doOnAfterComplete { retrieving.set(false) }
      .doOnBeforeError {
        retrieving.set(false)
        countryEmitter.get().onError(it)
      }.subscribe()
  }

  override fun getUserCurrentCountry(): Single<ConsumerDowndetectorConfigCountryInfo> {
    // A cached country returns at once, without touching countryEmitter or starting a fetch.
    cachedConfig.get()?.countryInfo?.let {
      return singleFromFunction { it }
    }

    return onAssembleSingle(
      object : Single<ConsumerDowndetectorConfigCountryInfo> {
        override fun subscribe(observer: SingleObserver<ConsumerDowndetectorConfigCountryInfo>) {
          // Forwards only the first result to the observer, then disposes itself
          val emitter = object : DisposableWrapper(), SingleEmitter<ConsumerDowndetectorConfigCountryInfo> {
            override fun onSuccess(value: ConsumerDowndetectorConfigCountryInfo) {
              doIfNotDisposedAndDispose { observer.onSuccess(value) }
            }

            override fun onError(error: Throwable) {
              doIfNotDisposedAndDispose { observer.onError(error) }
            }

            override fun setDisposable(disposable: Disposable?) {
              set(disposable)
            }

            // Disposes this emitter before running block, so a later onSuccess or onError sees
            // isDisposed and is ignored. The upstream disposable is detached first so dispose()
            // leaves it alone, and it is disposed only after block finishes, even if block throws.
            private inline fun doIfNotDisposedAndDispose(block: () -> Unit) {
              if (!isDisposed) {
                val disposable = replace(null)
                try {
                  dispose()
                  block()
                } finally {
                  disposable?.dispose()
                }
              }
            }
          }
          observer.onSubscribe(emitter)
          try {
            // The emitter is parked before the fetch starts so that the fetch's result reaches
            // this subscriber rather than the previous emitter. If a fetch is already running,
            // that fetch delivers to this newer emitter.
            countryEmitter.set(emitter)
            fetchConfigIfNotFetching()
          } catch (error: Throwable) {
            // A throw while starting the fetch is sent to this subscriber as an error.
            handleReaktiveError(error, emitter::onError)
          }
        }
      },
    )
  }

  override fun invalidateConfig() {
    cachedConfig.set(null)
  }

  override suspend fun retrieveAuthToken(): String {
    val tokenSet = cachedConfig.get()?.accessToken
      ?: fetchAndStoreConfig().accessToken
    return convertToToken(tokenSet)
  }

  /**
   * Placeholder emitter: every signal is a no-op and isDisposed stays false.
   */
  private class EmptyEmitter : SingleEmitter<ConsumerDowndetectorConfigCountryInfo> {
    override var isDisposed: Boolean = false
      private set

    override fun onSuccess(value: ConsumerDowndetectorConfigCountryInfo) {
      // Ignored
    }

    override fun onError(error: Throwable) {
      // Ignored
    }

    override fun setDisposable(disposable: Disposable?) {
      // Ignored
    }
  }
}
