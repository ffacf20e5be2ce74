/*
 * Holds the analytics vocabulary for the app as compile-time string constants: event names,
 * attribute keys and the fixed values some attributes take. It also has small helpers that turn
 * booleans, VPN errors and speed units into those values, and that build attribute maps. An event
 * is logged by choosing an EVENT_ constant and a map keyed by ATTR_ constants, then handing both
 * to O2EventLog.addEvent, as sendOpenScreenEvent does for screen opens. The JvmName and
 * JvmMultifileClass annotations make all these top-level members compile into one JVM facade class
 * named AnalyticsDefs, so Java callers reach them as static members of that class. Nothing here
 * holds mutable state, so call order does not matter.
 */
@file:JvmName("AnalyticsDefs")
@file:JvmMultifileClass

package com.dranenor.mobile4.app.analytics

import com.dranenor.speedtestcommon.SpeedUnit
import com.dranenor.tools.logging.O2EventLog

// Event Names
const val EVENT_OPEN_APP = "openApp"
/**
 * The Kotlin constant name and the string sent do not always match, so trace logged events by the
 * string value, not by the name.
 */
const val EVENT_CLOSE_APP = "closeApp"
/**
 * Background report events are logged under scan-based strings, "backgroundScanStart" and
 * "backgroundScanComplete", not under names containing "report".
 */
const val EVENT_BEGIN_BG_REPORT = "backgroundScanStart"
const val EVENT_END_BG_REPORT = "backgroundScanComplete"
const val EVENT_BEGIN_TEST = "beginTest"
const val EVENT_FAIL_TEST = "failTest"
const val EVENT_COMPLETE_TEST = "completeTest"
const val EVENT_UPLOAD_TEST = "uploadTest"
const val EVENT_FAIL_UPLOAD_TEST = "failUploadTest"
const val EVENT_DELETE_RESULTS = "deleteResults"
const val EVENT_OPEN_DRAWER = "openDrawer"
const val EVENT_OPEN_SCREEN = "openScreen"
const val EVENT_SELECT_SERVER = "selectServer"
const val EVENT_SELECT_SERVER_AUTO = "selectServerAuto"
const val EVENT_TAP_SHARE_DETAILED_RESULT = "tapShareDetailedResult"
const val EVENT_TAP_DELETE_DETAILED_RESULT = "tapDeleteDetailedResult"
const val EVENT_TAP_TEST_SHARE = "tapTestShare"
const val EVENT_TAP_TEST_SHARE_SERVICE = "tapTestShareService"
const val EVENT_TAP_TEST_CLEAR = "tapTestClear"
const val EVENT_TAP_TEST_AGAIN = "tapTestAgain"
const val EVENT_TAP_ABOUT_PAGE_LINK = "tapAboutPageLink"
const val EVENT_WEBVIEW_LINK = "webviewLink"
const val EVENT_DELETE_RESULTS_CONFIRM = "deleteResultsConfirm"
const val EVENT_TAP_RESULT_OPTIONS = "tapResultOptions"
const val EVENT_DEV_LOG = "devLog"
const val EVENT_EMAIL_RESULTS = "emailResults"
const val EVENT_FIND_SERVER_SUCCESS = "findServerSuccess"
const val EVENT_FIND_SERVER_FAILURE = "findServerFailure"
/**
 * The strings here do not follow the constant names. The remove-ads tap logs
 * "dialogAdsSignalOpen", while the purchase-ad-free tap logs "tapRemoveAds". Changing either value
 * changes which events reports count under each name.
 */
