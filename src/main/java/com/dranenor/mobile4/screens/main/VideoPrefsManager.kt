package com.dranenor.mobile4.screens.main

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.screens.main.video.VideoPrefs
import com.dranenor.tools.logging.O2EventLog
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@OpenForTesting
open class VideoPrefsManager(
        open val videoPrefs: VideoPrefs
) {

    private val eventStream: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val wasStartedStream: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Construction pushes the persisted flags into both streams and records the starting badge
     * state as a metric.
     */
    init {
        eventStream.onNext(videoPrefs.wasDialogEnticementShown())
        wasStartedStream.onNext(videoPrefs.wasVideoTabTestStarted())
        notifyMetric(getInitialTabBadgeEnticement())
    }

    private fun notifyMetric(tabBadgeEnticement: VideoTabBadgeEnticementState) {
        O2EventLog.addAttr("videoTabEnticement", tabBadgeEnticement.label)
    }

    /**
     * Gets the state of the tab icon enticement. If the tab enticement is currently visible,
     * its state is changed to waiting for tests first.
     */
    fun getInitialTabBadgeEnticement(): VideoTabBadgeEnticementState {
        // A persisted VISIBLE drops back to WAITING on each construction, so the badge must be
        // re-earned through updateVideoTabBadgeEnticement(true).
        if (videoTabBadgeEnticement == VideoTabBadgeEnticementState.VISIBLE) {
            setVideoTabBadgeEnticementAsWaiting()
        }
        return videoTabBadgeEnticement
    }

    fun wasVideoTabVisited() = videoPrefs.wasVideoTabVisited()

    /**
     * Transitions are WAITING to VISIBLE or INELIGIBLE, and VISIBLE to WAITING or CLEARED; no
     * setter here leaves INELIGIBLE or CLEARED.
     */
    internal open fun setVideoTabBadgeEnticementAsVisible() {
        if (videoTabBadgeEnticement == VideoTabBadgeEnticementState.WAITING) {
            updateEnticementAndNotifyMetric(VideoTabBadgeEnticementState.VISIBLE)
        }
    }

    /**
     * Sets the tab enticement badge to waiting if it is currently visible.
     */
    internal open fun setVideoTabBadgeEnticementAsWaiting() {
        if (videoTabBadgeEnticement == VideoTabBadgeEnticementState.VISIBLE) {
            updateEnticementAndNotifyMetric(VideoTabBadgeEnticementState.WAITING)
        }
    }

    /**
     * Marks the badge icon as not eligible if it is currently waiting for tests.
     */
    internal open fun setVideoTabBadgeEnticementAsIneligible() {
        if (videoTabBadgeEnticement == VideoTabBadgeEnticementState.WAITING) {
            updateEnticementAndNotifyMetric(VideoTabBadgeEnticementState.INELIGIBLE)
        }
    }

    /**
     * The video tab badge enticement should be cleared when user visits to the tab.
     */
    internal open fun setVideoTabBadgeEnticementAsCleared() {
        if (videoTabBadgeEnticement == VideoTabBadgeEnticementState.VISIBLE) {
            updateEnticementAndNotifyMetric(VideoTabBadgeEnticementState.CLEARED)
        }
    }

    /**
     * Update the enticement with the given state and notify a metric event.
     */
    internal open fun updateEnticementAndNotifyMetric(tabBadgeEnticement: VideoTabBadgeEnticementState) {
        // Stored by enum name, which the getter parses back; the metric gets the label instead.
        videoPrefs.tabBadgeEnticement = tabBadgeEnticement.name
        notifyMetric(tabBadgeEnticement)
    }

    open fun markVideoTabVisited() {
        videoPrefs.setVideoTabVisited()
        // Clears the badge only from VISIBLE; a visit while WAITING leaves it waiting.
        setVideoTabBadgeEnticementAsCleared()
    }

    /**
     * valueOf throws IllegalArgumentException when the stored string matches no constant, so
     * renaming a constant breaks previously saved state.
     */
    open val videoTabBadgeEnticement: VideoTabBadgeEnticementState
        get() = VideoTabBadgeEnticementState.valueOf(videoPrefs.tabBadgeEnticement)

    open fun updateVideoTabBadgeEnticement(canShowBadge: Boolean) {
        if (canShowBadge) {
            setVideoTabBadgeEnticementAsVisible()
        } else {
            setVideoTabBadgeEnticementAsIneligible()
        }
    }

    open fun setHasShownEnticementDialog() {
        videoPrefs.setDialogEnticementShown()
        eventStream.onNext(true)
    }

    open fun setHasStarted() {
        videoPrefs.setVideoTabTestStarted()
        wasStartedStream.onNext(true)
    }

    open fun observeVideoTabHasStarted(): Observable<Boolean> {
        return wasStartedStream
    }

    open fun observeVideoTestDialogEnticementVisibilityChanges(): Observable<Boolean> {
        return eventStream
    }

    enum class VideoTabBadgeEnticementState(val label: String) {
        WAITING("waitingForTests"),
        INELIGIBLE("ineligible"),
        VISIBLE("visible"),
        CLEARED("cleared"),
    }
}
