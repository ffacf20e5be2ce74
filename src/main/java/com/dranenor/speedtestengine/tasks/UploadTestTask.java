/*
 * Measures upload throughput. Each worker thread repeatedly POSTs fixed-size bodies of filler text
 * over a raw socket, using an HTTP header it builds itself. doInBackground calls processUpload in
 * a loop until the task is cancelled or the outer class's shared throughput calculator reports
 * completion. processUpload connects, writes the header and then the chunk, reads and discards the
 * reply, and reconnects when the reply did not ask to keep the connection alive. Progress reaches
 * the caller through the worker's TestParametersTransfer result and publishProgress. The outer
 * class supplies the chunk size, the per-connection byte limit, the worker instances and the
 * calculator.
 */
package com.dranenor.speedtestengine.tasks;

import android.os.SystemClock;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.TestParameters;
import com.dranenor.speedtestengine.TestParametersTransfer;
import com.dranenor.speedtestengine.TestTaskCallbacks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Supplies the upload-specific pieces on top of SpeedTestTask: per-thread UploadSpeedTask workers,
 * a throughput calculator sized from the upload settings of the suite config, and the chunk and
 * per-connection byte limits that the workers read back through UploadTestTask.this.
 */
public class UploadTestTask extends SpeedTestTask {

    private static final boolean SEND_BUFFER_CALCULATION = true;
    protected static final String LOGTAG = "UploadTestTask";
    /**
     * Stamped on every SpeedTestError built in this class so that failures are attributed to the
     * upload stage.
     */
    protected static final SpeedTestErrorStage STAGE_DESIGNATION = SpeedTestErrorStage.UPLOAD;
    /**
     * Outer-class field that every UploadSpeedTask constructor overwrites with the engine's debug
     * setting, so all workers share the last value read; it gates only the verbose log lines.
     */
    private boolean mDebugging = true;
    /**
     * Used as both the Content-Length of each POST and the number of body bytes sent per request,
     * including the 5-byte "test=" prefix that ends the header; getDefaultChunkSize returns it.
     */
    private static final int CHUNKSIZE = 2000000; // 2,000,000 bytes per chunk

    public UploadTestTask(ExecutorService executorService, IHandler uiHander,
            SuiteConfigV2 config, TestTaskCallbacks callbacks, int threads) {
        super(executorService, uiHander, config, callbacks, threads);
    }

    /**
     * Runs one worker thread's upload loop. It holds at most one socket and its two streams at a
     * time. These fields outlive a single processUpload call, so doInBackground can reconnect and
     * keep counting from where the previous pass stopped.
     */
    protected class UploadSpeedTask extends SpeedTask {
        private int mTestLength = 10000;
        private Socket mSocket = null;
        private OutputStream mOutputStream = null;
        private BufferedReader mInputStream = null;
        /**
         * Running total of body bytes this worker has sent across every processUpload call. It is
         * zero only before the first call, which is how processUpload tells a fresh start from a
         * later pass. It is also the base for the byte count reported to the result.
         */
        private int mTotalBytesWritten = 0;
        /**
         * Set to true by resetSocketAndStreams and set back to false just before a new socket is
         * opened. While it is true, isSocketConnected reports false, which forces a reconnect and
         * tells the IO error handler that the failure followed a deliberate close.
         */
        private boolean mSocketAndStreamsReset = false;
        private int mThreadId = 0;

        public UploadSpeedTask(ExecutorService executorService, SuiteConfigV2 config,
                int threadId, StageThroughputCalculator calculator, TestParametersTransfer result) {
            super(executorService, config, threadId, calculator, result);
            mThreadId = threadId;
            mDebugging = SpeedTestEngine.getInstance().isDebug();
            mTestLength = UploadTestTask.this.getTestLength();
        }