const val EVENT_TAP_REMOVE_ADS = "dialogAdsSignalOpen"
const val EVENT_TAP_PURCHASE_AD_FREE = "tapRemoveAds"
const val EVENT_REMOVE_ADS_BG_PROMPT_CANCEL = "dialogAdsSignalDismiss"
const val EVENT_REMOVE_ADS_SUCCESS = "removeAdsSuccess"
const val EVENT_REMOVE_ADS_FAILURE = "removeAdsFailure"
const val EVENT_RESTORE_PURCHASE_FAILURE = "restorePurchaseFailure"
const val EVENT_REMOVE_ADS_ITEM_ALREADY_OWNED = "removeAdsItemAlreadyOwned"
const val EVENT_REMOVE_ADS_REVERT_TO_LEGACY = "removeAdsRevertToLegacy"
const val EVENT_VIEW_ACCOUNT_RESULTS = "viewAccountResults"
const val EVENT_VIEW_ACCOUNT_RESULTS_DELETED = "viewAccountResultsDeleted"
const val EVENT_DELETE_LIST_VIEW_RESULT = "deleteListViewResult"
const val EVENT_DELETE_DETAILED_RESULT_SUCCESS = "deleteDetailedResultSuccess"
const val EVENT_SHARE_DETAILED_RESULT_SUCCESS = "shareDetailedResultSuccess"
const val EVENT_SHARE_DETAILED_RESULT_SERVICE = "shareDetailedResultService"
const val EVENT_SET_PREFERRED_SERVER = "setPreferredServer"
const val EVENT_UNSET_PREFERRED_SERVER = "unsetPreferredServer"
const val EVENT_CHANGE_GAUGE_INCREMENT = "changeGaugeIncrement"
const val EVENT_CHANGE_DISPLAY_SPEED = "changeDisplaySpeed"
const val EVENT_SWIPE_EASTER_EGG = "swipeEasterEgg"
/**
 * Event strings are compared as exact text, so the differing letter case in "logInSuccess" and
 * "loginFail" is part of each identity and must be kept as written.
 */
const val EVENT_LOGIN_SUCCESS = "logInSuccess"
const val EVENT_LOGIN_FAIL = "loginFail"
const val EVENT_LOGOUT_SUCCESS = "logOutSuccess"
const val EVENT_CREATE_ACCOUNT_SUCCESS = "createAccountSuccess"
const val EVENT_SORT_TABLE = "sortTable"
const val EVENT_FG_COARSE_LOCATION_PERMISSION_GRANTED = "coarseLocationPermissionGranted"
const val EVENT_FG_FINE_LOCATION_PERMISSION_GRANTED = "fineLocationPermissionGranted"
const val EVENT_FG_COARSE_LOCATION_PERMISSION_DENIED = "coarseLocationPermissionDenied"
const val EVENT_FG_FINE_LOCATION_PERMISSION_DENIED = "fineLocationPermissionDenied"
const val EVENT_PHONE_PERMISSION_GRANTED = "phonePermissionGranted"
const val EVENT_PHONE_PERMISSION_DENIED = "phonePermissionDenied"
const val EVENT_NOTIFICATION_PERMISSION_GRANTED = "notificationPermissionGranted"
const val EVENT_NOTIFICATION_PERMISSION_DENIED = "notificationPermissionDenied"
const val EVENT_BG_LOCATION_PERMISSION_GRANTED = "bgLocationPermissionGranted"
const val EVENT_BG_LOCATION_PERMISSION_DENIED = "bgLocationPermissionDenied"
const val EVENT_RESTORE_PURCHASE_REMOVE_ADS = "restorePurchaseRemoveAds"
const val EVENT_RESTORE_PURCHASE_SETTINGS = "restorePurchaseSettings"
const val EVENT_RESTORE_PURCHASE_SUCCESS = "restorePurchaseSuccess"
const val EVENT_SHARE_TEST_SUCCESS = "shareTestSuccess"
const val EVENT_ONBOARDING_BACKGROUND_ACCEPT = "onboardingBackgroundAccept"
const val EVENT_ONBOARDING_BACKGROUND_DENY = "onboardingBackgroundDeny"
const val EVENT_ONBOARDING_AD_FREE_TAP = "onboardingAdFreeTap"
const val EVENT_RESET_PASSWORD = "resetPassword"
const val EVENT_COVERAGE_MAP_INTERACTION = "coverageMapInteraction"
const val EVENT_NETWORK_SIGNAL_SCREEN_ALLOW = "networkSignalScreenAllow"
const val EVENT_NETWORK_SIGNAL_SCREEN_DENY = "networkSignalScreenDeny"
const val EVENT_CONSUMER_FEEDBACK_DONE = "consumerFeedbackDone"
const val EVENT_FEEDBACK_SUBMIT_SUCCESS = "submitFeedbackSuccess"
const val EVENT_ONBOARDING_PRIVACY_NOTICE_NEXT = "onboardingPrivacyNoticeNext"
const val EVENT_ONBOARDING_PRIVACY_POLICY_LINK_TAP = "onboardingPrivacyPolicyLinkTap"
const val EVENT_ONBOARDING_BG_SAMPLING_LEARN_MORE_LINK_TAP = "onboardingBgSamplingLearnMoreLinkTap"
const val EVENT_ONBOARDING_PERSONALIZED_ADS_DENY = "onboardingPersonalizedAdsDeny"
const val EVENT_ONBOARDING_PERSONALIZED_ADS_ALLOW = "onboardingPersonalizedAdsAllow"
const val EVENT_ONBOARDING_IMPROVE_SPEEDTEST_DENY = "onboardingImproveSpeedtestDeny"
const val EVENT_ONBOARDING_IMPROVE_SPEEDTEST_ALLOW = "onboardingImproveSpeedtestAllow"
const val EVENT_ONBOARDING_CONSUMER_FEEDBACK_LINK_TAP = "onboardingConsumerFeedbackLinkTap"
const val EVENT_COVERAGE_CARRIER_SELECTED = "coverageCarrierSelected"
const val EVENT_COVERAGE_MAP_DATA_READY = "coverageMapDataReady"
/**
 * These plain location permission events are separate strings from the coarse and fine foreground
 * ones above, so the two sets are counted apart.
 */
