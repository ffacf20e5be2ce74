/*
 * Exposes the outcome of checking a Config: the configuration itself, server selection details,
 * the connection type, and the carrier and provider names, each read from native code through
 * CppProxy. The static validate method starts the check and returns nothing.
 * ConfigHandler.onConfigFetchFinished is the shown callback that carries a ValidatedConfig back to
 * the caller.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.dranenor.speedtest.sdk.model.ServerSelection;

import java.util.ArrayList;

public interface ValidatedConfig {
    /**
     * Nullable: a validated result may carry no configuration, so callers must test it before use.
     */
    @Nullable
    Config getConfiguration();

    @NonNull
    ArrayList<ServerSelection> getServerSelectionDetails();

    @NonNull
    ConnectionType getConnectionType();

    /**
     * The carrier name may be null while the provider name never is, so only the carrier name
     * needs a check.
     */
    @Nullable
    String getCarrierName();

    @NonNull
    String getISPName();

    final class CppProxy implements ValidatedConfig
    {

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        /**
         * Refuses a zero handle; otherwise stores it for every later native call.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Both arguments are nullable, and with no handler there is no shown way to receive the
         * result.
         */
        public static native void validate(@Nullable Config serverConfig, @Nullable ConfigHandler configCallbacks);

        @Override
        public Config getConfiguration()
        {
            return native_getConfiguration(this.nativeRef);
        }

        @Override
        public ArrayList<ServerSelection> getServerSelectionDetails()
        {
            return native_getServerSelectionDetails(this.nativeRef);
        }

        @Override
        public ConnectionType getConnectionType()
        {
            return native_getConnectionType(this.nativeRef);
        }

        @Override
        public String getCarrierName()
        {
            return native_getCarrierName(this.nativeRef);
        }

        @Override
        public String getISPName()
        {
            return native_getISPName(this.nativeRef);
        }

        private native void nativeDestroy(long _nativeRef);

        private native Config native_getConfiguration(long _nativeRef);

        private native ArrayList<ServerSelection> native_getServerSelectionDetails(long _nativeRef);

        private native ConnectionType native_getConnectionType(long _nativeRef);

        private native String native_getCarrierName(long _nativeRef);

        private native String native_getISPName(long _nativeRef);
    }
}
