/*
 * Contract for the component that tracks the current ISP: a start and stop lifecycle, a display
 * name, and an Observable of change events. ChangeEvent instances come only from two factories.
 * forConnection sets the connection flag to true with the given name and network info.
 * forDisconnection uses an empty name, O2NetworkInfo.UNKNOWN and false.
 */
package com.dranenor.mobile4.app.data.network;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.speedtestengine.reporting.IspInfo;

import io.reactivex.Observable;

public interface IspManager extends IspInfo.Provider {

    /**
     * The name of the current isp for display
     */
    String getIspName();

    void start();

    void stop();

    /**
     * Observable for the isp name changing
     */
    Observable<ChangeEvent> getStateChangeObservable();

    abstract class ChangeEvent {

        /**
         * Both factories go through this method to the generated constructor, which rejects a null
         * name or null network info. So forConnection(null, info) throws a NullPointerException.
         */
        private static ChangeEvent create(
                String newIspName,
                O2NetworkInfo networkInfo,
                boolean connection) {
            return new AutoValue_IspManager_ChangeEvent(newIspName, networkInfo, connection);
        }

        public abstract O2NetworkInfo getNetworkInfo();

        public abstract String getNewIspName();

        public abstract boolean isConnection();

        public static ChangeEvent forConnection(String newIsp, O2NetworkInfo networkInfo) {
            return create(newIsp, networkInfo, true);
        }

        public static ChangeEvent forDisconnection() {
            return create("", O2NetworkInfo.UNKNOWN, false);
        }

        /**
         * Derived from the single stored flag, so connection and disconnection are always
         * opposites.
         */
        public boolean isDisconnection() {
            return !isConnection();
        }
    }
}
