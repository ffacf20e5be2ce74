// Stand-in for ics-openvpn's VpnStatus (a host-side VPN engine, no artifact): the static hub
// through which the engine reports its state and byte counts to listeners.
package de.blinkt.openvpn.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnStatus {

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    /**
     * Nothing in this class ever calls these listeners.
     */
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private VpnStatus() {
    }

    /**
     * A new listener gets no state here; ics-openvpn sends it the last state at once.
     */
    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resId, level);
        }
    }
}
