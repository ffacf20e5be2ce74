/*
 * Adds a checksum header to outgoing request bodies on top of HttpAsyncTask. The Builder gathers
 * settings, wraps the Salter in a Digester, and lets the overridable doBuild choose the task type
 * and constructor. When the base class prepares the post entity, preparePostEntity reads the
 * content once through the Digester and appends the result to mHeaders under getChecksumHeader's
 * name, then returns the same entity so it can still be sent.
 */
package com.dranenor.zwanooutils;

import android.content.Context;
import android.util.Log;

import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtest.utils.Salter;
import com.dranenor.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;

public class HttpChecksumTask extends HttpAsyncTask {
    private Digester mDigester;

    /**
    * Header name used to send and receive the checksum header name
    */
    public static final char[] HEADER_CHECKSUM = {'X', '-', 'C', 'a', 'c', 'h', 'e', '-', 'I', 'd' };

    protected HttpChecksumTask(
            Context context, ExecutorService executor, Digester digester,
            String url, String httpMethod, List<NameValuePair> postData) {
        super(context, executor, url, httpMethod, postData);
        mDigester = digester;
    }

    public HttpChecksumTask(
            Context context, ExecutorService executor, Digester digester,
            String url, String httpMethod, String postData) {
        super(context, executor, url, httpMethod, postData);
        mDigester = digester;
    }

    /**
     * Setters only store values and nothing is checked, so any field left unset reaches the
     * constructors as null.
     */
    public static class Builder {
        private Context mContext;
        private ExecutorService mExecutor;
        private Salter mSalter;
        private String mUrl;
        private String mHttpMethod;
        private List<NameValuePair> mPostData;
        private String mHttpBody;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setExecutor(ExecutorService executor) {
            mExecutor = executor;
            return this;
        }

        public Builder setSalter(Salter salter) {
            mSalter = salter;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setHttpMethod(String httpMethod) {
            mHttpMethod = httpMethod;
            return this;
        }

        public Builder setPostData(List<NameValuePair> postData) {
            mPostData = postData;
            return this;
        }

        public Builder setHttpBody(String httpBody) {
            mHttpBody = httpBody;
            return this;
        }

        public HttpChecksumTask build() {
            Digester digester = new Digester(mSalter);
            return doBuild(mContext, mExecutor, digester, mUrl, mHttpMethod, mPostData, mHttpBody);
        }

        protected HttpChecksumTask doBuild(
                Context context,
                ExecutorService executor,
                Digester digester, String url, String httpMethod, List<NameValuePair> postData, String httpBody) {
            // A non-null form list wins, so setting both drops mHttpBody.
            if (postData != null) {
                return new HttpChecksumTask(context, executor, digester, url, httpMethod, postData);
            } else {
                return new HttpChecksumTask(context, executor, digester, url, httpMethod, httpBody);
            }
        }
    }

    protected String getChecksumHeader() {
        return String.copyValueOf(HEADER_CHECKSUM);
    }

    @Override
    protected HttpEntity preparePostEntity(HttpEntity entity) {
        HttpEntity baseOut = super.preparePostEntity(entity);

        // The body is read here for the digest and again when sent, so an entity whose stream can
        // be read only once is rejected.
        if (!baseOut.isRepeatable()) {
            throw new IllegalStateException("Entity is not repeatable");
        }

        InputStream in = null;
        try {
            in = baseOut.getContent();
            String md5 = mDigester.getDigestForStream(in);

            mHeaders.add(new BasicHeader(getChecksumHeader(), md5));
        } catch (IOException e) {
            // On a read failure no header is added, but the entity is still returned and sent
            // without a checksum.
            Log.e("HttpAsyncTask", "Error reading entity", e);
        } finally {
            // Closes the stream opened for hashing whether or not hashing succeeded.
            IOUtils.safeClose(in);
        }

        return baseOut;
    }

}
