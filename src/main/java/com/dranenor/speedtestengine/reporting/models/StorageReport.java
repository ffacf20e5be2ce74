/*
 * Collects storage facts for the data directory, the filesystem root and, when mounted, the
 * primary external storage. Factory.create builds the data, root and external points in that
 * order. Each point gets a uuid where the platform allows it and total bytes from StatFs; failures
 * are logged through O2DevMetrics and turned into null or -1 instead of exceptions.
 * StoragePointProperties gives both point builders a common uuid and totalBytes interface, so one
 * helper can fill either.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.tools.logging.O2DevMetrics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

@AutoValue
abstract public class StorageReport extends AutoValueToJSONObject {

    static public Builder builder() {
        return new $AutoValue_StorageReport.Builder();
    }

    static public TypeAdapter<StorageReport> typeAdapter(Gson gson) {
        return new AutoValue_StorageReport.GsonTypeAdapter(gson);
    }

    public abstract StoragePoint data();

    public abstract StoragePoint root();

    public abstract ExternalStoragePoint external();

    public static class Factory {

        private final Context mContext;

        public Factory(Context context) {
            mContext = context;
        }

        private StorageManager getStorageManager() {
            return (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        }

        /**
         * Any failure, including a null file, is caught here: it is reported with the path's
         * exists, canRead and canWrite flags when a file is present, and totalBytes is set to -1
         * so the point still builds.
         */
        private void setTotalTypes(StoragePointProperties.Builder storagePoint, File file) {
            try {
                StatFs stat = new StatFs(file.getAbsolutePath());
                storagePoint.totalBytes(stat.getTotalBytes());
            } catch (Exception e) {
                String detail = "";
                // The null check matters because a null file reaches this catch block through the
                // NullPointerException from getAbsolutePath.
                if (file != null) {
                    detail += "; exists = " + file.exists();
                    detail += "; canRead = " + file.canRead();
                    detail += "; canWrite = " + file.canWrite();
                }
                O2DevMetrics.alarm(new Exception("Cannot get stats of path: " + file + detail, e));
                storagePoint.totalBytes(-1L);
            }

        }

        /**
         * The lookup runs only on SDK levels strictly above O, so O itself and older levels return
         * null.
         */
        private String getUuidForPath(File file) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                try {
                    return getStorageManager().getUuidForPath(file).toString();
                } catch (IOException ex) {
                    // Silently swallow this exception
                } catch (RuntimeException ex) {
                    // The id may still be recoverable from the exception's message
                    return parseRuntimeExceptionForId(ex);
                }
            }
            return null;
        }

        /**
         * Expects a RuntimeException caused by an InvocationTargetException, which is in turn
         * caused by an IllegalArgumentException whose message starts with the prefix; any other
         * shape returns null. The exception is reported first in every case.
         */
        static String parseRuntimeExceptionForId(RuntimeException e) {
            O2DevMetrics.alarm(e);
            Throwable codeExcp = e.getCause();
            if (!(codeExcp instanceof InvocationTargetException)) {
                return null;
            }

            codeExcp = codeExcp.getCause();
            if (!(codeExcp instanceof IllegalArgumentException)) {
                return null;
            }

            String errorMsg = codeExcp.getMessage();
            String prefix = "Invalid UUID string: ";

            // At least 30 characters are needed for the fixed slice from index 21 to 30 that
            // follows. A message made of the prefix followed by 'ABCD-1234' is exactly 30
            // characters long and yields 'ABCD-1234', while a longer tail is cut to its first nine
            // characters; shorter or non-matching messages give null.
            if (errorMsg == null || !errorMsg.startsWith(prefix) || errorMsg.length() < 30) {
                return null;
            }

            // prefix.length == 21
            return errorMsg.substring(21, 30);
        }

        /**
         * Both mounted and mounted read-only count as available; a failure reading the state is
         * reported and treated as unavailable.
         */
        private boolean isExternalStorageAvailable() {
            try {
                String state = Environment.getExternalStorageState();
                return Environment.MEDIA_MOUNTED.equals(state)
                        || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
            } catch (Exception e) {
                O2DevMetrics.alarm(e);
                return false;
            }
        }

        private StoragePoint createRootReport() {
            // No uuid is requested for the root, only total bytes.
            File rootPath = new File("/");
            StoragePoint.Builder builder = StoragePoint.builder();
            setTotalTypes(builder, rootPath);
            return builder.build();
        }

        private StoragePoint createDataReport() {
            File dataDirectory = Environment.getDataDirectory();
            StoragePoint.Builder builder = StoragePoint.builder();
            builder.uuid(getUuidForPath(dataDirectory));
            setTotalTypes(builder, dataDirectory);
            return builder.build();
        }

        private ExternalStoragePoint createExternalReport() {
            // When storage is not available, the whole external entry is null rather than a point
            // with empty fields.
            if (!isExternalStorageAvailable()) {
                return null;
            }
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            ExternalStoragePoint.Builder builder = ExternalStoragePoint.builder();
            builder.uuid(getUuidForPath(externalStorageDirectory));
            setTotalTypes(builder, externalStorageDirectory);
            builder.isEmulated(Environment.isExternalStorageEmulated());
            builder.isRemovable(Environment.isExternalStorageRemovable());
            return builder.build();
        }

        /**
         * Argument order fixes the collection order as data, root, external; total-bytes failures
         * are absorbed per point by setTotalTypes.
         */
        public StorageReport create() {
            return StorageReport.builder()
                    .data(createDataReport())
                    .root(createRootReport())
                    .external(createExternalReport())
                    .build();
        }
    }

    @AutoValue.Builder
    public static abstract class Builder {
        abstract public Builder data(StoragePoint data);

        abstract public Builder root(StoragePoint root);

        abstract public Builder external(ExternalStoragePoint external);

        abstract public StorageReport build();
    }

    public interface StoragePointProperties {

        /**
         * Self-typed generic, so uuid and totalBytes return the concrete builder and chaining
         * keeps working on either point builder.
         */
        interface Builder<B extends Builder> {
            B uuid(String uuid);

            /**
             * Boxed Long; the factory writes -1 when StatFs fails.
             */
            B totalBytes(Long totalBytes);
        }

        String uuid();

        Long totalBytes();
    }

    /**
     * Storage point with only the shared uuid and totalBytes properties, used for the data and
     * root entries.
     */
    @AutoValue
    public static abstract class StoragePoint extends AutoValueToJSONObject
            implements StoragePointProperties {

        static public Builder builder() {
            return new $AutoValue_StorageReport_StoragePoint.Builder();
        }

        static public TypeAdapter<StoragePoint> typeAdapter(Gson gson) {
            return new AutoValue_StorageReport_StoragePoint.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public static abstract class Builder implements StoragePointProperties.Builder<Builder> {

            abstract public StoragePoint build();
        }
    }

    /**
     * External variant that adds whether the storage is emulated and removable.
     */
    @AutoValue
    public static abstract class ExternalStoragePoint extends AutoValueToJSONObject
            implements StoragePointProperties {

        static public Builder builder() {
            return new $AutoValue_StorageReport_ExternalStoragePoint.Builder();
        }

        static public TypeAdapter<ExternalStoragePoint> typeAdapter(Gson gson) {
            return new AutoValue_StorageReport_ExternalStoragePoint.GsonTypeAdapter(gson);
        }

        public abstract boolean isEmulated();

        public abstract boolean isRemovable();

        @AutoValue.Builder
        public static abstract class Builder implements StoragePointProperties.Builder<Builder> {

            abstract public ExternalStoragePoint build();

            abstract public Builder isEmulated(boolean isEmulated);

            abstract public Builder isRemovable(boolean isRemovable);
        }
    }
}