const val EVENT_FOREGROUND_LOCATION_PERMISSION_GRANTED = "locationPermissionGranted"
const val EVENT_FOREGROUND_LOCATION_PERMISSION_DENIED = "locationPermissionDenied"
const val EVENT_LOCATION_PERMISSION_REPROMPT = "locationPermissionReprompt"
const val EVENT_PERMISSIONS_PREPROMPT = "permissionResetPrePrompt"
const val EVENT_PERMISSIONS_PREPROMPT_CONTINUE = "permissionResetContinue"
const val EVENT_PERMISSIONS_PREPROMPT_NOTNOW = "permissionResetNotNow"
const val EVENT_PERMISSIONS_AUTO_RESET_APP_LAST_INTERACTION = "permissionsResetLastInteraction"
const val EVENT_PERMISSIONS_AUTO_RESET_DETECTED = "permissionsAutoResetDetected"
const val EVENT_PERMISSIONS_REQUEST_CANCEL = "permissionsRequestCancel"
/**
 * The setting that turns background reports on or off logs under "enableSignalTesting" and
 * "disableSignalTesting".
 */
const val EVENT_SETTING_BG_REPORT_ENABLE = "enableSignalTesting"
const val EVENT_SETTING_BG_REPORT_DISABLE = "disableSignalTesting"
/**
 * This value matches SCREEN_NAME_ONBOARDING_PERMISSIONS_TUTORIAL's "onboardingBgLocationModal"
 * plus a suffix, which ties the modal's events to its screen name.
 */
const val EVENT_ONBOADING_PERMISSIONSTUTORIAL_NEXT = "onboardingBgLocationModalNext"
const val EVENT_ONBOADING_PERMISSIONSTUTORIAL_CLOSE = "onboardingBgLocationModalClose"
const val EVENT_UPGRADE_PERMISSION_RECHECK = "upgradePermissionRecheck"
const val EVENT_PURCHASE_INFO_MODAL_OPENED = "purchaseInfoModal"
const val EVENT_PURCHASE_INFO_MODAL_CANCELED = "purchaseInfoModalCancel"
const val EVENT_PURCHASE_INFO_MODAL_DISMISSED = "purchaseInfoModalDismiss"
const val EVENT_PURCHASE_INFO_UPGRADE_NOW_CLICKED = "purchaseInfoModalUpgradeNow"
const val EVENT_VPN_PREMIUM_PURCHASE_FAILED = "premiumVPNFailure"
const val EVENT_VPN_PREMIUM_PURCHASE_SUCCESSFUL = "premiumVPNPurchase"
const val EVENT_VPN_CONNECT_TAP = "vpnConnectTap"
const val EVENT_VPN_CONNECTED = "vpnConnected"
const val EVENT_VPN_DISCONNECTED = "vpnDisconnected"
const val EVENT_VPN_TOGGLE_ON_PRIVACY_POLICY = "vpnToggleOnPrivacyPolicy"
const val EVENT_VPN_PRIVACY_POLICY_AGREE = "vpnPrivacyPolicyAgree"
const val EVENT_VPN_PRIVACY_POLICY_CANCEL = "vpnPrivacyPolicyCancel"
const val EVENT_VPN_TUNNEL_CONNECT_ERROR = "vpnTunnelConnectError"
const val EVENT_VPN_CANT_CONNECT = "vpnCantConnectError"
const val EVENT_VPN_DONT_ALLOW_CONFIG_CONTINUE = "vpnDontAllowConfigContinue"
const val EVENT_VPN_DONT_ALLOW_CONFIG_INFO = "vpnDontAllowConfigInfo"
const val EVENT_VPN_DATA_RENEWAL_INFO = "vpnDataRenewalInfo"
/**
 * The data-cap modal strings carry no "vpn" prefix, although the constants are grouped under VPN.
 */
