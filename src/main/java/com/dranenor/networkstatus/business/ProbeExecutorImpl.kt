/*
 * Sends one request per endpoint at the same time and sorts the round into a probe status.
 * supervisorScope returns only after every child ends, so the end time covers the whole round.
 * Each result goes into a concurrent list because the children may add at the same time. If the
 * round is cancelled, it returns CANCELLED with the results gathered so far.
 */
package com.dranenor.networkstatus.business

import co.touchlab.stately.collections.ConcurrentMutableList
import com.dranenor.kmm.framework.log.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

internal class ProbeExecutorImpl(
    private val dohRequestFactory: DOHRequestFactory,
    private val dateTimeProvider: DateTimeProvider
) : ProbeExecutor {
    private val logger = Logger("NetworkStatus - ProbeExecutor")

    // All succeeded -> SUCCESS, all failed -> ERROR, anything mixed -> UNSTABLE
    private fun getProbeStatus(responses: List<DOHResponse>): ProbeStatus {
        // An empty endpoint list passes both all() checks, and the first one wins, giving SUCCESS.
        if (responses.all { it.status is DOHStatus.Success }) {
            return ProbeStatus.SUCCESS
        }
        if (responses.all { it.status is DOHStatus.Failure }) {
            return ProbeStatus.ERROR
        }

        return ProbeStatus.UNSTABLE
    }

    override suspend fun execute(dnsEndPoints: List<String>, timeout: Long): ProbeResponse {
        // Stays 0 if cancellation comes before the scope sets it.
        var start = 0L
        val results = ConcurrentMutableList<DOHResponse>()
        val probeResponse = try {
            withContext(Dispatchers.IO) {
                supervisorScope {
                    start = dateTimeProvider.currentTime()
                    dnsEndPoints.forEach {
                        // In a supervisor scope a child that throws adds no result and leaves its
                        // siblings running.
                        async {
                            val result = dohRequestFactory.create(it, timeout)
                            results.add(result)
                        }
                    }
                }
            }

            ProbeResponse(
                getProbeStatus(results),
                start,
                dateTimeProvider.currentTime(),
                results
            )
        } catch (e: CancellationException) {
            // The list may hold only part of the round; the status is CANCELLED either way.
            ProbeResponse(
                ProbeStatus.CANCELLED,
                start,
                dateTimeProvider.currentTime(),
                results
            )
        }

        logger.i("Probe Response: $probeResponse")
        return probeResponse
    }
}
