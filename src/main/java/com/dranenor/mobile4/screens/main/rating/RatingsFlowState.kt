package com.dranenor.mobile4.screens.main.rating

/**
 * Ratings flow state that will be handled by the RatingsFlowManager
 */
enum class RatingsFlowState {
    INAPP_REVIEW_CONFIRMATION_PROMPT,
    INAPP_REVIEW_CONFIRMED,
    /**
     * The declined states have no action in RatingsFlowManagerImpl and end the flow.
     */
    INAPP_REVIEW_DECLINED,
    FEEDBACK_CHOICES_PROMPT,
    FEEDBACK_CHOICES_DECLINED,
    FEEDBACK_FREEFORM_PROMPT,
    FEEDBACK_END_FLOW_PROMPT
}
