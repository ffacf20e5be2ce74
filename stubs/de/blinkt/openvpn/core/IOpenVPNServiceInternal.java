// Stand-in for ics-openvpn's IOpenVPNServiceInternal AIDL interface (a host-side VPN engine, no
// artifact): the service's in-process binder, here only stopping the tunnel.
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNServiceInternal extends IInterface {

    boolean stopVPN(boolean replaceConnection) throws RemoteException;

    /**
     * Lacks the generated Stub's onTransact and asInterface, so only callers in this process reach
     * stopVPN.
     */
    abstract class Stub extends Binder implements IOpenVPNServiceInternal {
        private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternal";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