const val EVENT_VPN_DATA_CAP_REACHED_MODAL = "dataCapReachedModal"
const val EVENT_VPN_DATA_CAP_REACHED_MODAL_DISMISS = "dataCapReachedModalDismiss"
const val EVENT_VPN_DATA_CAP_REACHED_MODAL_CANCEL = "dataCapReachedModalCancel"
const val EVENT_VPN_DATA_CAP_REACHED_MODAL_UPGRADE = "dataCapReachedModalUpgrade"
const val EVENT_VPN_ENABLED = "vpnEnabled"
const val EVENT_VPN_LEARN_MORE_CAROUSEL = "vpnLearnMoreCarousel"

// Common event properties
const val ATTR_ERROR_CODE = "errorCode"
/**
 * ATTR_ constants are map keys for event attributes, not event names; several share text with
 * events, e.g. ATTR_COVERAGE_MAP_INTERACTION and EVENT_COVERAGE_MAP_INTERACTION both equal
 * "coverageMapInteraction".
 */
const val ATTR_MESSAGE = "message"
const val ATTR_EXCEPTION = "exception"
const val ATTR_ONBOARDING_COMPLETE = "onboardingComplete"
const val ATTR_SCREEN = "screen"
/**
 * The key is the short string "reason". Its one defined value is
 * ATTR_VAL_SCREEN_OPEN_REASON_BG_LOCATION_UPGRADE_REPROMPT, which uses snake_case, unlike the
 * camelCase strings elsewhere.
 */
const val ATTR_SCREEN_OPEN_REASON = "reason"
const val ATTR_INSTALL_DATE = "installDate"

// Values for ATTR_SCREEN
const val SCREEN_NAME_SPEED_TEST = "speedtest"
const val SCREEN_NAME_RESULT_MAP = "resultMap"
const val SCREEN_NAME_TOOLS = "tools"
const val SCREEN_NAME_OFFERS = "offers"
const val SCREEN_NAME_REMOVE_ADS = "removeAds"
const val SCREEN_NAME_HELP = "help"
const val SCREEN_NAME_CHANGE_HOST = "changeHost"

// Values for ATTR_SCREEN
const val SCREEN_NAME_CMP_BANNER = "cmpBanner"

// Values for ATTR_SCREEN in onboarding
const val SCREEN_NAME_ONBOARDING_WELCOME = "onboardingWelcome"
const val SCREEN_NAME_ONBOARDING_LOADING = "onboardingLoading"
const val SCREEN_NAME_ONBOARDING_PERMISSIONS = "onboardingPermissions"
/**
 * The onboarding permissions tutorial screen is logged as "onboardingBgLocationModal", the same
 * text that prefixes the tutorial's next and close events.
 */
const val SCREEN_NAME_ONBOARDING_PERMISSIONS_TUTORIAL = "onboardingBgLocationModal"
const val SCREEN_NAME_ONBOARDING_SIGNAL_SCANNING = "onboardingSignalScanning"
const val SCREEN_NAME_ONBOARDING_PRIVACY_NOTICE = "onboardingPrivacyNotice"
const val SCREEN_NAME_ONBOARDING_PERSONALIZED_ADS = "onboardingPersonalizedAds"
const val SCREEN_NAME_ONBOARDING_IMPROVE_SPEEDTEST = "onboardingImproveSpeedtest"
const val SCREEN_NAME_ONBOARDING_CONSUMER_FEEDBACK = "onboardingConsumerFeedback"
const val SCREEN_NAME_PRIVACY_CENTER = "privacyCenter"

