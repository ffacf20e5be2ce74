/*
 * Builds SwapHolders that dispose each replaced Disposable; the empty variant starts out holding
 * null.
 */
@file:JvmName("SwapHolderKt")

package com.dranenor.framework

import io.reactivex.disposables.Disposable

fun <T : Disposable> disposableSwapHolder(initial: T? = null) =
    com.dranenor.framework.SwapHolder(initial) { it -> it?.dispose() }

fun emptyDisposableSwapHolder() = disposableSwapHolder<Disposable>(null)
