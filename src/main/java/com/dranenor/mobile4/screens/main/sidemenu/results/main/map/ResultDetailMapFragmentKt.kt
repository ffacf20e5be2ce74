/*
 * Holds the argument key shared by create and getResultLocalGuid, and the inject entry point: it
 * builds a new component from the AppComponent found through the fragment's activity, so it needs
 * an attached fragment.
 */
@file:JvmName("ResultDetailMapFragmentKt")

package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.mobile4.app.AppComponent
import com.dranenor.mobile4.app.DaggerComponentUtil

const val ARG_RESULT_LOCAL_GUID = "result_local_guid"

private var fnInject: ((ResultDetailMapFragment) -> Unit) = { fragment ->
    DaggerResultDetailMapComponent.builder()
        .appComponent(
            DaggerComponentUtil.findComponent(
                fragment.requireActivity(), AppComponent::class.java
            )
        )
        .build()
        .inject(fragment)
}

internal fun inject(fragment: ResultDetailMapFragment) {
    fnInject(fragment)
}
