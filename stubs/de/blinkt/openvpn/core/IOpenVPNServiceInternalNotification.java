// Stand-in for the VPN SDK's IOpenVPNServiceInternalNotification AIDL interface in its ics-openvpn
// fork (a host-side VPN engine, no artifact): an in-process binder through which a connection
// hands the service the notification to show.
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNServiceInternalNotification extends IInterface {

    void setServiceNotification(int id, Notification notification) throws RemoteException;

    IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternalNotification {
        private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only binders of this process are known; any other gives null.
         */
        public static IOpenVPNServiceInternalNotification asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A generated AIDL Stub would wrap a remote binder in a proxy instead.
            return local instanceof IOpenVPNServiceInternalNotification ? (IOpenVPNServiceInternalNotification) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