        /**
         * Uses the engine's configured send buffer size when one is set; -1 means none is set.
         * Otherwise it doubles the socket's current size, capped at 400 KB. Example: a current
         * size of 131,072 becomes 262,144, while 262,144 doubles to 524,288 and is cut to 409,600.
         * The socket must already exist; the OS may adjust the value it is given.
         */
        private void configureUploadBuffer() throws SocketException {
            int bufferSize = SpeedTestEngine.getInstance().getUploadBufferSize();

            if (bufferSize != -1) {
                mSocket.setSendBufferSize(bufferSize);
                if (mDebugging) {
                    SpeedTestEngine.getInstance().getLogger().v(LOGTAG,
                            "using calculate send buffer size" + bufferSize);
                }
            } else {
                int oldBufferSize = mSocket.getSendBufferSize();
                int newBufferSize = oldBufferSize * 2;

                // Upper limit of 400 KB
                newBufferSize = Math.min(400 * 1024, newBufferSize);

                mSocket.setSendBufferSize(newBufferSize);

                if (mDebugging) {
                    SpeedTestEngine.getInstance().getLogger().v(LOGTAG,
                            "old buffer size: " + oldBufferSize +
                                    "  new buffer size: " + newBufferSize);
                }
            }
        }

        /**
         * Builds the request header text. It ends with the blank line plus "test=", so the body
         * starts inside the header bytes. The Host line omits the port when it is 80 or
         * unspecified (-1); for example, port 8080 with path /upload gives "POST /upload HTTP/1.1"
         * and "Host: <host>:8080". contentLength covers the whole body, "test=" included, so the
         * caller must send that many bytes minus five after the header.
         */
        private String getFormattedHeader(URL url, int contentLength, String path) {
            String portString = "";
            if (url.getPort() != 80 && url.getPort() != -1) {
                portString = String.format(Locale.US, ":%d", url.getPort());
            }

            return String.format(
                    Locale.US,
                    "POST %s HTTP/1.1\r\n" +
                            "Host: %s%s\r\n" +
                            "User-Agent: AndroidSpeedtest\r\n" +
                            "Content-Length: %d\r\n" +
                            "Content-Type: application/x-www-form-urlencoded\r\n\r\ntest=",
                    path,
                    url.getHost(),
                    portString,
                    contentLength);
        }

        /**
         * Reads up to length characters from the buffered reader, in reads of at most 8,192, and
         * stops early at end of stream, so the result can be shorter than requested. A length of 0
         * gives a zero-size buffer and skips the loop, returning an empty string. Counts are
         * decoded characters, which equal bytes only for single-byte text. Example: 20,000 asks
         * for 8,192, 8,192 and then 3,616 when each read is full.
         */
        private String readBody(int length) throws IOException {
            if (length < 0) {
                throw new IOException("Invalid HTTP body size: " + length);
            }
            StringBuilder body = new StringBuilder();
            char[] buffer = new char[Math.min(length, 8192)];
            while (body.length() < length) {
                int read = mInputStream.read(buffer, 0,
                        Math.min(buffer.length, length - body.length()));
                if (read < 0) {
                    break;
                }
                body.append(buffer, 0, read);
            }
            return body.toString();
        }

        /**
         * Socket.isConnected stays true once a socket has connected, even after the peer hangs up.
         * In practice this check turns false only before the first socket is opened or after
         * resetSocketAndStreams has run.
         */
        private boolean isSocketConnected() {
            if (!mSocketAndStreamsReset && mSocket != null) {
                return mSocket.isConnected();
            }
            return false;
        }

        /**
         * Closes the output stream, the reader and the socket once per connection. The flag is set
         * before anything is closed, so repeated calls from processUpload, its IO error handler
         * and doInBackground do nothing until a new socket clears the flag. Any exception thrown
         * while closing is swallowed. mSocket is set to null only when this method closes it.
         */
        private void resetSocketAndStreams() {
            try {
                if (!mSocketAndStreamsReset) {
                    if (mDebugging) {
                        SpeedTestEngine.getInstance().getLogger()
                                .v(LOGTAG, "resetSocketAndStreams");
                    }
                    mSocketAndStreamsReset = true;
                    if (mOutputStream != null) {
                        mOutputStream.close();
                    }

                    if (mInputStream != null) {
                        mInputStream.close();
                    }

                    if (mSocket != null && !mSocket.isClosed()) {
                        mSocket.close();
                        mSocket = null;
                    }
                }
            } catch (Exception exx) {
                // Ignored
            }
        }

        @Override
        protected String getTag() {
            return LOGTAG;
        }

