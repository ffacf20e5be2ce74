// Stand-in for Amazon Publisher Services (aps-sdk, not served): why a bid request failed.
package com.amazon.device.ads;

public final class AdError {
    public enum ErrorCode {
        NO_FILL
    }

    private final ErrorCode mCode;
    private final String mMessage;

    AdError(ErrorCode code, String message) {
        mCode = code;
        mMessage = message;
    }

    public ErrorCode getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