const val ATTR_RESULT_DOWNLOAD = "resultDownload"
const val ATTR_RESULT_UPLOAD = "resultUpload"
const val ATTR_RESULT_PING = "resultPing"
const val ATTR_RESULT_JITTER = "resultJitter"
/**
 * The packet-loss key is sent as "resultLoss", shorter than the constant name.
 */
const val ATTR_RESULT_PACKETLOSS = "resultLoss"
const val ATTR_RESULT_SHARED_SERVICE = "resultSharedService"
const val ATTR_RESULT_SHARED_URL = "resultSharedURL"
const val ATTR_SERVER_ID = "serverId"
const val ATTR_SERVER_NAME = "serverName"
const val ATTR_SERVER_LOCATION = "serverLocation"
const val ATTR_SERVER_DISTANCE = "serverDistance"
const val ATTR_CONNECTION_TYPE = "connectionType"
const val ATTR_PUBLIC_IP = "publicIP"
const val ATTR_TEST_DISPLAY_SPEED = "testDisplaySpeed"
const val ATTR_TEST_GAUGE_INCREMENT_SCALE = "testGaugeIncrementScale"
const val ATTR_ISP_ID = "ispId"
const val ATTR_ISP_NAME = "ispName"
const val ATTR_RE_PROMPT = "reprompt"
const val ATTR_VERSION_NAME = "versionName"
const val ATTR_CMP_CONSENT_STATUS = "consentStatus"

const val ATTR_TEST_CONNECTION_TYPE = "connectionTestType"
/**
 * The helpers at the end of the file produce the text forms "single"/"multi" and "manual"/"auto"
 * for connection choices.
 */
const val ATTR_TEST_CONNECTION_SELECTION_MODE = "connectionTestTypeSelectionMethod"
const val ATTR_TEST_RESULT_COUNT = "testResultCount"

/**
 * These are fixed lowercase values for a dialog outcome: yes, no or dismiss.
 */
const val DIALOG_ACTION_YES = "yes"
const val DIALOG_ACTION_NO = "no"
const val DIALOG_ACTION_DISMISS = "dismiss"

const val ATTR_PHONE_PERMISSION = "phonePermission"
const val ATTR_NOTIFICATION_PERMISSION = "notificationPermission"
const val ATTR_FG_COARSE_LOCATION_PERMISSION = "coarseLocationPermission"
const val ATTR_FG_FINE_LOCATION_PERMISSION = "fineLocationPermission"
const val ATTR_BG_LOCATION_PERMISSION = "bgLocationPermission"
/**
 * A fixed value that can stand in place of a granted or denied state for the permission keys
 * above.
 */
const val PERMISSION_INHERITED = "inherited"

const val ATTR_AD_REMOVED = "adRemoved"
const val ATTR_PERSONALIZED_ADS = "personalizedAds"
const val ATTR_SIGNAL_DATA_ENABLED = "signalDataEnabled"
const val ATTR_VIDEO_TAB_ENTICEMENT = "videoTabEnticement"

// Sort table attributes
const val ATTR_SORT = "sort"
const val ATTR_SORT_TABLE_ORDER = "sortTableOrder"

// Values for Speed Units displayed
const val ATTR_MEGA_BITS_PER_SEC = "Mbps"
/**
 * These display strings are what speedUnitAttributeFrom returns for its four SpeedUnit cases.
 * Their letter case separates bits from bytes: "Kbps" is not "KB/s".
 */
const val ATTR_KILO_BITS_PER_SEC = "Kbps"
const val ATTR_KILO_BYTES_PER_SEC = "KB/s"
const val ATTR_MEGA_BYTES_PER_SEC = "MB/s"

// Values for server selection
const val ATTR_SERVER_SELECT_METHOD = "serverSelectMethod"
/**
 * These selection-method values are capitalized ("Auto"), unlike the lowercase "auto" returned by
 * userSelectedConnectionString.
 */
