package com.cyvano.vpn.strongswan.jni;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    private static transient boolean[] $jacocoData;

    public BuildConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.cyvano.vpn.strongswan.jni";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.1.17381";

    static {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = BuildConfig.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(8726269010071432416L, "com/cyvano/vpn/strongswan/jni/BuildConfig", 2);
            BuildConfig.$jacocoData = $jacocoData;
            return $jacocoData;
        }
        return $jacocoData;
    }
}
