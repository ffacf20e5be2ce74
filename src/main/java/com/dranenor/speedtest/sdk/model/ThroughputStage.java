/*
 * A plain enum of four constants that adds no fields or methods.
 */
package com.dranenor.speedtest.sdk.model;

/**
 * The stages of a throughput task, in the order they run.
 */
public enum ThroughputStage {
    LATENCY,
    DOWNLOAD,
    UPLOAD,
    PACKETLOSS,
    ;
}
