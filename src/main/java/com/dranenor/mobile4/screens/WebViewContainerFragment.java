/*
 * Shows one web page inside a ViewFlipper, where child 0 is the WebView and child 1 is error text.
 * newInstance puts the page Uri and display options into the arguments. onAttach injects the URL
 * builder, navigator and side menu before onCreateView reads them. loadUrlIntoWebView installs a
 * client that drives the loading gauge, flips to the error child on failure and sends
 * non-navigable links to other apps. onStart and onHiddenChanged retry the load only while the
 * error child is showing. WebViewUrlBuilder adds app, device, network and location query
 * parameters to the page URL, and O2WebView makes the back key step through the page history.
 */
package com.dranenor.mobile4.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.NavigableUriHelper;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.mobile4.views.LoadingGaugeView;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SpeedTestDB;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;
import com.dranenor.speedtestengine.server.DisplayInfoParams;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.gworld.R;

public class WebViewContainerFragment extends Fragment {

    private static final String PAGE_KEY = "page";
    private static final String HIDE_TOP_BAR_KEY = "hide_top_bar";
    private static final String STATUS_TEXT = "status_text";
    private static final String VIEW_TITLE = "view_title";

    public static final String ARG_OPTIONAL_HEADER_DISABLED = "argHeaderDisabled";

    /**
     * Flipper child positions. The layout must hold the WebView at 0 and the error text at 1,
     * because the code casts and flips by these indexes.
     */
    static final int WEB_VIEW_CHILD_INDEX = 0;
    static final int ERROR_TEXT_CHILD_INDEX = 1;

    @Inject
    WebViewUrlBuilder mUrlBuilder;

    @Inject
    FragmentStackNavigator mFragmentStackNavigator;

    /**
     * Not injected: onAttach creates it from the attaching context, so it is null until then.
     */
    @VisibleForInnerAccess
    NavigableUriHelper mNavigableUriHelper;

    @Inject
    SideMenu mSideMenu;

    private WebViewSubComponent mComponent;


    /**
     * statusText is stored under VIEW_TITLE, so onCreateView uses it as the side menu title.
     * Neither STATUS_TEXT nor ARG_OPTIONAL_HEADER_DISABLED is set here, so both read as absent
     * unless the caller adds them.
     */
    public static WebViewContainerFragment newInstance(Uri pageUri, boolean hideTopBar, String statusText) {
        Bundle args = new Bundle();
        args.putParcelable(PAGE_KEY, pageUri);
        args.putBoolean(HIDE_TOP_BAR_KEY, hideTopBar);
        args.putString(VIEW_TITLE, statusText);

        WebViewContainerFragment fragment = new WebViewContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast with IllegalStateException when the arguments or the page Uri are missing, so a
     * fragment built without newInstance cannot inflate.
     */
    private String getUrlString(Bundle args) {
        if (args != null) {
            Uri uriArg = args.getParcelable(PAGE_KEY);
            if (uriArg != null) {
                return uriArg.toString();
            }
        }
        throw new IllegalStateException("Must have a valid page argument");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must come before onCreateView, because mUrlBuilder, mSideMenu and
        // mFragmentStackNavigator are read there.
        Injector.inject(this);

        mNavigableUriHelper = new NavigableUriHelper(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String url = getUrlString(args);

        View view = inflater.inflate(R.layout.view_webview_container_fragment, container, false);
        final ViewFlipper flipper = view.findViewById(R.id.mainContent);

        final LoadingGaugeView loadingView = view.findViewById(R.id.loading_webview);

        Bundle extras = getArguments();
        // extras is the same bundle as args. A missing key reads as false, and the top bar is
        // hidden if either this flag or HIDE_TOP_BAR_KEY is true.
        boolean headerDisabled = extras.getBoolean(ARG_OPTIONAL_HEADER_DISABLED, false);

        if (headerDisabled) {
            View appTopBar = view.findViewById(R.id.app_top_bar);
            appTopBar.setVisibility(View.GONE);
        }

        View backIcon = view.findViewById(R.id.backIcon);

        // Without a navigator the back icon is hidden, since there would be no stack to pop.
        if (mFragmentStackNavigator == null) {
            backIcon.setVisibility(View.GONE);
        } else {
            backIcon.setVisibility(View.VISIBLE);
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFragmentStackNavigator.popFragment();
                }
            });
        }

        if (args.getBoolean(HIDE_TOP_BAR_KEY, false)) {
            view.findViewById(R.id.app_top_bar).setVisibility(View.GONE);
        }

        // Updates status text from arguments
        if (!TextUtils.isEmpty(args.getString(STATUS_TEXT))) {
            TextView tv = view.findViewById(R.id.statusText);
            tv.setVisibility(View.VISIBLE);
            tv.setText(args.getString(STATUS_TEXT));
        }

