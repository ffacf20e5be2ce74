/*
 * Runs one HTTP request on an executor through AsyncTaskAdapter, registering itself as its own
 * callback so the adapter's lifecycle reaches onPreExecute, doInBackground and onPostExecute.
 * Callers set timeouts, basic authentication, a tag and delegates before execution. doInBackground
 * builds an Apache HttpClient request from the method, body or form data and headers, records
 * status, headers and final URL, and either hands the body stream to the stream delegate or reads
 * it into a string. onPostExecute then stores that text and reports success or failure, then
 * completion, to the result delegate.
 */
package com.dranenor.zwanooutils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.dranenor.net.http.UserAgentManager;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.tasks.AsyncTaskAdapter;
import com.dranenor.speedtestengine.tasks.AsyncTaskAdapterCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class HttpAsyncTask
    extends AsyncTaskAdapter<Void, Integer, String>
    implements AsyncTaskAdapterCallback<Void, Integer, String> {

  public static final String LOGTAG = "HttpAsyncTask";

  /**
   * Receives success, fail and complete calls from onPostExecute; while null, results are only
   * kept in the fields.
   */
  private HttpAsyncTaskDelegate mHttpAsyncTaskDelegate = null;
  /**
   * When set, the response body goes to this delegate as a raw stream instead of being read into
   * text.
   */
  private HttpAsyncTaskStreamDelegate mStreamDelegate = null;

  /**
   * Becomes true only after doInBackground gets a response without throwing; onPreExecute resets
   * it.
   */
  private boolean mSuccess = false;
  private String mResponseText = null;
  /**
   * Exception caught in doInBackground; onPostExecute uses it to choose the fail path.
   */
  private Exception mLastException = null;
  private String mHttpMethod = "GET";
  /**
   * Starts as the requested URL and is replaced by the URL of the last request actually sent,
   * which differs when the client followed redirects.
   */
  private String mFinalUrl = "";
  private Object mTag = null;
  /**
   * Sent as request headers; doInBackground appends the Authorization header here when basic
   * authentication is on.
   */
  protected ArrayList<Header> mHeaders = new ArrayList<Header>();
  private final Context mContext;
  private final String mUserAgent;

  private Header[] mResponseHeaders = null;
  /**
   * Stays -1 when the request fails before any status line arrives.
   */
  private int mResponseStatusCode = -1;

  /**
   * -1 leaves the library default in place; other values are passed on as milliseconds.
   */
  private int mConnectionTimeout = -1;
  private int mSocketTimeout = -1;

  private boolean mBasicAuthentication = false;
  private String mUsername = null;
  private String mPassword = null;

  private String mUrl = null;
  private String mHttpBody = null;
  /**
   * Form fields for POST, which take precedence over mHttpBody when both are set.
   */
  private List<NameValuePair> mPostData = null;

  public HttpAsyncTask(final Context context,
      ExecutorService executor,
      final String url,
      final String method) {
    this(context, executor, url, method, null, null);
  }

  public HttpAsyncTask(final Context context,
      final ExecutorService executor,
      final String url,
      final String method,
      final List<NameValuePair> postData) {
    this(context, executor, url, method, null, postData);
  }

  public HttpAsyncTask(final Context context,
      final ExecutorService executor,
      final String url,
      final String method,
      final String httpBody) {
    this(context, executor, url, method, httpBody, null);
  }

  /**
   * Every public constructor funnels here, passing at most one of httpBody and postData as
   * non-null.
   */
  private HttpAsyncTask(final Context context,
      final ExecutorService executor,
      final String url,
      final String method,
      final String httpBody,
      final List<NameValuePair> postData) {
    super(executor);
    // A null context fails here with NullPointerException, before the user agent is looked up.
    Objects.requireNonNull(context, "Context required");
    mContext = context;
    mUrl = url;
    mHttpMethod = method;
    mHttpBody = httpBody;
    mPostData = postData;
    // The user agent is resolved once and reused for the request.
    mUserAgent = createUserAgentManager(mContext).getUserAgent();
    setCallback(this);
  }

  @VisibleForTesting
  protected UserAgentManager createUserAgentManager(Context context) {
    return UserAgentManager.create(context);
  }

  public int getConnectionTimeout() {
    return mConnectionTimeout;
  }

  public HttpAsyncTaskDelegate getDelegate() {
    return mHttpAsyncTaskDelegate;
  }

  public String getFinalUrl() {
    return mFinalUrl;
  }

  public Header[] getResponseHeaders() {
    return mResponseHeaders;
  }

  public int getResponseStatusCode() {
    return mResponseStatusCode;
  }

  public String getResponseText() {
    return mResponseText;
  }

  public int getSocketTimeout() {
    return mSocketTimeout;
  }

  public boolean getSuccess() {
    return mSuccess;
  }

  public Object getTag() {
    return mTag;
  }

  @SuppressWarnings("resource")
  private static String convertStreamToString(InputStream is) throws Exception {
    final BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    final StringBuilder sb = new StringBuilder();
    String line = null;
    while ((line = reader.readLine()) != null) {
      sb.append(line + "\n");
    }
    is.close();
    return sb.toString();
  }

  /**
   * Subclasses can override this to wrap or replace the POST entity before it is attached; the
   * default returns it unchanged.
   */
  protected HttpEntity preparePostEntity(HttpEntity entity) {
    return entity;
  }
  
  private void prepareAndSetPostEntity(HttpPost post,
                                       HttpEntity entity) {
    post.setEntity(preparePostEntity(entity));
  }

  @Override
  public void onPreExecute() {
    // Clears the results of an earlier run before the background work starts.
    mSuccess = false;
    mResponseText = null;
  }

  @Override
  public String doInBackground(Void... params) {
    if (SpeedTestEngine.getInstance().isDebug()) {
      Log.v(LOGTAG, String.format("HttpAsyncTask request: %s", mUrl));
    }

    DefaultHttpClient client = null;
    HttpUriRequest request = null;

    mLastException = null;

    String responseText = null;

    try {
      final HttpParams httpParams = new BasicHttpParams();
      HttpProtocolParams.setUserAgent(httpParams, mUserAgent);
      if (mConnectionTimeout != -1) {
        HttpConnectionParams.setConnectionTimeout(httpParams, mConnectionTimeout);
      }
      if (mSocketTimeout != -1) {
        HttpConnectionParams.setSoTimeout(httpParams, mSocketTimeout);
      }

      client = new DefaultHttpClient(httpParams);
      final HttpContext localContext = new BasicHttpContext();
      mFinalUrl = mUrl;

      // The method name is matched ignoring case, and any other name becomes GET; a null method
      // throws inside the try and ends on the fail path.
      if (mHttpMethod.equalsIgnoreCase("post")) {
        final HttpPost post = new HttpPost(mUrl);
        request = post;
        // Form data wins over a raw body, and whichever is used is cleared afterwards, so
        // peekPostData or peekHttpBody return null after a POST has run.
        if (mPostData != null) {
          prepareAndSetPostEntity(post, new UrlEncodedFormEntity(mPostData, HTTP.UTF_8));
          mPostData = null;
        } else if (mHttpBody != null) {
          prepareAndSetPostEntity(post, new StringEntity(mHttpBody, HTTP.UTF_8));
          mHttpBody = null;
        }
      } else if (mHttpMethod.equalsIgnoreCase("put")) {
        // PUT and DELETE are sent without a body even when one was given.
        request = new HttpPut(mUrl);
      } else if (mHttpMethod.equalsIgnoreCase("delete")) {
        request = new HttpDelete(mUrl);
      } else {
        request = new HttpGet(mUrl);
      }

      if (mBasicAuthentication) {
        // Builds the Basic scheme value from the encoded "username:password" bytes in the platform
        // charset; a null credential is formatted as the text "null".
        final String authValue = Base64.encodeBytes(String.format("%s:%s", mUsername, mPassword).getBytes());
        final BasicHeader header = new BasicHeader("Authorization", String.format("Basic %s", authValue));
        mHeaders.add(header);
      }

      if (!mHeaders.isEmpty()) {
        final Header[] headers = new Header[mHeaders.size()];
        mHeaders.toArray(headers);
        request.setHeaders(headers);
      }

      HttpResponse response = client.execute(request, localContext);
      // After execution the context holds the last target host and request, which after a redirect
      // belong to the redirected request.
      HttpHost finalHost = (HttpHost) localContext.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
      HttpUriRequest finalRequest = (HttpUriRequest) localContext.getAttribute(ExecutionContext.HTTP_REQUEST);
      try {
        URL baseUrl = new URI(finalHost.toURI()).toURL();
        // A relative request path is joined to the host's scheme, host and port, while an absolute
        // request URI replaces the base entirely.
        mFinalUrl = new URL(baseUrl, finalRequest.getURI().toString()).toExternalForm();
      } catch (MalformedURLException e) {
        Log.w(LOGTAG, "Invalid host/uri specified in final fetch: " + finalHost + finalRequest.getURI());
        // simply keep mFinalUrl unchanged
      }
      
      mResponseHeaders = response.getAllHeaders();
      mResponseStatusCode = response.getStatusLine().getStatusCode();
      final HttpEntity entity = response.getEntity();
      // With a stream delegate, responseText stays null and the delegate reads the stream on the
      // background thread. The connection manager is shut down in finally right after the callback
      // returns, so the stream has to be consumed inside it.
      if (mStreamDelegate != null) {
        if (entity != null) {
          InputStream stream = entity.getContent();
          mStreamDelegate.onHttpAsyncTaskStreamReady(this, stream);
        }
      } else {
        // A missing entity yields "" rather than null, so onPostExecute treats a response with no
        // body as success.
        responseText = entity != null ? convertStreamToString(entity.getContent()) : "";
      }
    
      mSuccess = true;
    } catch (Exception e) {
      Log.e(LOGTAG, e.getMessage(), e);
      mLastException = e;
    } finally {
      if (client != null) {
        client.getConnectionManager().shutdown();
      }
    }

    return responseText;
  }

  @Override
  public void onPostExecute(String result) {
    // The result is stored only on success, so a failed run leaves mResponseText at the null set
    // in onPreExecute.
    if (mSuccess) {
      mResponseText = result;
    }
    if (mHttpAsyncTaskDelegate != null) {
      try {
        // Success needs no recorded exception and either a text result or a stream delegate; with
        // a stream delegate the result passed on is null.
        if ((result != null || mStreamDelegate != null) && mLastException == null) {
          try {
            mHttpAsyncTaskDelegate.onHttpAsyncTaskSuccess(HttpAsyncTask.this, result);
          } catch (Exception e) {
            // clients are not supposed to throw, safeguard anyway
            Log.e(LOGTAG, "Delegate threw exception", e);
          }
        } else {
          // Keeps the fail callback from receiving a null exception when no text came back and
          // nothing was thrown.
          if (mLastException == null) {
            mLastException = new Exception("Unknown error");
          }
          mHttpAsyncTaskDelegate.onHttpAsyncTaskFail(HttpAsyncTask.this, mLastException);
        }
      } catch (Exception e) {
        // clients are not supposed to throw, safeguard anyway
        Log.e(LOGTAG, "Delegate threw exception", e);
        // Reached when onHttpAsyncTaskFail itself throws; the delegate then gets a second fail
        // call carrying that exception.
        mHttpAsyncTaskDelegate.onHttpAsyncTaskFail(HttpAsyncTask.this, e);
      }
      // Completion is reported after the success or fail call.
      mHttpAsyncTaskDelegate.onHttpAsyncTaskComplete(HttpAsyncTask.this);
    }
  }

  @Override
  public void onProgressUpdate(Integer... values) {}

  @Override
  public void onCancelled() {}

  public void setBasicAuthentication(String username, String password) {
    mBasicAuthentication = true;
    mUsername = username;
    mPassword = password;
  }

  public void setDelegate(HttpAsyncTaskDelegate delegate) {
    mHttpAsyncTaskDelegate = delegate;
  }

  public void setConnectionTimeout(final int connectionTimeout) {
    mConnectionTimeout = connectionTimeout;
  }

  public void setSocketTimeout(final int socketTimeout) {
    mSocketTimeout = socketTimeout;
  }

  /**
   * This has to be set before execution, since doInBackground checks it only once, while handling
   * the response.
   */
  public void setStreamDelegate(HttpAsyncTaskStreamDelegate streamDelegate) {
    mStreamDelegate = streamDelegate;
  }

  public void setTag(final Object tag) {
    mTag = tag;
  }

  @VisibleForTesting
  protected String peekHttpBody() {
    return mHttpBody;
  }

  @VisibleForTesting
  protected List<NameValuePair> peekPostData() {
    return mPostData;
  }

}
