/*
 * Defines the onboarding flow as a closed set of states, each of which declares through
 * isNextStateValid which states may follow it. The publisher asks the current state before it
 * emits a new one, so these lists are the only transition rules the flow keeps. The objects
 * compare by identity. BackgroundPermissionTutorial is a plain class that carries a tutorial type
 * and is matched by a type check. OnBoardingCompleted accepts nothing, so the flow ends there.
 */
package com.dranenor.mobile4.app.data.onboarding

sealed class OnBoardingState {
    /**
     * Returns true only for the states this state lists; no state lists itself as a successor.
     */
    abstract fun isNextStateValid(nextState: OnBoardingState): Boolean

    /**
     * Starting state: it may move to any of these entry points or straight to completion, but not
     * directly to a system prompt or to an initialization result.
     */
    object NotInitialized : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == Welcome ||
                    nextState == Loading ||
                    nextState == ForegroundPermissionsRationale ||
                    nextState == PhonePermissionRationale ||
                    nextState == BackgroundPermissionRationale ||
                    nextState == OnBoardingCompleted
        }
    }

    object Welcome : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == ForegroundPermissionsRationale
        }
    }

    /**
     * Loading may end in success, failure or timeout, or may skip ahead to Banner or
     * OnBoardingCompleted.
     */
    object Loading : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == InitializationSucceed ||
                    nextState == InitializationFailed ||
                    nextState == InitializationTimedOut ||
                    nextState == Banner ||
                    nextState == OnBoardingCompleted
        }
    }

    /**
     * Failure and timeout both lead only to completion and bypass Banner, while success must pass
     * through Banner first.
     */
    object InitializationFailed : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == OnBoardingCompleted
        }
    }

    object InitializationTimedOut : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == OnBoardingCompleted
        }
    }

    object InitializationSucceed : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == Banner
        }
    }

    object Banner : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == OnBoardingCompleted
        }
    }

    object ForegroundPermissionsRationale : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == ForegroundPermissionsSystemPrompt
        }
    }

    /**
     * From the system prompt the flow can go back to its rationale or on to the phone system
     * prompt; PhonePermissionRationale is not accepted from here.
     */
    object ForegroundPermissionsSystemPrompt : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == ForegroundPermissionsRationale || nextState == PhonePermissionSystemPrompt
        }
    }

    object PhonePermissionRationale : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == PhonePermissionSystemPrompt
        }
    }

    object PhonePermissionSystemPrompt : OnBoardingState() {
        /**
         * Allows a return to the phone rationale, a move on to the background rationale, or a jump
         * straight to Loading.
         */
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == Loading || nextState == PhonePermissionRationale ||
                    nextState == BackgroundPermissionRationale
        }
    }

    object BackgroundPermissionRationale : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            // The tutorial is a class rather than an object, so it is matched with is, and every
            // OnBoardingTutorialType value passes.
            return nextState == Loading || nextState == BackgroundPermissionSystemPrompt ||
                    nextState is BackgroundPermissionTutorial
        }
    }

    object BackgroundPermissionSystemPrompt : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == Loading
        }
    }

    /**
     * Carries which tutorial variant to show; it has no equals override, so two instances with the
     * same type are still unequal.
     */
    class BackgroundPermissionTutorial(val type: OnBoardingTutorialType) : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return nextState == BackgroundPermissionRationale || nextState == BackgroundPermissionSystemPrompt
        }
    }

    /**
     * Terminal state: it rejects every successor, so once it is published, publishState never
     * emits again.
     */
    object OnBoardingCompleted : OnBoardingState() {
        override fun isNextStateValid(nextState: OnBoardingState): Boolean {
            return false
        }
    }
}
