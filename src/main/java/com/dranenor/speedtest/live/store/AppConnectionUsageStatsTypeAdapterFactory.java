/*
 * Supplies Gson with a hand-written reader for AppConnectionUsageStats. The adapter creates an
 * empty record and passes two field handlers to the shared base-class read. One handler takes the
 * string fields app and connection; the other takes the numeric te and ts and the nested rx and tx
 * values, where only the size entry is kept. Each handler returns true when it consumed a field,
 * and false for an unknown name or an IOException.
 */
package com.dranenor.speedtest.live.store;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class AppConnectionUsageStatsTypeAdapterFactory implements TypeAdapterFactory {
    private static class AppConnectionUsageStatsAdapter extends AppConnectionTypeAdapterBase<AppConnectionUsageStats> {
        private void readRxValues(JsonReader jsonReader, AppConnectionUsageStats stats) throws IOException {
            // Within the rx value only an entry named size is taken, as a long into rxSize; any
            // other name returns false to readValues.
            readValues(jsonReader, fieldName -> {
                if ("size".equals(fieldName)) {
                    stats.rxSize = jsonReader.nextLong();
                    return true;
                }
                return false;
            });
        }

        private void readTxValues(JsonReader jsonReader, AppConnectionUsageStats stats) throws IOException {
            readValues(jsonReader, fieldName -> {
                if ("size".equals(fieldName)) {
                    stats.txSize = jsonReader.nextLong();
                    return true;
                }
                return false;
            });
        }

        @Override
        public AppConnectionUsageStats read(JsonReader jsonReader) throws IOException {
            AppConnectionUsageStats stats = new AppConnectionUsageStats();
            super.read(jsonReader,
                    (fieldName, reader) -> {
                        // An IOException here is reported as false, the same answer as for an
                        // unrecognized name, rather than propagated.
                        try {
                            if ("app".equals(fieldName)) {
                                stats.app = reader.nextString();
                            } else if ("connection".equals(fieldName)) {
                                stats.connection = reader.nextString();
                            } else {
                                return false;
                            }
                        } catch (IOException e) {
                            return false;
                        }
                        return true;
                    },
                    (fieldName, reader) -> {
                        try {
                            if ("rx".equals (fieldName)) {
                                readRxValues(jsonReader, stats);
                            } else if ("tx".equals(fieldName)) {
                                readTxValues(jsonReader, stats);
                            } else if ("te".equals(fieldName)) {
                                // te and ts are read as longs; the DAO queries treat them as epoch
                                // milliseconds.
                                stats.te = jsonReader.nextLong();
                            } else if ("ts".equals(fieldName)) {
                                stats.ts = jsonReader.nextLong();
                            } else {
                                return false;
                            }
                        } catch (IOException e) {
                            return false;
                        }
                        return true;
                    });

            return stats;
        }
    }

    @Override
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only an exact AppConnectionUsageStats match gets this adapter, because != compares
        // classes and so excludes subclasses. Returning null lets Gson ask its other factories,
        // and this check is what makes the unchecked cast below hold.
        Class<? super T> rawType = type.getRawType();
        if (rawType != AppConnectionUsageStats.class) {
            return null;
        }

        return (TypeAdapter<T>) new AppConnectionUsageStatsAdapter();
    }
}
