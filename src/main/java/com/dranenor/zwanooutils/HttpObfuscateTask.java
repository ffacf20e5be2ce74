package com.dranenor.zwanooutils;

import android.content.Context;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtestengine.StringObfuscator;
import com.dranenor.tools.logging.O2DevMetrics;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

/**
 *
 * Obfuscates the http request entity
 *
 * The following constraints are placed on Obfuscation:
 * 1. Must pass verifiable checksum of original content.
 * 2. Checksum must be provided before entity obfuscated
 *
 * To satisfy those constraints Obfuscation relies on running
 * under the decorator HttpChecksumTask
 *
 */
public class HttpObfuscateTask extends HttpChecksumTask {

    protected HttpObfuscateTask(final Context context, final ExecutorService executor,
                                final Digester digester, final String url,
                                final String httpMethod, final List<NameValuePair> postData) {
        super(context, executor, digester, url, httpMethod, postData);

    }

    protected HttpObfuscateTask(final Context context,
                                final ExecutorService executor,
                                final Digester digester,
                                final String url,
                                final String httpMethod,
                                final String postData) {
        super(context, executor, digester, url, httpMethod, postData);
    }



    /**
     * Inherits every setter and build, with the same rule that postData is chosen over httpBody.
     */
    public static class Builder extends HttpChecksumTask.Builder {
        @Override
        protected HttpChecksumTask doBuild(final Context context, final ExecutorService executor,
                                           final Digester digester,
                                           final String url, final String httpMethod,
                                           final List<NameValuePair> postData,
                                           final String httpBody) {
            if (postData != null) {
                return new HttpObfuscateTask(context, executor, digester, url, httpMethod, postData);
            } else {
                return new HttpObfuscateTask(context, executor, digester, url, httpMethod, httpBody);
            }
        }
    }

    @VisibleForTesting
    protected static byte[] hexStringToByteArray(final String s) {
        int len = s.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Cannot convert to byte array length=" + s.length());
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    @VisibleForTesting
    protected StringObfuscator createObfuscator() {
        return new StringObfuscator();
    }

    @Override
    protected HttpEntity preparePostEntity(final HttpEntity entity) {
        // The parent must hash the unencoded body before it is replaced below, so the checksum
        // describes the original content.
        HttpEntity base = super.preparePostEntity(entity);

        if (!base.isRepeatable()) {
            throw new IllegalStateException("Entity is not repeatable");
        }

        HttpEntity result;

        String checksum = null;
        String checksumHeader = getChecksumHeader();
        // Takes the first header whose name matches and skips null entries.
        for (Header h : mHeaders) {
            if (h != null && checksumHeader.equals(h.getName())) {
                checksum = h.getValue();
                break;
            }
        }
        // Keeps hexStringToByteArray from receiving null when the parent added no header, as after
        // a read failure.
        if (checksum == null) {
            checksum = "";
        }
        byte[] key = hexStringToByteArray(checksum);
        StringObfuscator obfuscator = createObfuscator();

        try {
            // The base entity is read a second time here, which the repeatable check permits. The
            // content length is narrowed to int for the encoder.
            String ob = obfuscator.encode(key, base.getContent(), (int)base.getContentLength());
            result = new StringEntity(ob);
        } catch (IOException e) {
            // A failed encode is reported as an alarm rather than thrown, and the request goes out
            // with an empty entity.
            O2DevMetrics.alarm(new Exception("Suppressing, failed to encode", e));
            // Provide an empty entity to prevent the app from crashing
            result = new BasicHttpEntity();
        }

        // This header is added whether or not encoding succeeded.
        mHeaders.add(new BasicHeader("Content-Type", "application/octet-stream"));

        return result;
    };

}
