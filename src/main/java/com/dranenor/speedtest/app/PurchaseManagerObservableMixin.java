/*
 * Holds purchase listeners and calls onPurchaseUpdate on each when sendPurchaseUpdate runs. The
 * pass is bracketed by the base class's prepare and end calls.
 */
package com.dranenor.speedtest.app;

import com.dranenor.framework.ListenersBase;
import com.dranenor.speedtest.purchase.PurchaseManagerListener;

import java.util.List;

public class PurchaseManagerObservableMixin extends ListenersBase.ListListeners<PurchaseManagerListener>
{
    public PurchaseManagerObservableMixin()
    {
        super(false);
    }

    public void sendPurchaseUpdate()
    {
        List<PurchaseManagerListener> listeners = prepareNotifyListeners();
        try {
            for (int i = 0; i < listeners.size(); ++i) {
                listeners.get(i).onPurchaseUpdate();
            }
        } finally {
            // Placed in finally so that endNotifyListeners follows prepareNotifyListeners even if
            // a listener throws.
            endNotifyListeners(listeners);
        }
    }
}
