/*
 * Host callbacks drive everything here. The first fully rendered frame installs the source and
 * layer, a load of that source schedules the first read, and later map moves schedule refreshes.
 * scheduleQuery posts each read as a QueryTask on MapBoxEventsBuffer and keeps at most one
 * pending. A task asks the host for the features' carrier JSON, then either publishes the parsed
 * list or posts a fresh task with the attempts left.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.subject.publish.PublishSubject
import com.dranenor.kmm.framework.functional.Either
import com.dranenor.kmm.framework.functional.One
import com.dranenor.kmm.framework.functional.nothing
import com.dranenor.speedtest.consumermapssdk.log.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

/**
 * Reads the carriers drawn in the viewport from an invisible carriers layer. The layer is added
 * on the first fully rendered frame; the carriers are read once its source has loaded and again
 * after each map move, through the events buffer. A read that keeps failing emits One.
 */
internal class CarrierDataSourceImpl(
    private val carriersSourceUrl: String,
    private val userCoverageCarrierProvider: UserCoverageCarrierProvider,
    private val buffer: MapBoxEventsBuffer,
    private val carriersQueryConfig: CarriersQueryConfig,
) : CarrierDataSource {

    private val logger = Logger("CarrierDataSourceImpl")
    /**
     * A publish subject replays nothing, so a subscriber sees only the lists and failures emitted
     * after it subscribes.
     */
    private val visibleCarriers = PublishSubject<Either<One, Collection<CoverageCarrier>>>()

    /**
     * Null until a source load has published a first list; map moves only refresh after that.
     */
    private var currentCarriers: Collection<CoverageCarrier>? = null
    /**
     * Kept so that a newer read, or terminate, can pull this task out of the buffer.
     */
    private var pendingQuery: QueryTask? = null

    override val visibleCarriersObservable: Observable<Either<One, Collection<CoverageCarrier>>>
        get() = visibleCarriers

    override fun onFrameFullyRendered(mapboxHost: CoverageMap.MapboxHost) {
        // Once the source exists, every later frame returns here, so the setup runs a single time.
        if (mapboxHost.hasSourceWithId(CARRIERS_SOURCE_ID)) {
            return
        }
        mapboxHost.addVectorSource(O2VectorSource(CARRIERS_SOURCE_ID, carriersSourceUrl))
        if (mapboxHost.hasLayerWithId(CARRIERS_LAYER_ID)) {
            mapboxHost.removeLayerWithId(CARRIERS_LAYER_ID)
        }
        // Fully transparent: the layer draws nothing and only lets the viewport be queried.
        mapboxHost.addCarriersFillLayer(O2FillLayer(CARRIERS_LAYER_ID, CARRIERS_SOURCE_ID, 0.0, CARRIERS_SOURCE_ID))
    }

    override fun onMapViewSourceLoaded(sourceId: String, mapboxHost: CoverageMap.MapboxHost) {
        if (sourceId != CARRIERS_SOURCE_ID) {
            return
        }
        // A source load always publishes, even when the carriers are unchanged.
        scheduleQuery(
            QueryTask(
                mapboxHost,
                carriersQueryConfig.sourceLoadedRetryDelayMs,
                carriersQueryConfig.sourceLoadedMaxAttempts,
                onlyOnChange = false
            ),
            carriersQueryConfig.sourceLoadedQueryDelayMs
        )
    }

    override fun onMapMoved(mapboxHost: CoverageMap.MapboxHost) {
        // Until a first list is published, map moves start no reads. If every source-load attempt
        // fails, this stays null and moves keep being ignored until the source loads again.
        if (currentCarriers == null) {
            return
        }
        scheduleQuery(
            QueryTask(
                mapboxHost,
                carriersQueryConfig.mapMovedRetryDelayMs,
                carriersQueryConfig.mapMovedMaxAttempts,
                onlyOnChange = true
            ),
            carriersQueryConfig.mapMovedQueryDelayMs
        )
    }

    override fun onMapLoaded(mapboxHost: CoverageMap.MapboxHost) {}

    override fun onMapViewCarrierSelectionChanged(
        carrier: CoverageCarrier,
        techType: TechType,
        mapboxHost: CoverageMap.MapboxHost
    ) {}

    override fun terminate() {
        pendingQuery?.let { buffer.removeTask(it) }
        pendingQuery = null
    }

    /**
     * A new read replaces the one still waiting or running.
     */
    private fun scheduleQuery(task: QueryTask, delayMs: Long) {
        // Because the old task is removed before the new one is recorded, a retry chain ends when
        // a newer read arrives: the newer task replaces the waiting retry.
        pendingQuery?.let { buffer.removeTask(it) }
        pendingQuery = task
        buffer.postTaskDelayed(task, delayMs)
    }

    private fun publish(carriers: Collection<CoverageCarrier>, onlyOnChange: Boolean) {
        val previous = currentCarriers
        // Only the sets of ids are compared, so order and test counts are ignored. For example,
        // previous ids {1.0, 2.0} and a new list of 2.0 and 1.0 with higher counts emit nothing
        // and keep the old counts.
        if (onlyOnChange && previous != null && previous.map { it.carrierId }.toSet() == carriers.map { it.carrierId }.toSet()) {
            return
        }
        logger.d("Visible carriers: ${carriers.size}")
        currentCarriers = carriers
        visibleCarriers.onNext(Either.Right(carriers))
    }

    /**
     * The user's carriers are always listed. A carrier found in several features, or one of the
     * user's, has the test counts added up.
     */
    private fun parseCarriers(featureCarrierJsonArrays: List<String>): Collection<CoverageCarrier> {
        // Keyed by carrierId and kept in insertion order, so the user's carriers come first and
        // the rest follow in feature order.
        val carriers = LinkedHashMap<Double, CoverageCarrier>()
        userCoverageCarrierProvider.userCoverageCarriers.forEach { carriers.putIfAbsent(it.carrierId, it) }
        featureCarrierJsonArrays.forEach { jsonArray ->
            Json.parseToJsonElement(jsonArray).jsonArray.forEach { element ->
                CoverageCarrier.fromJsonString(element.toString())?.let { found ->
                    val known = carriers[found.carrierId]
                    // An element for which fromJsonString returns null is skipped. For example, a
                    // user carrier 7.0 with 2 tests and two features listing 7.0 with 3 and 4
                    // tests leave one entry with 9 tests.
                    carriers[found.carrierId] = known?.withTestCountIncreasedBy(found.testCount) ?: found
                }
            }
        }
        return carriers.values.toList()
    }

    private inner class QueryTask(
        private var host: CoverageMap.MapboxHost?,
        private val retryDelayMs: Long,
        private var attemptsLeft: Int,
        private val onlyOnChange: Boolean,
    ) : MapBoxEventsBuffer.ConsumerMapTask {
        private var cancelExtraction: (() -> Unit)? = null

        override fun run() {
            // A cancelled task has no host, so it returns without spending an attempt.
            val mapboxHost = host ?: return
            // The attempt is counted before the request. With maxAttempts 3 the runs leave 2, 1
            // and 0, and the third failure emits. With 0 or 1, a single attempt is still made.
            attemptsLeft--
            cancelExtraction = mapboxHost.extractCarrierJsonArraysFromCarrierFeatures(
                CARRIERS_LAYER_ID,
                CARRIERS_FEATURE_KEY,
                object : CoverageMap.MapboxHost.Callback<List<String>, String> {
                    override fun onSuccess(result: List<String>) {
                        cancelExtraction = null
                        // Malformed JSON, or an element that is not an array, throws
                        // IllegalArgumentException from kotlinx.serialization, which counts as a
                        // failed read and is retried.
                        try {
                            publish(parseCarriers(result), onlyOnChange)
                        } catch (e: IllegalArgumentException) {
                            onFailed(e.toString())
                        }
                    }

                    override fun onFailed(error: String) {
                        cancelExtraction = null
                        logger.w("Carriers query failed: $error")
                        // host is read at callback time. A task cancelled in the meantime has no
                        // host, so it schedules no retry and emits the failure instead.
                        val mapboxHostForRetry = host
                        if (attemptsLeft > 0 && mapboxHostForRetry != null) {
                            // The fresh task carries the remaining attempts and the same
                            // onlyOnChange, and it becomes the pending query.
                            scheduleQuery(
                                QueryTask(mapboxHostForRetry, retryDelayMs, attemptsLeft, onlyOnChange),
                                retryDelayMs
                            )
                        } else {
                            visibleCarriers.onNext(nothing())
                        }
                    }
                }
            )
        }

        override fun cancel() {
            cancelExtraction?.invoke()
            cancelExtraction = null
            host = null
        }

        /**
         * QueryTask keeps the identity hashCode, so each instance gets its own tag.
         */
        override fun tag(): String = CARRIERS_QUERY_TAG + hashCode()
    }

    private companion object {
        private const val CARRIERS_QUERY_TAG = "carriersQuery"
    }
}
