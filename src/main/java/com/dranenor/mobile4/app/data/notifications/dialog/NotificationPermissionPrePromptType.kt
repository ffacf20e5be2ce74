package com.dranenor.mobile4.app.data.notifications.dialog

/**
 * Chooses the text of the primary button in the notification permission pre-prompt dialog.
 */
enum class NotificationPermissionPrePromptType {
    DEFAULT,
    /**
     * Go directly to app settings.
     */
    GO_TO_SETTINGS,
}
