// Stand-in for Firebase Performance Monitoring's Kotlin extension (firebase-perf, not served).
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.INSTANCE
