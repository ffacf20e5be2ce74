/*
 * Fetches configuration settings and server lists and turns them into O2Settings by XML parsing
 * through XmlConfigHandler, followed by the settings processor. A settings request reads a local
 * file when its URI starts with "file:/"; otherwise it calls the network service and parses the
 * HTTP response body. Server-list requests always go to the network, with an optional offset added
 * to a copy of the caller's parameters. All methods block until the call and parse finish, and a
 * failed HTTP call, a missing body or a recorded parse failure surfaces as an exception.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ServerList;
import com.dranenor.speedtestengine.settings.O2ParsedSettings;
import com.dranenor.speedtestengine.settings.O2Settings;
import com.dranenor.speedtestengine.settings.SettingsProcessor;
import com.dranenor.speedtestengine.settings.XmlConfigHandler;
import com.dranenor.tools.logging.O2DevMetrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.xml.sax.InputSource;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Central repository of configuration data.
 *
 * This class knows how to fetch and parse configuration data and exposes
 * methods to obtain this data synchronously.
 */
public class ConfigDataSourceImpl implements ConfigDataSource {

    /**
     * Decides which URIs are local files and opens them; the public constructor supplies a
     * file-system version, and the package-private constructor accepts another.
     */
    interface ConfigFileOverrider {
        boolean isFileUrl(String uri);
        InputStream createStream(String uri) throws FileNotFoundException;
    }

    private final O2NetworkService mNetworkService;

    private final SettingsProcessor mSettingsProcessor;

    private final ConfigFileOverrider mConfigFileOverrider;

    public ConfigDataSourceImpl(O2NetworkService networkService,
                                SettingsProcessor settingsProcessor)
    {
        this(networkService, settingsProcessor, new ConfigFileOverrider(){

            @Override
            public boolean isFileUrl(String uri) {
                // Only URIs beginning with "file:/" count; null and http(s) URIs fall through to
                // the network path.
                return uri != null && uri.startsWith("file:/");
            }

            @Override
            public InputStream createStream(String uri) throws FileNotFoundException {
                try {
                    // The URI's path part becomes the file path, so "file:/data/c.xml" opens
                    // /data/c.xml; a malformed URI is reported as FileNotFoundException to fit the
                    // declared exception.
                    URI stUri = new URI(uri);
                    return new FileInputStream(stUri.getPath());
                }
                catch (URISyntaxException e) {
                    throw new FileNotFoundException("Invalid Uri=" + uri);
                }
            }
        });
    }

    ConfigDataSourceImpl(O2NetworkService networkService,
                         SettingsProcessor settingsProcessor,
                         ConfigFileOverrider configFileOverrider) {
        mNetworkService = networkService;
        mSettingsProcessor = settingsProcessor;
        mConfigFileOverrider = configFileOverrider;
    }

    // Convenience method
    @Override
    public O2Settings fetchSettings(Map<String, String> params) throws Exception {
        // A null URI sends the request to the network service's default settings endpoint.
        return fetchSettings(params, null);
    }

    @Override
    public O2Settings fetchSettings(Map<String, String> params,
            String uri) throws Exception {

        // isFileUrl returns false for null, so a null uri takes the network branch.
        if (mConfigFileOverrider.isFileUrl(uri)) {
            InputStream is = null;
            try {
                is = mConfigFileOverrider.createStream(uri);
                return parse(new InputSource(is));
            } finally {
                // The stream is closed even when parsing throws; if createStream itself throws, is
                // stays null and nothing is closed.
                if (is != null) {
                    is.close();
                }
            }
        } else {
            return requestAndParseSettingsWith(params, uri);
        }
    }

    @Override
    public ServerList fetchServerList(Map<String, String> params, int offsetKm) throws Exception {
        // Works on a copy so that adding offset leaves the caller's map unchanged.
        Map<String, String> paramsClone = new HashMap<>();
        paramsClone.putAll(params);
        // Offset is sent only when positive: 25 adds offset=25, while 0 or a negative value sends
        // the parameters as given.
        if (offsetKm > 0) {
            paramsClone.put("offset", Integer.toString(offsetKm));
        }
        O2Settings settings = requestAndParseSettingsWith(paramsClone, null);
        // A null result from processing yields an empty ServerList rather than null.
        if (settings == null) {
            return new ServerList();
        }
        return settings.getServerList();
    }

    private ResponseBody execute(Call<ResponseBody> call) throws Exception {
        Response<ResponseBody> response = call.execute();

        // Both a null response and a non-2xx status become exceptions; a 404, for example, throws
        // IllegalStateException carrying the code and message.
        if (response == null) {
            throw new NullPointerException("Response is null");
        }

        if (!response.isSuccessful()) {
            String message = String.format(Locale.US, "Network Request failed with HTTP Error code: %d \nMessage: %s", response.code(), response.message());
            throw new IllegalStateException(message);
        }

        return response.body();
    }

    private ResponseBody executeOrThrow(Call<ResponseBody> call) throws Exception {
        ResponseBody responseBody = execute(call);

        // A successful response can still lack a body, and that case throws instead of returning
        // null.
        if (responseBody == null) {
            throw new NullPointerException("ResponseBody is null.");
        }
        return responseBody;
    }

    private O2Settings parse(InputSource inputSource) throws Exception {

        XmlConfigHandler configHandler = new XmlConfigHandler();
        configHandler.parse(inputSource);

        // Rethrow the parser's recorded failure
        if (configHandler.hasFailed()) {
            throw configHandler.getLastException();
        }
        // Reached only when the handler recorded no failure, so the processor never sees partial
        // results from a failed parse.
        return process(configHandler.transferParsedSettings());
    }

    private O2Settings process(O2ParsedSettings parsedSettings) {
        return mSettingsProcessor.processParsedSettings(parsedSettings);
    }

    private O2Settings requestAndParseSettingsWith(final Map<String, String> params, String settingsUrl) throws Exception {
        Locale locale = Locale.getDefault();
        // Builds the Accept-Language value from the default locale: en_US gives "en-US,en", while
        // a locale with no country gives "en-,en".
        String acceptLanguage = locale.getLanguage() + "-" + locale.getCountry() + "," + locale.getLanguage();

        Call<ResponseBody> req;
        // A null or empty settingsUrl uses the service's default endpoint; any other value is
        // requested as given.
        if (settingsUrl == null || settingsUrl.isEmpty()) {
            req = mNetworkService.getSettings(params, acceptLanguage);
        } else {
            req = mNetworkService.getSettings(settingsUrl, params, acceptLanguage);
        }

        // try-with-resources closes the response body after parsing, including when parsing
        // throws.
        try (ResponseBody responseBody = executeOrThrow(req)) {

            // Record the content length
            O2DevMetrics.putProperty("configContentLength", responseBody.contentLength());

            return parse(new InputSource(responseBody.byteStream()));
        }
    }
}
