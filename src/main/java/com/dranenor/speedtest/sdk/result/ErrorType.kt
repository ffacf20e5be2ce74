/*
 * Lists the error kinds the SDK reports, pairing each with a camelCase string code kept in value.
 * Serialization goes through ErrorTypeSerializer instead of the default enum handling. The
 * companion provides the reverse mapping from a code back to its constant.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * Replaces the default enum serializer, which would use constant names such as DOWNLOAD_FAILED;
 * how the codes appear in JSON is decided by ErrorTypeSerializer.
 */
@Serializable(with = ErrorTypeSerializer::class)
enum class ErrorType(val value: String) {

    UNKNOWN("unknown"),

    LATENCY_FAILED("latencyFailed"),
    LATENCY_TCP_FAILED("latencyTcpFailed"),
    LATENCY_HTTP_FAILED("latencyHttpFailed"),
    DOWNLOAD_FAILED("downloadFailed"),
    UPLOAD_FAILED("uploadFailed"),
    PACKET_LOSS_FAILED("packetLossFailed"),
    TRACEROUTE_FAILED("tracerouteFailed"),
    TRACEROUTE_CANCELED("tracerouteCanceled"),
    TRACEROUTE_MISSING_HOST("tracerouteMissingHost"),
    METADATA_FAILED("metadataFailed"),
    SERVER_INVALID_STATE("serverInvalidState"),
    SERVER_PROTOCOL_ERROR("serverProtocolError"),
    SERVER_DOWNLOAD_FAILED("serverDownloadFailed"),

    NOT_ENOUGH_SERVERS("notEnoughServers"),
    ADDRESS_LOOKUP_FAILED("addressLookupFailed"),

    HTTP_CLIENT("httpClient"),

    INVALID_CONFIG("invalidConfig"),
    CONNECTION_FAILED("connectionFailed"),
    BIND_TO_INTERFACE_FAILED("bindToInterfaceFailed"),
    INVALID_ADDRESS("invalidAddress"),
    INVALID_SOCKET("invalidSocket"),
    SOCKET_READ_FAILED("socketReadFailed"),
    SOCKET_WRITE_FAILED("socketWriteFailed"),
    PROTOCOL_ERROR("protocolError"),
    IMPLEMENTATION_MISSING("implementationMissing"),

    SYSTEM_ERROR("systemError"),
    GET_ADDR_INFO_ERROR("getAddrInfoError"),
    WINDOWS_SOCKETS_ERROR("windowsSocketsError"),
    COCOA_ERROR("cocoaError"),

    NATIVE_JSON_PARSE_FAILED("nativeJsonParseFailed"),

    SDK_NOT_INITIALIZED("sdkNotInitialized"),

    GUID_NOT_FOUND("guidNotFound"),
    APP_NOT_FOUND("appNotFound"),
    MISSING_MANDATORY_FIELD("missingMandatoryField"),
    SUPPLEMENTAL_DATA_EXCEEDS_MAX_LENGTH("supplementalDataExceedsMaxLength"),

    BACKGROUND_SCAN_FAILED("backgroundScanFailed"),

    // Result fetch errors
    RESULT_FETCH_INVALID_RESPONSE("resultFetchInvalidResponse"),
    RESULT_FETCH_PROTOCOL_ERROR("resultFetchProtocolError"),
    RESULT_FETCH_REQUEST_FAILED("resultFetchRequestFailed"),
    RESULT_FETCH_UNEXPECTED_RESULT("resultFetchUnexpectedResult"),
    RESULT_FETCH_INTERNAL_ERROR("resultFetchInternalError"),
    RESULT_FETCH_REQUEST_ERROR("resultFetchRequestError"),
    RESULT_FETCH_RESULT_NOT_FOUND("resultFetchResultNotFound"),
    RESULT_FETCH_INVALID_API_KEY("resultFetchInvalidApiKey"),

    // Config errors
    CONFIG_INVALID_CREDENTIALS("configInvalidCredentials"),
    CONFIG_INVALID_PARAM("configInvalidParam"),
    CONFIG_PERMISSION_DENIED("configPermissionDenied"),
    CONFIG_UNKNOWN_ERROR("configUnknownError"),
    CONFIG_INTERNAL_ERROR("configInternalError"),
    CONFIG_NOT_FOUND("configNotFound"),
    CONFIG_OTHER_ERROR("configOtherError"),
    CONFIG_SERVER_SELECTION_FAILED("configServerSelectionFailed"),

    NONE("none");

    /**
     * The map is built once, when the companion is first initialized, from every constant. All
     * value strings here are distinct, so each code maps to exactly one constant; if two constants
     * ever shared a code, associateBy would keep only the later one.
     */
    companion object {
        // reverse lookup from the string value to the enum constant
        private val reverseValues =
            ErrorType.values().associateBy { it.value }
        /**
         * Looks the code up in the map: "uploadFailed" returns UPLOAD_FAILED. A code that is not
         * listed, including one with different case such as "UploadFailed", makes the !! throw
         * NullPointerException instead of falling back to UNKNOWN.
         */
        internal fun enumValueOf(s: String): ErrorType = reverseValues[s]!!
    }
}
