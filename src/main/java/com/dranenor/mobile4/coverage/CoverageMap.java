/*
 * Sets up a Mapbox map for coverage display and tears it down again. init fetches the map
 * asynchronously, installs an HTTP client that adds an authorization header, and loads the style.
 * Once the style loads, it localizes the labels and builds the event adapter, camera handler,
 * renderer and carrier data source, registering them with the adapter. terminate sets a flag that
 * the pending callbacks check, unhooks the adapter and stops the state tracker.
 */
package com.dranenor.mobile4.coverage;

import android.content.Context;
import android.graphics.RectF;
import android.location.Location;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.module.http.HttpRequestUtil;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.dranenor.speedtest.consumermapssdk.core.CoverageConfig;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import okhttp3.OkHttpClient;

import org.syrario.android.speedtest.R;

/**
 * Encapsulates the coverage map's functionality.
 */
@MainThread
public class CoverageMap {


    /**
     * Passed to the events adapter as its delay in milliseconds.
     */
    private static final long MAP_EVENT_DELAY_MS = 600;
    private static final String AUTH_HEADER_KEY = "Authorization";
    /**
     * Appended to the carriers path so the carriers URL ends with the configured limit, e.g. a
     * limit of 50 gives a URL ending in ?limit=50.
     */
    private static final String CARRIERS_LIMIT_QUERY_STRING = "?limit=";

    @Nullable
    private MapBoxEventsAdapter mMapEventSubscriber;

    @Nullable
    private MapCameraHandler mMapCameraHandler;

    /**
     * Created eagerly rather than in init, so getStateChanges works before the map is ready;
     * terminate sets it to null, after which getStateChanges throws.
     */
    @Nullable
    private CoverageMapStateTracker mCoverageMapStateTracker = new CoverageMapStateTracker();

    @Nullable
    private MapView mMapView;

    @NonNull
    private UserCoverageCarrierProvider mUserCoverageCarrierProvider;

    /**
     * Checked in both asynchronous callbacks of initializeMapBoxInstance, because the map or its
     * style may arrive after terminate has run.
     */
    private boolean mIsTerminated = false;

    public CoverageMap(@NonNull UserCoverageCarrierProvider userCoverageCarrierProvider) {
        mUserCoverageCarrierProvider = userCoverageCarrierProvider;
    }

