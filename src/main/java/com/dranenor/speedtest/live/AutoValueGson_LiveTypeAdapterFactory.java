/*
 * Gson TypeAdapterFactory that hands out the static typeAdapter of ten live config and report
 * types. create tests the requested raw type against each class in turn with isAssignableFrom, so
 * a subclass of one of them gets that class's adapter, and the first match wins. Any other type
 * yields null, which Gson reads as not handled before moving on to its next factory.
 */
package com.dranenor.speedtest.live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranenor.speedtest.live.config.Apps;
import com.dranenor.speedtest.live.config.Events;
import com.dranenor.speedtest.live.config.Filter;
import com.dranenor.speedtest.live.config.Hosts;
import com.dranenor.speedtest.live.config.LiveSDKParams;
import com.dranenor.speedtest.live.config.Networks;
import com.dranenor.speedtest.live.config.Perf;
import com.dranenor.speedtest.live.config.Sockets;
import com.dranenor.speedtest.live.config.Tracking;
import com.dranenor.speedtest.live.report.LiveReportModel;

@SuppressWarnings("Immutable")
final class AutoValueGson_LiveTypeAdapterFactory extends LiveTypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        // Only the raw class is tested; the token's generic arguments play no part in the choice.
        Class<? super T> rawType = type.getRawType();
        if (Apps.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Apps.typeAdapter(gson);
        }
        if (Events.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Events.typeAdapter(gson);
        }
        if (Filter.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Filter.typeAdapter(gson);
        }
        if (Hosts.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Hosts.typeAdapter(gson);
        }
        if (LiveReportModel.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LiveReportModel.typeAdapter(gson);
        }
        if (LiveSDKParams.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LiveSDKParams.typeAdapter(gson);
        }
        if (Networks.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Networks.typeAdapter(gson);
        }
        if (Perf.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Perf.typeAdapter(gson);
        }
        if (Sockets.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Sockets.typeAdapter(gson);
        }
        if (Tracking.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Tracking.typeAdapter(gson);
        }
        return null;
    }
}
