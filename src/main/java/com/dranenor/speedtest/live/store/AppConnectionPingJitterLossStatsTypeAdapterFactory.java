/*
 * Gson adapter that turns one JSON report object into an AppConnectionPingJitterLossStats; writing
 * is not supported. Parsing goes through the base class: top-level names reach the first lambda,
 * and names inside the first element of the samples array reach the second, which reads the nested
 * tcp and tx objects with readValues. Each read creates a fresh stats object, so nothing is
 * carried over between reads.
 */
package com.dranenor.speedtest.live.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class AppConnectionPingJitterLossStatsTypeAdapterFactory implements TypeAdapterFactory {

    private static class AppConnectionPingJitterLossStatsTypeAdapter
            extends AppConnectionTypeAdapterBase<AppConnectionPingJitterLossStats> {

        /**
         * Reads the nested tcp object: lost goes to tcpLost, while rtt and rttvar are read as
         * doubles and narrowed to float; any other name returns false so readValues skips its
         * value.
         */
        private void readTcpValues(JsonReader jr, AppConnectionPingJitterLossStats stats) throws IOException {
            readValues(jr, s -> {
                if ("lost".equals(s)) {
                    stats.tcpLost = jr.nextLong();
                } else if ("rtt".equals(s)) {
                    stats.tcpRtt = (float) jr.nextDouble();
                } else if ("rttvar".equals(s)) {
                    stats.tcpRttvar = (float) jr.nextDouble();
                } else {
                    return false;
                }
                return true;
            });
        }

        /**
         * Only cnt is taken from the nested tx object, into txCnt; every other name is skipped.
         */
        private void readTxValues(JsonReader jr, AppConnectionPingJitterLossStats stats) throws IOException {
            readValues(jr, s -> {
                if ("cnt".equals(s)) {
                    stats.txCnt = jr.nextLong();
                } else {
                    return false;
                }
                return true;
            });
        }

        @Override
        public AppConnectionPingJitterLossStats read(JsonReader jr) throws IOException {
            AppConnectionPingJitterLossStats stats = new AppConnectionPingJitterLossStats();
            // Top-level names: app, connection and proto fill the fields of the same name, while
            // id is stored in stream.
            super.read(jr, (s, jr2) -> {
                try {
                    if ("app".equals(s)) {
                        stats.app = jr2.nextString();
                    } else if ("connection".equals(s)) {
                        stats.connection = jr2.nextString();
                    } else if ("proto".equals(s)) {
                        stats.proto = jr2.nextString();
                    } else if ("id".equals(s)) {
                        stats.stream = jr2.nextString();
                    } else {
                        // Returning false makes the base reader skip the value, so unknown
                        // top-level fields do not break parsing.
                        return false;
                    }
                    return true;
                } catch (IOException e) { }
                return false;
            }, (s, jr2) -> {
                // Sample names: tcp and tx are nested objects handed to the helpers, and te and ts
                // are read as longs.
                try {
                    if ("tcp".equals(s)) {
                        readTcpValues(jr, stats);
                    } else if ("tx".equals(s)) {
                        readTxValues(jr, stats);
                    } else if ("te".equals(s)) {
                        stats.te = jr.nextLong();
                    } else if ("ts".equals(s)) {
                        stats.ts = jr.nextLong();
                    } else {
                        return false;
                    }
                    return true;
                } catch (IOException e) { }
                return false;
            });
            // Any field not present in the JSON is still null on the returned object.
            return stats;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Exact class comparison, so subclasses do not get this adapter; returning null lets Gson
        // try its other factories.
        return type.getRawType() == AppConnectionPingJitterLossStats.class
                ? (TypeAdapter<T>) new AppConnectionPingJitterLossStatsTypeAdapter()
                : null;
    }
}
