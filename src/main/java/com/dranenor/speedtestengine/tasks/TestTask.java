/*
 * Base for the stage tasks. It keeps the executor, suite config and callbacks given at
 * construction, plus a test length that subclasses read. Subclasses start a stage with testStart
 * and stop it with cancel.
 */
package com.dranenor.speedtestengine.tasks;

import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.TestTaskCallbacks;

import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One stage of the V2 (HTTP) suite, run against a URL of the server. The stage reports its begin,
 * progress and end through the callbacks.
 */
public abstract class TestTask {
	private final ExecutorService mExecutorService;
	private final SuiteConfigV2 mConfig;
	private final TestTaskCallbacks mCallbacks;
	/**
	 * Milliseconds.
	 */
	private int mTestLength = 10000;

	protected TestTask(ExecutorService executorService, SuiteConfigV2 config, TestTaskCallbacks callbacks) {
		mExecutorService = executorService;
		mConfig = config;
		mCallbacks = callbacks;
	}

	public abstract void testStart(URL url);

	public abstract void cancel(boolean mayInterruptIfRunning);

	public int getTestLength() {
		return mTestLength;
	}

	/**
	 * Only affects code that calls getTestLength afterwards.
	 */
	public void setTestLength(int testLengthMillis) {
		mTestLength = testLengthMillis;
	}

	protected ExecutorService getExecutorService() {
		return mExecutorService;
	}

	protected SuiteConfigV2 getConfig() {
		return mConfig;
	}

	protected TestTaskCallbacks getCallbacks() {
		return mCallbacks;
	}

	/**
	 * The status line and response headers of the connection, one "name: value" a line, for error
	 * reports. Reading them makes the request if it has not been made yet.
	 */
	public static String constructHeaderFromUrlConn(URLConnection conn) {
		StringBuilder header = new StringBuilder();
		for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
			// A header with several values gives one line per value.
			for (String value : field.getValue()) {
				// HttpURLConnection lists the status line under a null key, so that entry is
				// written as the bare value, for example "HTTP/1.1 200 OK" followed by
				// "Content-Type: text/html".
				if (field.getKey() != null) {
					header.append(field.getKey()).append(": ");
				}
				header.append(value).append('\n');
			}
		}
		return header.toString();
	}
}
