/*
 * Holds shared string ids: the carrier feature key, the layer and source ids for the carrier fill
 * and selected-carrier overlays, and a metrics tag.
 */
package com.dranenor.mobile4.coverage;

public class MapConstants {

    public static final class CarrierInfo {
        public static final String FEATURE_KEY = "carriers";
        public static final String LAYER_ID = "carriers-fill-layer";
        public static final String SELECTED_CARRIER_LAYER_ID = "selected-carrier-fill-layer";
        public static final String SELECTED_CARRIER_SOURCE_NAME = "selected-carrier";
        public static final String SOURCE_ID = "carriers";
    }

    public static final String DEV_METRICS_TAG = "COVERAGE";
}