    private static void addHttpHeaders(String authValue) {

        // The network interceptor rebuilds each outgoing request with an Authorization header of
        // Basic plus the given value, and setOkHttpClient makes the Mapbox SDK send its HTTP
        // requests through this client.
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder().addHeader(AUTH_HEADER_KEY, createAuthValue(authValue)).build())).build();
        HttpRequestUtil.setOkHttpClient(client);
    }

    private void createAndInitializeDependencies(Context context, MapboxMap map, MapView view,
                                                 CoverageMapInitParam param) {

        mMapEventSubscriber = new MapBoxEventsAdapter(MAP_EVENT_DELAY_MS, map, context);
        mMapEventSubscriber.addCallbacks(view);

        Location netTestLocation = param.getLastKnownLocation();
        Location currentLocation = param.getUserCurrentLocation();
        mMapCameraHandler = MapCameraHandler.Companion.newInstance(map, view, netTestLocation,
                currentLocation, context);

        // The tile and carrier addresses are the maps SDK's; the engine's config in param holds none.
        final CoverageConfig config = new CoverageConfig();
        final String eventPath = config.getTileMapHostUrl() + config.getCoverageJsonPath();

        MapRenderer renderer = MapRenderer.newInstance(param.getTileColors(), eventPath);
        // The query rectangle is taken from the view's bounds once, when the style has loaded, and
        // the carrier data source queries rendered features inside it.
        RectF viewPort = new RectF(view.getLeft(),
                view.getTop(), view.getRight(), view.getBottom());

        CarrierDataSource carrierDataSource = CarrierDataSource.newInstance(viewPort, getCarriersUrl(config), mUserCoverageCarrierProvider);

        // The tracker is null only after terminate, in which case none of the components are
        // registered as listeners.
        if (mCoverageMapStateTracker != null) {

            mCoverageMapStateTracker.observeCarrierUpdates(carrierDataSource.visibleCarriers());

            // Add the objects to the event subscriber
            mMapEventSubscriber.addListener(mCoverageMapStateTracker);
            mMapEventSubscriber.addListener(mMapCameraHandler);
            mMapEventSubscriber.addListener(renderer);
            mMapEventSubscriber.addListener(carrierDataSource);
        }
    }

    private static String createAuthValue(String value) {
        return ("Basic " + value);
    }

    private void enableLocalization(@NonNull MapView mapView, @NonNull MapboxMap mapboxMap, @NonNull Style style) {
        try {
            new LocalizationPlugin(mapView, mapboxMap, style)
                    .matchMapLanguageWithDeviceDefault();
        } catch (Exception e) {
            O2DevMetrics.alarm(e);
        }
    }

    private String getCarriersUrl(CoverageConfig coverageConfig) {
        return coverageConfig.getTileMapHostUrl() + coverageConfig.getCarriersPath()
                + CARRIERS_LIMIT_QUERY_STRING + coverageConfig.getCarriersCountLimit();
    }

    private void initializeMapBoxInstance(final Context context, final MapView mapView,
                                          final CoverageMapInitParam param) {
        mapView.getMapAsync((MapboxMap mapboxMap) -> {
            // Returns without touching any state if terminate ran while the map was being fetched.
            if (mIsTerminated) {
                return;
            }
            mMapView = mapView;
            // Installed before setStyle so the style request itself already goes through the
            // authorizing client.
            addHttpHeaders(context.getString(R.string.mb_auth_head));
            mapboxMap.setStyle(new Style.Builder().fromUri(param.getStyleUri()),
                    style -> {
                        if (mIsTerminated) {
                            return;
                        }
                        // Set components required for tracking
                        enableLocalization(mapView, mapboxMap, style);
                        // Dependencies are built only after the style has loaded, because the
                        // carrier data source adds and queries a source and layer on that style.
                        createAndInitializeDependencies(context, mapboxMap, mapView, param);
                    });
        });
    }


    @Nullable
    public Location getCurrentMapLocation() {
        // Null until the camera handler exists, after terminate, or while the handler has no
        // camera position.
        if (mMapCameraHandler != null && mMapCameraHandler.getCameraPosition() != null) {
            CameraPosition position = mMapCameraHandler.getCameraPosition();
            Location location = new Location("");
            location.setLatitude(position.target.getLatitude());
            location.setLongitude(position.target.getLongitude());
            location.setAltitude(position.target.getAltitude());
            return location;
        }
        return null;
    }

    public Observable<CoverageMapState> getStateChanges() {
        if (mCoverageMapStateTracker == null) {
            // Call is being made on Terminated object
            throw new IllegalStateException("Attempt to use Coverage Map when terminated");
        }

        return mCoverageMapStateTracker.getStateChanges();
    }

    public void init(@NonNull Context context,
                     @NonNull MapView mapView,
                     @NonNull CoverageMapInitParam param) {

        // Initialize the MapBox instance
        initializeMapBoxInstance(context, mapView, param);
    }

    /**
     * The flag is set first so pending map and style callbacks bail out; callbacks can only be
     * removed while the view is still held, and a second call finds every field null and does
     * nothing.
     */
    public void terminate() {
        mIsTerminated = true;
        if (mMapView != null && mMapEventSubscriber != null) {
            mMapEventSubscriber.removeCallbacks(mMapView);
            mMapView = null;
            mMapCameraHandler = null;
        }
        if (mMapEventSubscriber != null) {
            mMapEventSubscriber.clearEventListeners();
            mMapEventSubscriber = null;
        }

        if (mCoverageMapStateTracker != null) {

            mCoverageMapStateTracker.stopObservingUpdates();
            mCoverageMapStateTracker = null;
        }
    }

    /**
     * Dropped silently before the style has loaded or after terminate, since the adapter exists
     * only in between.
     */
    public void updateSelectedCarrier(@NonNull CoverageCarrier selectedCarrier, @NonNull TechType techType) {
        // Set the selected carrier and trigger a map update
        if (mMapEventSubscriber != null && !mIsTerminated) {
            mMapEventSubscriber.setCurrentCarrier(selectedCarrier, techType);
        }
    }
}
