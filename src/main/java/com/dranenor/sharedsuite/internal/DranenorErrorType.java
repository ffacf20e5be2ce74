/*
 * Defines a closed set of error kinds as fixed singleton instances, each pairing a display name
 * with an integer code. Codes come from a static counter in declaration order, so the first
 * constant gets 0 and the last gets 39. The swigValues array lists the same constants in the same
 * order, which lets swigToEnum turn an integer back into its instance by direct index, with a scan
 * as fallback. Instances can be compared by identity, since only the constants below are ever
 * constructed.
 */
package com.dranenor.sharedsuite.internal;

public final class DranenorErrorType {

    /**
     * Each constant uses the one-argument constructor and takes the current counter value:
     * ErrorLatencyFailed gets 0, ErrorLatencyTcpFailed 1, and so on, ending with ErrorUnknown at
     * 38 and ErrorNone at 39. Reordering or inserting a constant shifts the code of every constant
     * after it, which changes what swigValue returns and what swigToEnum maps each integer to.
     */
    public final static DranenorErrorType ErrorLatencyFailed = new DranenorErrorType("ErrorLatencyFailed");
    public final static DranenorErrorType ErrorLatencyTcpFailed = new DranenorErrorType("ErrorLatencyTcpFailed");
    public final static DranenorErrorType ErrorLatencyHttpFailed = new DranenorErrorType("ErrorLatencyHttpFailed");
    public final static DranenorErrorType ErrorHttpDownloadFailed = new DranenorErrorType("ErrorHttpDownloadFailed");
    public final static DranenorErrorType ErrorDownloadFailed = new DranenorErrorType("ErrorDownloadFailed");
    public final static DranenorErrorType ErrorUploadFailed = new DranenorErrorType("ErrorUploadFailed");
    public final static DranenorErrorType ErrorPacketLossFailed = new DranenorErrorType("ErrorPacketLossFailed");
    public final static DranenorErrorType ErrorTracerouteFailed = new DranenorErrorType("ErrorTracerouteFailed");
    public final static DranenorErrorType ErrorTracerouteCanceled = new DranenorErrorType("ErrorTracerouteCanceled");
    public final static DranenorErrorType ErrorTracerouteMissingHost = new DranenorErrorType("ErrorTracerouteMissingHost");
    public final static DranenorErrorType ErrorMetadataFailed = new DranenorErrorType("ErrorMetadataFailed");
    public final static DranenorErrorType ErrorPluginFailed = new DranenorErrorType("ErrorPluginFailed");
    public final static DranenorErrorType ErrorServerInvalidState = new DranenorErrorType("ErrorServerInvalidState");
    public final static DranenorErrorType ErrorServerProtocolError = new DranenorErrorType("ErrorServerProtocolError");
    public final static DranenorErrorType ErrorServerDownloadFailed = new DranenorErrorType("ErrorServerDownloadFailed");
    public final static DranenorErrorType ErrorNoServersAvailable = new DranenorErrorType("ErrorNoServersAvailable");
    public final static DranenorErrorType ErrorAddressLookupFailed = new DranenorErrorType("ErrorAddressLookupFailed");
    public final static DranenorErrorType ErrorHttpClient = new DranenorErrorType("ErrorHttpClient");
    public final static DranenorErrorType ErrorHttpServer = new DranenorErrorType("ErrorHttpServer");
    public final static DranenorErrorType ErrorInvalidConfig = new DranenorErrorType("ErrorInvalidConfig");
    public final static DranenorErrorType ErrorConnectionFailed = new DranenorErrorType("ErrorConnectionFailed");
    public final static DranenorErrorType ErrorBindToInterfaceFailed = new DranenorErrorType("ErrorBindToInterfaceFailed");
    public final static DranenorErrorType ErrorInvalidAddress = new DranenorErrorType("ErrorInvalidAddress");
    public final static DranenorErrorType ErrorInvalidSocket = new DranenorErrorType("ErrorInvalidSocket");
    public final static DranenorErrorType ErrorSocketReadFailed = new DranenorErrorType("ErrorSocketReadFailed");
    public final static DranenorErrorType ErrorSocketWriteFailed = new DranenorErrorType("ErrorSocketWriteFailed");
    public final static DranenorErrorType ErrorSocketBindFailed = new DranenorErrorType("ErrorSocketBindFailed");
    public final static DranenorErrorType ErrorSocketOpenFailed = new DranenorErrorType("ErrorSocketOpenFailed");
    public final static DranenorErrorType ErrorSocketListenFailed = new DranenorErrorType("ErrorSocketListenFailed");
    public final static DranenorErrorType ErrorSocketAcceptFailed = new DranenorErrorType("ErrorSocketAcceptFailed");
    public final static DranenorErrorType ErrorProtocolError = new DranenorErrorType("ErrorProtocolError");
    public final static DranenorErrorType ErrorImplementationMissing = new DranenorErrorType("ErrorImplementationMissing");
    public final static DranenorErrorType ErrorOffloadProcess = new DranenorErrorType("ErrorOffloadProcess");
    public final static DranenorErrorType ErrorSystemError = new DranenorErrorType("ErrorSystemError");
    public final static DranenorErrorType ErrorGetAddrInfoError = new DranenorErrorType("ErrorGetAddrInfoError");
    public final static DranenorErrorType ErrorWindowsSocketsError = new DranenorErrorType("ErrorWindowsSocketsError");
    public final static DranenorErrorType ErrorCocoaError = new DranenorErrorType("ErrorCocoaError");
    public final static DranenorErrorType ErrorHttpResponseFormatInvalid = new DranenorErrorType("ErrorHttpResponseFormatInvalid");
    public final static DranenorErrorType ErrorUnknown = new DranenorErrorType("ErrorUnknown");
    public final static DranenorErrorType ErrorNone = new DranenorErrorType("ErrorNone");

