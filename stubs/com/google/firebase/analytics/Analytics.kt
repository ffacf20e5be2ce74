// Stand-in for Firebase Analytics' Kotlin extensions (firebase-analytics, not served): the
// default instance and the consent block, which changes nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE

fun FirebaseAnalytics.setConsent(block: ConsentBuilder.() -> Unit) {
    ConsentBuilder().block()
}

class ConsentBuilder {
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null
    var adStorage: FirebaseAnalytics.ConsentStatus? = null
    var adUserData: FirebaseAnalytics.ConsentStatus? = null
    var adPersonalization: FirebaseAnalytics.ConsentStatus? = null
}
