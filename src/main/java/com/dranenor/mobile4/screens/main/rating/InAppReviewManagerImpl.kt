package com.dranenor.mobile4.screens.main.rating

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dranenor.framework.VisibleForTesting
import com.dranenor.tools.logging.O2DevMetrics

import timber.log.Timber

class InAppReviewManagerImpl : InAppReviewManager {

    private var reviewManager: ReviewManager? = null

    override fun initiateInAppReviewFlow(context: Activity) {
        // The manager is created from the first Activity passed in and then reused.
        // setReviewManager can replace it beforehand.
        val manager = reviewManager ?: ReviewManagerFactory.create(context)
        reviewManager = manager

        manager?.run {
            val request: Task<ReviewInfo> = requestReviewFlow()
            // Event when the request has completed. REGARDLESS of the result
            // (success or failure), Google we're just checking if the
            // request process has finished on their side not if the
            // request has failed.
            request.addOnCompleteListener {task ->
                if (task.isSuccessful) {
                    // Obtain the ReviewInfo object
                    val reviewInfo = task.result
                    // The ReviewInfo comes from this successful request, so launching has to wait
                    // for it.
                    val flow = manager.launchReviewFlow(context, reviewInfo)
                    flow.addOnCompleteListener {
                        // This is an event during the in-app view flow (review,
                        // reject, request failure on Google's side), so we
                        // can't get the status of the outcome of the user's
                        // interaction. Regardless, the flow is finished.
                        Timber.d("In app review flow done")
                    }
                } else {
                    // A failed request is only logged and reported. Nothing reaches the caller, so
                    // the app carries on as if the flow had finished.
                    Timber.e("Could not start in-app review flow, error: ${task.exception}")
                    // There was some problem, continue regardless of the result.
                    task.exception?.let { O2DevMetrics.alarm(it) }
                }
            }
        }
    }

    @VisibleForTesting
    fun setReviewManager(manager: ReviewManager) {
        reviewManager = manager
    }

}
