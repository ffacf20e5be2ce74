/*
 * Contract for a check, returned as an RxJava Completable, on whether a background report may be
 * created under a given config; PolicyProhibitsReportException is an unchecked exception offering
 * the four standard constructors.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import io.reactivex.Completable;

public interface BGReportCreatePolicy {
	Completable
	ensureCreateReportAllowed(BGReportConfig config);

	class PolicyProhibitsReportException extends RuntimeException {

		public PolicyProhibitsReportException() {
			super();
		}

		public PolicyProhibitsReportException(String message) {
			super(message);
		}

		public PolicyProhibitsReportException(String message, Throwable cause) {
			super(message, cause);
		}

		public PolicyProhibitsReportException(Throwable cause) {
			super(cause);
		}
	}
}
