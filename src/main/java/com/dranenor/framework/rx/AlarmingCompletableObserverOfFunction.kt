/*
 * Runs the given lambda on completion, which does nothing by default; errors raise alarms.
 */
package com.dranenor.framework.rx

class AlarmingCompletableObserverOfFunction(
    private val fnOnComplete: () -> Unit = {}
) : AlarmingCompletableObserver() {

    override fun onComplete() = fnOnComplete()
}