const val SERVER_SELECTION_METHOD_AUTO = "Auto"
const val SERVER_SELECTION_METHOD_PREFERRED = "Preferred"
const val SERVER_SELECTION_METHOD_SELECTED = "Selected"

// Values for user VPN tier (free vs premium)
const val ATTR_VPN_TIER = "vpnTier"
/**
 * The tier values use hyphenated forms: "vpn-free" and "vpn-paid".
 */
const val USER_VPN_TIER_FREE = "vpn-free"
const val USER_VPN_TIER_PREMIUM = "vpn-paid"

// Values for disconnection cause
const val ATTR_VPN_DISCONNECTION_CAUSE = "vpnDisconnectionCause"
/**
 * "Ok" is also the fallback text of vpnErrorMessageOrOk. The error case there yields "Error: "
 * plus the message, not the bare "Error" defined below.
 */
const val DISCONNECTION_CAUSE_OK = "Ok"
const val DISCONNECTION_CAUSE_ERROR = "Error"

const val ATTR_LOGOUT_ACCOUNT = "logOutAccount"

// [start] Developer Log
const val ATTR_DEV_LOG_TYPE = "devLogType"
const val ATTR_DEV_INFO = "devInfo"
const val ATTR_DEV_EXTRA_INFO = "devExtraInfo"
const val ATTR_DEV_MESSAGE = "devMessage"
// [end] Developer Log

const val ATTR_BG_REPORT_TRIGGER = "backgroundScanTrigger"

// VPN event attributes
const val ATTR_VPN_CONNECTED_STNET = "stnetVPN"
/**
 * Keys or values describing which VPN, if any, is active, plus tunnel error and status details.
 */
const val ATTR_VPN_CONNECTED_OTHER = "otherVPN"
const val ATTR_VPN_NO_CONNECTION = "noVPN"
const val ATTR_VPN_TUNNEL_ERROR = "vpnTunnelError"
const val ATTR_VPN_CONNECTION_STATUS = "vpnStatus"
const val ATTR_VPN_CANT_CONNECT_CAUSE = "cantConnectCause"

const val ATTR_VPN_PURCHASE_FAIL_CAUSE = "premiumVPNFailCause"

// Values for ATTR_SCREEN_OPEN_REASON
const val ATTR_VAL_SCREEN_OPEN_REASON_BG_LOCATION_UPGRADE_REPROMPT = "background_permission_upgrade_prompt"

// Coverage map attributes
const val ATTR_COVERAGE_ACTIVE_CARRIER_ID = "coverageActiveCarrier"
/**
 * The coverage carrier is logged by both an id key and a name key; the zoom and pan values are
 * meant for the interaction key.
 */
const val ATTR_COVERAGE_ACTIVE_CARRIER_NAME = "coverageActiveCarrierName"
const val ATTR_COVERAGE_MAP_INTERACTION = "coverageMapInteraction"
const val ATTR_VAL_COVERAGE_MAP_INTERACTION_ZOOM = "coverageMapZoom"
const val ATTR_VAL_COVERAGE_MAP_INTERACTION_PAN = "coverageMapPan"

const val ATTR_VPN_USE_DETECTED = "vpnUseDetected"
const val ATTR_ABOUT_PAGE_LINK = "aboutPageLink"

const val ATTR_IS_RE_PROMPT = "isReprompt"
const val ATTR_WEBVIEW_LINK_URL = "webviewLinkUrl"
const val ATTR_CARRIER_NAME = "carrierName"
const val ATTR_CARRIER_ID = "carrierId"
const val ATTR_NATIVE_AD_NETWORK = "nativeAdNetwork"
const val ATTR_NATIVE_AD_TAP_POINT = "nativeAdTapPoint"
const val ATTR_NATIVE_AD_DISMISSED_TAP_POINT = "nativeAdDismissedTapPoint"
/**
 * Key for the Firebase installation or app instance id when an event carries one.
 */
const val ATTR_FIREBASE_ID = "firebaseId"
const val ATTR_IMPROVE_SPEEDTEST_SETTING = "improveSpeedtestSetting"

const val ATTR_REMOVE_ADS_REVENUE = "removeAdsRevenue"
const val ATTR_REMOVE_ADS_CURRENCY = "removeAdsCurrency"

