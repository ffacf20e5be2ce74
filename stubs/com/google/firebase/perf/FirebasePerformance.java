// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): makes traces that are
// kept on the device only.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
