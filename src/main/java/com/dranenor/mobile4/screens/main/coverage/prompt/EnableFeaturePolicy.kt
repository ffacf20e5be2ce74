/*
 * The contract for choosing an enable-feature prompt and recording its completion.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

import io.reactivex.Completable
import io.reactivex.Single

interface EnableFeaturePolicy {
    val state: Single<EnableFeatureState>

    fun setEnableFeatureFlowComplete(): Completable
}
