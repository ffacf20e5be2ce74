/*
 * Reports one fixed, hard-coded commit string, whatever the build.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import com.dranenor.speedtestengine.reporting.data.GitCommitDataSource

class FixedGitCommitDataSource() : GitCommitDataSource {
    override fun commit(): String {
        return "e7bec90"
    }
}