        // Updates view title from arguments
        if (!TextUtils.isEmpty(args.getString(VIEW_TITLE))) {
            // Only a non-empty title changes the side menu, so a null or "" title leaves the
            // current one in place.
            mSideMenu.setTitle(args.getString(VIEW_TITLE));
        }

        loadUrlIntoWebView(flipper, url, loadingView);

        return view;
    }

    private void loadUrlIntoWebView(final ViewFlipper flipper, String url, final LoadingGaugeView loadingView) {
        // The cast depends on the layout putting the WebView first in the flipper. A color of 0 is
        // fully transparent, so the fragment's background shows through.
        WebView webView = (WebView) flipper.getChildAt(WEB_VIEW_CHILD_INDEX);
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page-started and page-finished callbacks keep the gauge visible only while loading.
        // An error stops the gauge and shows the error child, which refresh later detects.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startLoadingAnimation(loadingView);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoadingAnimation(loadingView);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                stopLoadingAnimation(loadingView);
                flipper.setDisplayedChild(ERROR_TEXT_CHILD_INDEX);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself and restarts the gauge.
                // This also covers a detached fragment, where getActivity is null and
                // startActivity cannot be used.
                if (getActivity() == null || mNavigableUriHelper.isNavigableUrl(url)) {
                    startLoadingAnimation(loadingView);
                    return false;
                } else {
                    // Any other link opens through ACTION_VIEW in another app, and true tells the
                    // WebView not to load it.
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                    return true;
                }
            }
        });

        // The internal URL carries inapp=1. Selecting child 0 afterwards replaces an error screen
        // left by an earlier attempt.
        webView.loadUrl(mUrlBuilder.getInternalUrl(url));
        flipper.setDisplayedChild(WEB_VIEW_CHILD_INDEX);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // see onStart, both basically do same thing
            refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        refresh();
    }

    /*
    Causes the view to refresh itself if it is in an error state. This prevents your getting stuck
    on a white screen if your network connection drops or the server is down. The view will
    be updated each time you return to the view
     */
    private void refresh() {
        View view = getView();
        if (view == null) {
            // If this has been called on onHiddenChanged, it is possible that the view has
            // not been created yet.
            return;
        }

        ViewFlipper flipper = view.findViewById(R.id.mainContent);
        // A page that loaded, or is still loading, is left alone; only the error screen triggers a
        // full reload with the original page argument.
        if (flipper.getDisplayedChild() == ERROR_TEXT_CHILD_INDEX) {
            LoadingGaugeView loadingView = view.findViewById(R.id.loading_webview);
            loadUrlIntoWebView(flipper, getUrlString(getArguments()), loadingView);
        }
    }

    private void startLoadingAnimation(LoadingGaugeView loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation();
    }

    private void stopLoadingAnimation(LoadingGaugeView loadingView) {
        loadingView.stopAnimation();
        loadingView.setVisibility(View.GONE);
    }

    @VisibleForTesting
    public static class Injector {

        /**
         * A static, package-visible and non-final field, so it can be replaced. The default finds
         * a WebViewSubComponentProvider up the context chain, creates a subcomponent for this
         * fragment, keeps it in mComponent and injects the fields. It returns null only to satisfy
         * the Void return type.
         */
        static Function1<WebViewContainerFragment, Void> sInject =
                fragment -> {
                    fragment.mComponent = FindInContextChain.findContextWith(fragment.requireContext(), WebViewSubComponent.WebViewSubComponentProvider.class)
                            .createWebViewSubComponent(fragment);
                    fragment.mComponent.inject(fragment);
                    return null;
                };

        static void inject(WebViewContainerFragment fragment) {
            sInject.invoke(fragment);
        }
    }

    @VisibleForTesting
    public static class WebViewUrlBuilder {
        /**
         * Query parameter names appended by getUrl, in the order listed there.
         */
        private static final String PARAM_APPVER = "appver";
        private static final String PARAM_INAPP = "inapp";
        private static final String PARAM_CARRIER = "carrier";
        private static final String PARAM_LAT = "lat";
        private static final String PARAM_LON = "lon";
        private static final String PARAM_MODEL = "model";
        private static final String PARAM_NETWORK = "network";
        private static final String PARAM_OSVER = "osver";
        private static final String PARAM_DEVICEID = "device_id";

        private final Context mContext;
        private final CurrentLocationManager mCurrentLocationManager;
        private final LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;
        private final LegacyNetworkDataSource mLegacyNetworkDataSource;
        /**
         * Values from the latest getUrl call. A null value becomes an empty parameter rather than
         * being dropped.
         */
        private String mParamVersion;
        private String mParamCarrier;
        private String mParamLat;
        private String mParamLon;
        private String mParamModel;
        private String mParamNetworkType;
        private String mParamOsVersion;
        private String mParamDeviceId;

        public WebViewUrlBuilder(
                Context context,
                CurrentLocationManager currentLocationManager,
                LegacyDeviceIdDataSource legacyDeviceIdDataSource,
                LegacyNetworkDataSource legacyNetworkDataSource) {
            mContext = context;
            mCurrentLocationManager = currentLocationManager;
            mLegacyDeviceIdDataSource = legacyDeviceIdDataSource;
            mLegacyNetworkDataSource = legacyNetworkDataSource;
        }

        private void addEmptyIfNull(Uri.Builder builder, String key, String value) {
            // Keeps every key in the URL even when its source had no value, so a null carrier
            // yields carrier= with an empty value.
            builder.appendQueryParameter(key, value != null ? value : "");
        }

        private void buildCarrier() {
            TelephonyManager mgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // With no telephony service the carrier stays null and is sent empty.
            if (mgr == null) {
                return;
            }

            mParamCarrier = mgr.getNetworkOperatorName();
        }

        private void buildDeviceId() {
            mParamDeviceId = mLegacyDeviceIdDataSource.getDeviceId();
        }

        private void buildLatLon() {
            Location location = mCurrentLocationManager.getLocation();

            // When no location is known, lat and lon stay null after reset and are sent as empty
            // values.
            if (location == null) {
                return;
            }

            mParamLat = SpeedTestDB.getGeoFormat().format(location.getLatitude());
            mParamLon = SpeedTestDB.getGeoFormat().format(location.getLongitude());
        }

        private void buildModel() {
            mParamModel = android.os.Build.MODEL;
        }

        private void buildNetworkType() {
            // The network type is an int sent in decimal, so a type of 3 becomes "3".
            mParamNetworkType = Integer.toString(mLegacyNetworkDataSource.getDranenorNetworkType());
        }

        private void buildOsVersion() {
            // The SDK level is sent as a number, so API level 33 is sent as "33".
            mParamOsVersion = Integer.toString(android.os.Build.VERSION.SDK_INT);
        }

        private void buildVersionCode() {
            final AppVersionManager mgr = new AppVersionManager(mContext);
            mParamVersion = mgr.getAppVersionExtended().getVersion();
        }

        /**
         * A page with no query, loaded as internal, becomes
         * page?inapp=1&appver=…&carrier=…&lat=…&lon=…&model=…&network=…&osver=…&device_id=…,
         * followed by whatever DisplayInfoParams adds. Uri.Builder encodes each value.
         */
        private String getUrl(String page, boolean external) {
            // Clearing first keeps a value from an earlier call, such as a location found last
            // time but not now, out of this URL.
            reset();

            buildVersionCode();
            buildCarrier();
            buildLatLon();
            buildModel();
            buildNetworkType();
            buildOsVersion();
            buildDeviceId();

            Uri.Builder builder = Uri.parse(page).buildUpon();

            addEmptyIfNull(builder, PARAM_INAPP, external ? "0" : "1");
            addEmptyIfNull(builder, PARAM_APPVER, mParamVersion);
            addEmptyIfNull(builder, PARAM_CARRIER, mParamCarrier);
            addEmptyIfNull(builder, PARAM_LAT, mParamLat);
            addEmptyIfNull(builder, PARAM_LON, mParamLon);
            addEmptyIfNull(builder, PARAM_MODEL, mParamModel);
            addEmptyIfNull(builder, PARAM_NETWORK, mParamNetworkType);
            addEmptyIfNull(builder, PARAM_OSVER, mParamOsVersion);
            addEmptyIfNull(builder, PARAM_DEVICEID, mParamDeviceId);

            new DisplayInfoParams(mContext).addDisplayInfo(builder);

            return builder.build().toString();
        }

        private void reset() {
            mParamCarrier = null;
            mParamVersion = null;
            mParamLat = null;
            mParamLon = null;
            mParamModel = null;
            mParamNetworkType = null;
            mParamOsVersion = null;
        }

        public String getExternalUrl(String page) {
            return getUrl(page, true);
        }

        public String getInternalUrl(String page) {
            return getUrl(page, false);
        }
    }

    /**
     * A transparent WebView, set in every constructor, that also handles the back key.
     */
    public static class O2WebView extends WebView {
        public O2WebView(Context context) {
            super(context);
            setBackgroundColor(0);
        }

        public O2WebView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(0);
        }

        public O2WebView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setBackgroundColor(0);
        }

        private boolean isBackEvent(int keyCode, KeyEvent event) {
            return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only a back key-down with history to return to is consumed. Otherwise the default
            // handling runs, so back reaches the activity once the history is used up.
            if (isBackEvent(keyCode, event) && canGoBack()) {
                goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

    }

}