        /**
         * Sends POST requests back to back, on one socket at a time. It stops when the task is
         * cancelled, when the calculator is complete, or when this call has written the
         * per-connection maximum, then returns so that doInBackground can close the socket and
         * call again. Each request is the header, then payload writes up to the chunk size, then
         * the reply's headers and body. Exceptions are caught and recorded as errors here, never
         * thrown to the caller.
         */
        protected void processUpload(URL url, TestParametersTransfer result) {
            // These counters start at zero on every call, unlike mTotalBytesWritten.
            // mCurrentConnectionBytesWritten enforces the limit for this call, mBytesWritten
            // tracks the current request body, and mIntervalBytesWritten counts bytes since the
            // last progress update.
            int mMaxBytesPerUpload = 0;
            int mDefaultChunkSize = 0;
            String mHost = null;
            int mPort = 0;
            byte[] mHeaderBytes = null;
            byte[] mContentBytes = null;
            long mStartTime = 0;
            int mIntervalBytesWritten = 0;
            long mProgressUpdateTime = 0;
            int mCurrentConnectionBytesWritten = 0;
            String mResponse = null;
            int mBytesWritten = 0;
            boolean mIgnoreBeginning = false;
            int mIgnoredBytes = 0;

            try {
                mMaxBytesPerUpload = UploadTestTask.this.getMaxBytesPerConnection();
                mDefaultChunkSize = UploadTestTask.this.getDefaultChunkSize();
                mHost = url.getHost();
                mPort = url.getPort();
                // URL.getPort returns -1 when the URL has no explicit port, so the connection goes
                // to 80. This matches the header, which omits the port in both cases.
                if (mPort < 0) {
                    mPort = 80;
                }

                // Built once and re-sent unchanged for every request, with the chunk size as its
                // Content-Length.
                String header = getFormattedHeader(url, mDefaultChunkSize, url.getPath());
                if (mDebugging) {
                    SpeedTestEngine.getInstance().getLogger().v(LOGTAG, "Upload header:\n" + header);
                }

                mHeaderBytes = header.getBytes("UTF8");
                // Plain ASCII filler, so its UTF-8 byte count equals its character count: 100
                // copies of a 72-character run, 7,200 bytes in all, written repeatedly to fill
                // each chunk.
                String payload =
                        "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789"
                                +
                                "abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789";
                mContentBytes = payload.getBytes("UTF8");
                int mContentSize = mContentBytes.length;
                // Marks the start of the 100 ms warm-up window and of the first progress interval.
                // uptimeMillis does not jump when the wall clock is changed.
                mStartTime = SystemClock.uptimeMillis();
                mProgressUpdateTime = mStartTime;
                // Only this worker's first call clears the result and discards warm-up bytes.
                // Later passes keep adding to the totals already reported.
                if (mTotalBytesWritten == 0) {
                    // This was not a reconnected socket, reset
                    // and start fresh!
                    result.clearBytes();
                    result.clearProgress();
                    publishProgress();
                    mIgnoreBeginning = true;
                }

                // Each pass through this loop sends one request, reconnecting first if needed, and
                // reads its reply only if the whole chunk went out.
                while (!isCancelled()) {
                    // Reaching the per-connection limit ends this call, not the test.
                    // doInBackground closes the socket and calls again while the calculator is not
                    // complete.
                    if (UploadTestTask.this.mThroughputCalculator.isComplete() ||
                        mCurrentConnectionBytesWritten >= mMaxBytesPerUpload) {
                        break;
                    }

                    // True before the first socket exists and after a reply without keep-alive
                    // caused the socket to be closed below.
                    if (!isSocketConnected()) {
                        resetSocketAndStreams();
                        // Must be cleared before the new socket is assigned; otherwise
                        // isSocketConnected would still report false and the check below would
                        // return at once.
                        mSocketAndStreamsReset = false;
                        // This constructor resolves the host and connects before it returns, and
                        // it throws on failure; that failure reaches the IOException handler
                        // below.
                        mSocket = new Socket(mHost, mPort);
                        configureUploadBuffer();
                        mOutputStream = mSocket.getOutputStream();

                        // Wrap the input stream in a buffer reader so we can read single lines
                        mInputStream = new BufferedReader(
                                new InputStreamReader(mSocket.getInputStream()));
                        mIgnoredBytes = 0;
                    }

                    // Something has gone wrong and the
                    // socket is not connected.
                    if (!isSocketConnected()) {
                        // Returning leaves any retry to the loop in doInBackground.
                        return;
                    }

                    // Connection has been established, start sending POST headers
                    SpeedTestEngine.getInstance().getLogger()
                            .v(LOGTAG, mThreadId + " Sending new request header");
                    // The header is written again for every request, including each one sent on a
                    // socket the server kept alive.
                    mOutputStream.write(mHeaderBytes);
                    mOutputStream.flush();
                    // Only the "test=" body prefix at the end of the header is counted
                    mBytesWritten += 5;
                    mCurrentConnectionBytesWritten += 5;
                    mTotalBytesWritten += 5;
                    mIntervalBytesWritten += 5;

                    // Fills the rest of the chunk. It stops early only on cancellation or
                    // completion, since nothing inside the loop resets the socket. A partial
                    // request is then abandoned and its reply is never read.
                    while (!isCancelled() &&
                            !UploadTestTask.this.mThroughputCalculator.isComplete() &&
                            mBytesWritten < mDefaultChunkSize &&
                            isSocketConnected()) {
                        // packetWriteSize is the smaller of what is left of the chunk
                        // and the payload size
                        int packetWriteSize = Math.min(mDefaultChunkSize - mBytesWritten,
                                mContentSize);

                        // Write the next payload
                        mOutputStream.write(mContentBytes, 0, packetWriteSize);
                        // The timestamp is taken after each write returns, so the warm-up and
                        // progress checks below use the time that write finished.
                        mOutputStream.flush();
                        long mCurrentTime = SystemClock.uptimeMillis();
                        // Each write is the smaller of the chunk's remaining bytes and the payload
                        // size. With a 2,000,000-byte chunk, the 5 prefix bytes are followed by
                        // 277 full 7,200-byte writes (1,994,400 bytes) and a final 5,595-byte
                        // write. mBytesWritten therefore lands exactly on the chunk size.
                        mBytesWritten += packetWriteSize;
                        mCurrentConnectionBytesWritten += packetWriteSize;
                        mTotalBytesWritten += packetWriteSize;
                        mIntervalBytesWritten += packetWriteSize;

                        // Bytes written in the first 100ms are not counted.
                        if (mIgnoreBeginning && (mCurrentTime - mStartTime) < 100) {
                            // Warm-up bytes still count toward the chunk and the totals but are
                            // subtracted from the reported count; continue also skips progress
                            // updates during the window. Example: if 14,400 bytes go out in the
                            // first 80 ms, later reports show mTotalBytesWritten minus 14,400.
                            mIgnoredBytes += packetWriteSize;
                            continue;
                        }

                        // Progress needs to be updated
                        if (mCurrentTime > (mProgressUpdateTime + 30)) {
                            // Copies the calculator's completion state to this task. Both loop
                            // conditions also check the calculator, so sending stops at their next
                            // check.
                            setCompleted(UploadTestTask.this.mThroughputCalculator.isComplete());
                            result.setBytes(mTotalBytesWritten - mIgnoredBytes);
                            result.setProgress(UploadTestTask.this.mThroughputCalculator.getProgress());

                            if (mDebugging) {
                                // The two counters are equal only at this call's first update, so
                                // the warm-up skip count is logged once per call.
                                if (mIntervalBytesWritten == mCurrentConnectionBytesWritten) {
                                    SpeedTestEngine.getInstance().getLogger()
                                            .v(LOGTAG, mThreadId + " " + mIgnoredBytes + " " +
                                                    "SKIPPED");
                                }
                                SpeedTestEngine.getInstance().getLogger()
                                        .v(LOGTAG, mThreadId + " " +
                                                mCurrentConnectionBytesWritten + " " +
                                                mIntervalBytesWritten + "  " +
                                                (mCurrentTime - mProgressUpdateTime));
                            }
                            publishProgress();

                            // Restarts the interval so that the next debug line shows bytes and
                            // elapsed time since this update.
                            mProgressUpdateTime = mCurrentTime;
                            mIntervalBytesWritten = 0;
                        }
                    }

                    // The whole chunk has been sent.
                    if (mBytesWritten == mDefaultChunkSize) {

                        // Read the response now
                        mResponse = "";
                        String line = null;
                        int numberOfBytes = 0;
                        boolean chunked = false;
                        // Unless the server sends exactly "Connection: keep-alive", the socket is
                        // closed after this reply and the next request opens a new one.
                        boolean close = true;

                        // Reading stops at the first blank line, which ends the HTTP header, or at
                        // end of stream. Header names are compared in lower case; keep-alive and
                        // chunked are recognised only as the whole trimmed line.
                        while ((line = mInputStream.readLine()) != null) {
                            mResponse += line + "\n";

                            // Look for Content-Length: xxx to read the body.
                            // Look for Transfer-Encoding: chunked
                            if (line.trim().length() == 0) {
                                // Empty line at the end of a http header.
                                break;
                            } else {
                                // See if we have a Content-Length
                                if (line.toLowerCase()
                                        .startsWith("content-length: ")) {
                                    try {
                                        // "content-length: " is 16 characters long, so
                                        // substring(16) is the value; "Content-Length: 42" gives
                                        // 42. A later valid Content-Length line overrides an
                                        // earlier one.
                                        numberOfBytes = Integer.parseInt(line.substring(16).trim());
                                    } catch (NumberFormatException exNFE) {
                                        // Bad content-length, keep the previous value
                                    }
                                }
                                if (line.toLowerCase()
                                        .trim()
                                        .equals("transfer-encoding: chunked")) {
                                    chunked = true;
                                }
                                if (line.toLowerCase()
                                        .trim()
                                        .equals("connection: keep-alive")) {
                                    close = false;
                                }

                                if (mDebugging) {
                                    SpeedTestEngine.getInstance().getLogger()
                                            .v(LOGTAG, "HTTP Response: " + line);
                                }
                            }
                        }

                        // When a positive Content-Length is present it is used even if the reply
                        // is also marked chunked. With neither a positive length nor chunked
                        // encoding, no body is read.
                        if (numberOfBytes > 0) {
                            // Read this many bytes
                            String body = readBody(numberOfBytes);
                            if (mDebugging) {
                                SpeedTestEngine.getInstance().getLogger()
                                        .v(LOGTAG,
                                                "HTTP Response Body is " + numberOfBytes + " bytes");
                                SpeedTestEngine.getInstance().getLogger()
                                        .v(LOGTAG, "HTTP Response: " + body);
                            }
                        } else if (chunked) {
                            StringBuffer chunkedBody = new StringBuffer();
                            String chunk = "";
                            while ((chunk = mInputStream.readLine()) != null) {
                                // read the chunk body size in hex
                                try {
                                    // For example, "1a" parses to 26 and "0" to 0. A line that
                                    // fails to parse reuses the size from the previous line, or
                                    // the Content-Length value when it is the first line.
                                    numberOfBytes = Integer.parseInt(chunk.trim(), 16);
                                } catch (NumberFormatException exNFE) {
                                    // Bad body size, keep the previous value
                                }
                                // readBody may return fewer characters if the stream ends. The
                                // next readLine then returns null and the loop ends.
                                chunkedBody.append(readBody(numberOfBytes));

                                // Read to the end of the line
                                mInputStream.readLine();

                                // a size of zero marks the last chunk, thus break out
                                if (numberOfBytes == 0) {
                                    break;
                                }
                            }

                            if (mDebugging) {
                                SpeedTestEngine.getInstance().getLogger()
                                        .v(LOGTAG, "HTTP Response Body is chunked");
                                SpeedTestEngine.getInstance().getLogger()
                                        .v(LOGTAG, "HTTP Response: " + chunkedBody);
                            }

                        }
                        // Closing sets the reset flag, so the next pass of the outer loop opens a
                        // fresh socket. On keep-alive, the same socket carries the next request.
                        if (close) {
                            // Socket has been read in its entirety, try to close it again
                            resetSocketAndStreams();
                        }
                    }

                    // Start a new chunk
                    mBytesWritten = 0;
                }
            } catch (IOException exIO) {
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, String.format(
                                "Upload test IO failed: %s  threadId=%d",
                        mSocketAndStreamsReset ? "reset" : "not-reset", mThreadId),
                        exIO);

                // If the socket had already been reset, the exception is treated as a result of
                // that close and no error is recorded. Otherwise it becomes a TEST_RUN_IO error
                // that carries the response headers read so far.
                if (!mSocketAndStreamsReset) {
                    SpeedTestError error = SpeedTestError.builder()
                            .stage(STAGE_DESIGNATION)
                            .type(SpeedTestErrorType.TEST_RUN_IO)
                            .exception(exIO)
                            .httpResponse(mResponse)
                            .build();
                    UploadTestTask.this.setError(error);
                }

                // Resets both the socket and the streams.
                resetSocketAndStreams();
            } catch (Exception exx) {
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, String.format(
                                "Upload test failed: %s  threadId=%d",
                        mSocketAndStreamsReset ? "reset" : "not-reset", mThreadId), exx);
                // Any exception other than IOException is always recorded as a TEST_RUN error. The
                // socket is left open for the reset in doInBackground to close.
                SpeedTestError error = SpeedTestError.builder()
                        .stage(STAGE_DESIGNATION)
                        .type(SpeedTestErrorType.TEST_RUN)
                        .exception(exx)
                        .httpResponse(mResponse)
                        .build();
                UploadTestTask.this.setError(error);
            }
        }

        /**
         * Uses only the first URL. It clears the error and records the start time, then repeats
         * processUpload until the task is cancelled or the calculator is complete. Errors that
         * processUpload records do not stop this loop, so the worker keeps reconnecting; success
         * or failure is decided once from getError after the loop.
         */
        @Override
        public TestParameters doInBackground(URL... urls) {
            TestParametersTransfer results = (TestParametersTransfer) getResult();
            URL url = urls[0];
            // When the config asks for it, a random parameter is added to the URL before any
            // request is made.
            if (UploadTestTask.this.getConfig().isUseRandomUrl()) {
                url = addRandomParameterToUrl(url);
            }

            try {
                // Cleared only here. An error recorded during any later pass decides failure
                // unless something sets the error again before the loop ends.
                UploadTestTask.this.setError(SpeedTestError.NONE);
                setStartTime(SystemClock.uptimeMillis());

                while (!isCancelled() &&
                        !UploadTestTask.this.mThroughputCalculator.isComplete()) {
                    // The reset that follows each pass closes the socket (or does nothing if it is
                    // already closed). The next pass therefore always starts on a new connection,
                    // which is how the per-connection byte limit takes effect.
                    processUpload(url, results);

                    // Close the connection/streams and try again.
                    resetSocketAndStreams();
                }
            } catch (Exception exx) {
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, exx.getMessage());
                SpeedTestError error = SpeedTestError.builder()
                        .stage(STAGE_DESIGNATION)
                        .type(SpeedTestErrorType.TEST_RUN)
                        .exception(exx)
                        .build();
                UploadTestTask.this.setError(error);
            }

            // Sets the result's success flag and notifies the outer task through success or failed
            // with the recorded error. The task is marked completed in both cases.
            if (SpeedTestError.NONE.isType(UploadTestTask.this.getError())) {
                results.setSuccess(true);
                UploadTestTask.this.success();
            } else {
                results.setSuccess(false);
                UploadTestTask.this.failed(UploadTestTask.this.getError());
            }
            setCompleted(true);
            return results;
        }
    }

    /**
     * Builds one worker per thread id, each with its own TestParametersTransfer. Completion checks
     * inside the worker go through the outer class's mThroughputCalculator field, not the
     * calculator argument.
     */
    @Override
    protected SpeedTask createTaskInstance(int threadId,
            StageThroughputCalculator throughputCalculator) {
        TestParametersTransfer result = new TestParametersTransfer(3);
        return new UploadSpeedTask(getExecutorService(),
                getConfig(), threadId, throughputCalculator, result);
    }

    /**
     * Configures the calculator with the per-connection byte limit, the upload maximum and minimum
     * durations in seconds from the config, the thread count, and the config's monotonic clock
     * setting.
     */
    @Override
    protected StageThroughputCalculator createThroughputCalculator(SuiteConfigV2 config) {
        return new SharedSuperSpeedComputation(
                getMaxBytesPerConnection(),
                config.getUploadMaxDurationSeconds(),
                config.getUploadMinDurationSeconds(),
                mThreads, config.isUseMonotonicClock());
    }

    /**
     * Read at the start of each processUpload pass as that pass's byte limit, and also given to
     * the throughput calculator.
     */
    @Override
    public int getMaxBytesPerConnection() {
        return getConfig().getUploadMaxBytesPerConnection();
    }

    /**
     * The value returned here becomes both the Content-Length of each request and the number of
     * bytes that request actually sends, so the two always stay equal.
     */
    protected int getDefaultChunkSize() {
        return CHUNKSIZE;
    }
}
