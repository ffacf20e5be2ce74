package com.dranenor.mobile4.coverage;

import android.graphics.RectF;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.VectorSource;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Class serves as the data source provider of carriers. Carriers will be fetched from the Map Box
 * fill layer based on the current viewport coordinates.
 */

@MainThread
public class CarrierDataSource implements MapBoxChangeEvents {


    private static final String TAG = CarrierDataSource.class.getName();

    /**
     * Holds no value until the first carriers source load. After that it replays the latest
     * carrier list to each new subscriber.
     */
    private final BehaviorSubject<Collection<CoverageCarrier>> mVisibleCarriers;
    private final RectF mQueryViewPort;
    private final @NonNull String mCarriersSourceUrl;
    private final @NonNull UserCoverageCarrierProvider mUserCoverageCarrierProvider;

    public CarrierDataSource(@NonNull RectF viewPort,
                              @NonNull String carriersUrl,
                              @NonNull UserCoverageCarrierProvider provider) {
        mVisibleCarriers = BehaviorSubject.create();
        mQueryViewPort = viewPort;
        mCarriersSourceUrl = carriersUrl;
        mUserCoverageCarrierProvider = provider;
    }

    /**
     * Compares carrier ids only. A size difference counts as a change; otherwise every id in first
     * must appear in second. A change in test counts alone never counts as new carriers.
     */
    private boolean areNewCarriersAvailable(@NonNull  Collection<CoverageCarrier> first, @NonNull Collection<CoverageCarrier> second) {

        int firstSize = first.size();
        int secondSize = second.size();

        if (secondSize != firstSize) {
            // There are changes based on size
            return true;
        }

        // Compare each one, if contents are different there are new carriers
        for (CoverageCarrier firstCarrier : first) {
            boolean contains = false;
            for (CoverageCarrier secondCarrier : second) {
                if (secondCarrier.getCarrierId() == firstCarrier.getCarrierId()) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    private Collection<CoverageCarrier> getCarriersInFeatures(List<Feature> features, List<CoverageCarrier> userCarriers) {

        // A null or empty query yields an empty list. The parse path, by contrast, always includes
        // the user carriers.
        if (features == null || features.isEmpty()) {
            return new LinkedList<>();
        }

        // Gather the carrier properties from the view port and provide a carrier list
        String[] carrierProperties = new String[features.size()];
        for (int i = 0; i < features.size(); i++) {
            carrierProperties[i] = features.get(i).getStringProperty("carriers");
        }

        return JSONMapUtil.parseCoverageCarriers(carrierProperties, userCarriers);
    }

    public static CarrierDataSource newInstance(@NonNull RectF viewPort, @NonNull String carriersUrl,
                                                @NonNull UserCoverageCarrierProvider provider) {
        return new CarrierDataSource(viewPort, carriersUrl, provider);
    }

    @Override
    public void onFrameFullyRendered(@NonNull MapboxMap mapboxMap) {

        // Add the carrier fill layer and source used to fetch the viewable carriers
        mapboxMap.getStyle(style -> {
            // The source is added only once per style, so later frames skip this block and the
            // layer is also created only once.
            if (style.getSource("carriers") == null) {
                // It will be null the first time on map view
                style.addSource(new VectorSource("carriers", mCarriersSourceUrl));

                if (style.getLayer("carriers-fill-layer") != null) {
                    style.removeSource("carriers-fill-layer");
                }

                // Create the FillLayer
                FillLayer carriersFillLayer = new FillLayer("carriers-fill-layer", "carriers");
                carriersFillLayer.setSourceLayer("carriers");
                // Fully transparent, so the layer draws nothing. It exists so
                // queryRenderedFeatures can read carrier properties inside the view port.
                carriersFillLayer.setProperties(
                        PropertyFactory.fillOpacity(0.0f)
                );
                style.addLayer(carriersFillLayer);
            }
        });
    }

    @Override
    public void onMapMoved(@NonNull MapboxMap mapboxMap) {

        mapboxMap.getStyle(style -> {
            // Check for the source and layer
            if ((style.getSource("carriers") == null) || (style.getLayer("carriers-fill-layer") == null)) {
                return;
            }

            // See if carriers have been set previously, if not then ignore
            Collection<CoverageCarrier> currentCarriers = mVisibleCarriers.getValue();
            // Map movement only emits after onMapViewSourceLoaded has published a first list.
            if (currentCarriers == null) {
                // No carriers have been set therefore ignore the event
                return;
            }
            // Query the new carriers
            List<Feature> features = mapboxMap.queryRenderedFeatures(mQueryViewPort, "carriers-fill-layer");
            Collection<CoverageCarrier> newCarriers = getCarriersInFeatures(features, (mUserCoverageCarrierProvider.getUserCarriers()));
            // Emits only when the set of ids changes, so identical lists are not pushed on every
            // move.
            if (areNewCarriersAvailable(currentCarriers, newCarriers)) {
                Timber.tag(TAG).d("onMapMoved - New carriers detected: %s", newCarriers.size());
                mVisibleCarriers.onNext(newCarriers);
            }
        });
    }

    @Override
    public void onMapViewSourceLoaded(MapboxMap mapboxMap, @Nullable String sourceId) {

        mapboxMap.getStyle(style -> {
            // Event is only concerned with carrier updates
            if (!"carriers".equals(sourceId)) {
                return;
            }
            // Check for the source and layer
            if ((style.getSource("carriers") == null) || (style.getLayer("carriers-fill-layer") == null)) {
                return;
            }

            List<Feature> features = mapboxMap.queryRenderedFeatures(mQueryViewPort, "carriers-fill-layer");
            Timber.tag(TAG).d("onMapViewSourceLoaded - number of features found: %s",features.size());
            // Unlike onMapMoved, this always emits, even when the carriers are unchanged.
            mVisibleCarriers.onNext(getCarriersInFeatures(features, mUserCoverageCarrierProvider.getUserCarriers()));
        });
    }

    // Custom Observable that can be used to detect carrier changes in the viewable capability
    Observable<Collection<CoverageCarrier>> visibleCarriers() {
        return mVisibleCarriers;
    }

    @Override
    public void onMapLoaded(@NonNull MapboxMap mapboxMap) {
    }

    @Override
    public void onMapViewCarrierSelectionChanged(@NonNull MapboxMap mapboxMap, @NonNull CoverageCarrier carrier, @NonNull TechType tech) {
    }

}
