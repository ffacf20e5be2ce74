/*
 * Declares one source of a commit string; implementations supply the value.
 */
package com.dranenor.speedtestengine.reporting.data

interface GitCommitDataSource {
    fun commit(): String
}
