/*
 * Draws the selected carrier's coverage on a Mapbox style as a MapBoxChangeEvents listener. A
 * carrier change replaces the selected-carrier vector source, whose URL is built from the base
 * URL, the carrier id and the tech type's metric name, together with a fill layer coloured by each
 * feature's tech_family. Every other event callback is empty. Style edits run inside
 * MapboxMap.getStyle, which calls back with the loaded style.
 */
package com.dranenor.mobile4.coverage;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.VectorSource;
import com.dranenor.mobile4.coverage.MapConstants.CarrierInfo;

@MainThread
public class MapRenderer implements  MapBoxChangeEvents {

    private final CoverageTileColors mCoverageTileColors;
    private final String mCarrierCoverageBaseUrl;

    public MapRenderer(@NonNull final CoverageTileColors coverageTileColors, @NonNull final String carrierBaseUrl) {
        mCoverageTileColors = coverageTileColors;
        mCarrierCoverageBaseUrl = carrierBaseUrl;
    }

    /**
     * Appends the query to the base, so the base must not already hold a query string; carrier 7
     * with metric m gives base?carrier_id=7&metric=m.
     */
    private String makeCarrierJsonUrl(String carrierId, @NonNull TechType techType) {
        return mCarrierCoverageBaseUrl + "?carrier_id=" + carrierId + "&metric=" + techType.getMetricName();
    }


    /**
     * Equivalent to calling the constructor.
     */
    @NonNull
    public static MapRenderer newInstance(@NonNull final CoverageTileColors coverageTileColors, @NonNull final String carrierCoverageUrl) {
        return new MapRenderer(coverageTileColors, carrierCoverageUrl);
    }

    /**
     * Both remove helpers check for null first, so on the first carrier selection, when neither
     * exists, they change nothing.
     */
    private void removeCarrierLayers(@NonNull Style loadedStyle) {
        final Layer layer = loadedStyle.getLayer(CarrierInfo.SELECTED_CARRIER_LAYER_ID);
        if (layer != null) {
            loadedStyle.removeLayer(layer);
        }
    }

    private void removeCarrierSources(@NonNull Style loadedStyle) {
        final Source source = loadedStyle.getSource(CarrierInfo.SELECTED_CARRIER_SOURCE_NAME);
        if (source != null) {
            loadedStyle.removeSource(source);
        }
    }

    /**
     * Takes the carrier info and builds a url for it. Then removes the previous carrier if it
     * exists and adds the new one.
     *
     * @param carrier   Carrier to be swapped on the map
     */
    @Override
    public void onMapViewCarrierSelectionChanged(@NonNull final MapboxMap map,
            @NonNull final CoverageCarrier carrier, @NonNull final TechType techType) {

        map.getStyle(loadedStyle -> {
            // The layer goes before its source, since the style will not drop a source while a
            // layer still uses it.
            removeCarrierLayers(loadedStyle);
            removeCarrierSources(loadedStyle);

            //Adds the new carrier url source
            String carrierUrl = makeCarrierJsonUrl(String.valueOf(carrier.getCarrierId()), techType);
            VectorSource carrierVectorSource = new VectorSource(CarrierInfo.SELECTED_CARRIER_SOURCE_NAME, carrierUrl);
            loadedStyle.addSource(carrierVectorSource);

            FillLayer fillLayer = new FillLayer(CarrierInfo.SELECTED_CARRIER_LAYER_ID, CarrierInfo.SELECTED_CARRIER_SOURCE_NAME);
            // The layer draws its features from the "measures" layer of the new vector tiles.
            fillLayer.setSourceLayer("measures");
            // Features whose tech_family is 5G, LTE, 3G or 2G take that colour at half opacity;
            // any other or missing value falls back to the no-coverage colour, and tile edges use
            // the divider colour.
            fillLayer.setProperties(
                    PropertyFactory.fillOpacity(0.5f),
                    PropertyFactory.fillColor(
                            Expression.switchCase(
                                    Expression.eq(Expression.get("tech_family"), "5G"), Expression.color(mCoverageTileColors.getFiveG()),
                                    Expression.eq(Expression.get("tech_family"), "LTE"), Expression.color(mCoverageTileColors.getLte()),
                                    Expression.eq(Expression.get("tech_family"), "3G"), Expression.color(mCoverageTileColors.getThreeG()),
                                    Expression.eq(Expression.get("tech_family"), "2G"), Expression.color(mCoverageTileColors.getTwoG()),
                                    Expression.color(mCoverageTileColors.getNoCoverage()))),
                    PropertyFactory.fillOutlineColor(mCoverageTileColors.getTilesDivider())
            );

            // Inserted below aeroway-polygon, so that layer and those above it draw over the
            // coverage fill.
            loadedStyle.addLayerBelow(fillLayer, "aeroway-polygon");
        });


    }

    /**
     * Nothing to do on frame, load, move or source events; only carrier changes alter the style.
     */
    @Override
    public void onFrameFullyRendered(@NonNull MapboxMap map) {

    }

    @Override
    public void onMapLoaded(@NonNull MapboxMap map) {
    }

    @Override
    public void onMapMoved(@NonNull MapboxMap map) {

    }

    @Override
    public void onMapViewSourceLoaded(@NonNull MapboxMap map, @Nullable String sourceId) {

    }

}