    /**
     * Returns the code fixed at construction, so swigToEnum(x.swigValue()) gives back x for every
     * constant.
     */
    public final int swigValue() {
        return swigValue;
    }

    /**
     * Returns the name passed to the constructor, which for each constant here equals its field
     * name.
     */
    public String toString() {
        return swigName;
    }

    /**
     * Fast path: when the code is a valid index and the element there carries that same code, it
     * is returned without searching. With the sequential codes above this holds for every value
     * from 0 to 39; for example, 3 returns ErrorHttpDownloadFailed. The bounds checks come first,
     * so -1 or 40 never reaches the array access.
     */
    public static DranenorErrorType swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        // Fallback linear scan for codes that do not sit at their own array position; it returns
        // the first instance carrying that code.
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        // Reached for any code no constant carries, such as -1 or 40, so callers get an exception
        // rather than null.
        throw new IllegalArgumentException("No enum " + DranenorErrorType.class + " with value " + swigValue);
    }

    /**
     * Takes the counter value and then increments it. While the constants are being built, the
     * counter still holds its default 0 because its own initializer appears later in the file, so
     * the constants receive 0 through 39. The later '= 0' then resets the counter, which changes
     * nothing because no further instances are built.
     */
    private DranenorErrorType(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private DranenorErrorType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private DranenorErrorType(String swigName, DranenorErrorType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Must be declared after the constants, because static initializers run in textual order and
     * an earlier array would be filled with nulls. Its order must match the codes for the fast
     * path in swigToEnum to hit.
     */
    private static DranenorErrorType[] swigValues = { ErrorLatencyFailed, ErrorLatencyTcpFailed, ErrorLatencyHttpFailed, ErrorHttpDownloadFailed, ErrorDownloadFailed, ErrorUploadFailed, ErrorPacketLossFailed, ErrorTracerouteFailed, ErrorTracerouteCanceled, ErrorTracerouteMissingHost, ErrorMetadataFailed, ErrorPluginFailed, ErrorServerInvalidState, ErrorServerProtocolError, ErrorServerDownloadFailed, ErrorNoServersAvailable, ErrorAddressLookupFailed, ErrorHttpClient, ErrorHttpServer, ErrorInvalidConfig, ErrorConnectionFailed, ErrorBindToInterfaceFailed, ErrorInvalidAddress, ErrorInvalidSocket, ErrorSocketReadFailed, ErrorSocketWriteFailed, ErrorSocketBindFailed, ErrorSocketOpenFailed, ErrorSocketListenFailed, ErrorSocketAcceptFailed, ErrorProtocolError, ErrorImplementationMissing, ErrorOffloadProcess, ErrorSystemError, ErrorGetAddrInfoError, ErrorWindowsSocketsError, ErrorCocoaError, ErrorHttpResponseFormatInvalid, ErrorUnknown, ErrorNone };
    private static int swigNext = 0;
    /**
     * Per-instance code and name are final and the class has no setters, so both stay fixed for
     * the life of each constant.
     */
    private final int swigValue;
    private final String swigName;
}