/**
 * The logged key is "advancedBehavioralMetricsOptOut", a name that reads as an opt-out flag.
 */
const val ATTR_ADVANCED_TRACKING_DISABLED = "advancedBehavioralMetricsOptOut"

// Consumer Feedback params
const val ATTR_RESULT_ID = "resultId"

// Easter Egg progress counter
const val ATTR_EASTER_EGG_PROGRESS = "easterEggProgress"

// VPN Data Quota attributes
const val ATTR_VPN_DATA_RENEW_DATE = "vpnDataRenewDate"
/**
 * Keys for the VPN data quota: renewal date, amount used and maximum.
 */
const val ATTR_VPN_DATA_QUOTA_USED = "vpnDataQuotaUsed"
const val ATTR_VPN_DATA_QUOTA_MAX = "vpnDataQuotaMax"

/**
 * Separate keys record whether the phone, foreground location and background location permissions
 * were reset.
 */
const val ATTR_PERMISSION_RESET_PHONE = "phonePermissionReset"
const val ATTR_PERMISSION_RESET_LOCATION = "locationPermissionReset"
const val ATTR_PERMISSION_RESET_BG = "backgroundLocationPermissionReset"

/**
 * Converts the boolean value [isSingleConnection] to either "single" or "multi".
 */
fun connectionTypeString(isSingleConnection: Boolean): String {
    // A when over a Boolean with both branches is exhaustive, so no else branch is needed.
    return when (isSingleConnection) {
        true -> "single"
        false -> "multi"
    }
}

/**
 * A null error returns "Ok". A non-null one is prefixed, so "timeout" becomes "Error: timeout".
 * This makes the result free text rather than one of the DISCONNECTION_CAUSE values.
 */
fun vpnErrorMessageOrOk(error: String?): String {
    return error?.let { "Error: $it" } ?: "Ok"
}

/**
 * Builds a map from alternating attribute names and values.
 */
fun attrMapOf(vararg evenKeyOddVal: String): Map<String, String> {
    // The arguments must alternate key and value, so an odd count fails fast. Three arguments
    // throw IllegalArgumentException, while zero arguments pass and give an empty map.
    if (evenKeyOddVal.size % 2 != 0) {
        throw IllegalArgumentException("Must have event sized input")
    }

    val map = mutableMapOf<String, String>()
    // Stepping by 2 visits only even indices. With four arguments, i is 0 then 2, giving the pairs
    // (0,1) and (2,3). The even-size check above keeps i+1 in bounds. A repeated key keeps the
    // value that comes later in the argument list.
    for (i in evenKeyOddVal.indices step 2) {
        map[evenKeyOddVal[i]] = evenKeyOddVal[i+1]
    }
    // The mutable map is returned as a read-only Map type. Callers cannot add to it through that
    // type, though the object itself is still mutable.
    return map
}

/**
 * The four listed units map to their display strings. Any other SpeedUnit value reaches else and
 * gives null, so callers must handle a missing attribute.
 */
fun speedUnitAttributeFrom(unit: SpeedUnit): String? {
    return when (unit) {
        SpeedUnit.kBps -> ATTR_KILO_BYTES_PER_SEC
        SpeedUnit.kbps -> ATTR_KILO_BITS_PER_SEC
        SpeedUnit.Mbps -> ATTR_MEGA_BITS_PER_SEC
        SpeedUnit.MBps -> ATTR_MEGA_BYTES_PER_SEC
        else -> null
    }
}

/**
 * Returns lowercase "manual" or "auto", not the capitalized SERVER_SELECTION_METHOD values.
 */
fun userSelectedConnectionString(isUserSelected: Boolean): String {
    return if (isUserSelected) {
        "manual"
    } else {
        "auto"
    }
}

/**
 * Logs an open-screen event whose only attribute is the screen name. Callers that also need
 * ATTR_SCREEN_OPEN_REASON must build their own map and call O2EventLog.addEvent themselves.
 */
fun sendOpenScreenEvent(screenName: String) {
    val event = EVENT_OPEN_SCREEN
    // A one-entry map keyed by "screen". Any string is accepted, but the SCREEN_NAME_ constants
    // give the expected values.
    val attributes = mapOf(ATTR_SCREEN to screenName)
    O2EventLog.addEvent(event, attributes)
}
