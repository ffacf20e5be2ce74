/*
 * ordinal() and compareTo follow the declaration order, so Latency is 0 and Upload is 2.
 */
package com.dranenor.speedtestengine;

/**
 * The stages of a suite, in the order a full suite runs them.
 */
public enum SuiteStage {
    Latency,
    Download,
    Upload
}
