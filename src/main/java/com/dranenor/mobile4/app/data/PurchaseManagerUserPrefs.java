package com.dranenor.mobile4.app.data;

import io.reactivex.b;
import io.reactivex.d0;

public interface PurchaseManagerUserPrefs {
    d0<Boolean> isPurchaseSupported();

    b checkPurchaseHistory();

    d0<Boolean> isPremiumAccount();
}
