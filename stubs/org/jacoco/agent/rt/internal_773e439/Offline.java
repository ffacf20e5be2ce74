// Stand-in for the JaCoCo offline-instrumentation runtime that one checked-in BuildConfig was
// compiled against (org.jacoco.agent runtime, of a version whose internal package name is not
// known): hands out a probe array per class and records nothing.
package org.jacoco.agent.rt.internal_773e439;

public final class Offline {

    private Offline() {
    }

    public static boolean[] getProbes(long classId, String className, int probeCount) {
        // Returns a new array on each call; JaCoCo hands back the class's stored one.
        return new boolean[probeCount];
    }
}
