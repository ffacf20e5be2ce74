/*
 * Declares the reactive contract for reading and writing user display preferences and for
 * announcing their changes, plus small adapters that expose purchase, ads and background report
 * state as RxJava types. Reads return a Single and writes return a Completable.
 * prefChangeObservable emits a ChangeEvent that carries a full UserSettings snapshot and a bit
 * mask of what changed. Each adapter wraps one manager call in fromCallable or fromAction with
 * subscribeOn the Android main thread, so the call runs there, and only once something subscribes.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Persistent user preferences.
 *
 */
public interface UserPrefs {

    /**
     * Get the user's speed unit preference: Mbps, kbps, MB/s, kB/s
     *
     */
    Single<Integer> getSpeedUnits();

    Single<UserSettings> getAll();

    Completable storeSpeedUnits(int speedUnitsId);

    Completable storeUserTypeAndCustomerId(String userType, String customerId);

    Completable storeMegabitsGaugeScale(int scaleId);

    Completable storeMegabytesGaugeScale(int scaleId);

    Completable storeKilobytesGaugeScale(int scaleId);

    /**
     * An observable that emits when changes to preferences occur.
     *
     */
    Observable<ChangeEvent> prefChangeObservable();

    /**
     * The change types can be bitwise OR'd together to represent multiple changes.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
    @interface ChangeType {
        // Each constant is a separate single bit, so any mix fits in the low four bits; ALL is
        // 0xF, the OR of all four.
        int SPEED_UNITS = 0x1;
        int SPEED_SCALE = 0x2;
        int USER_TYPE = 0x4;
        int CUSTOMER_ID = 0x8;
        int ALL = 0xF;
    }

    abstract class ChangeEvent {

        protected ChangeEvent() {
        }

        public abstract UserSettings getUserSettings();

        public abstract
        @ChangeType
        int getChangeTypes();

        /**
         * Stores the settings and mask exactly as given in an AutoValue_UserPrefs_ChangeEvent,
         * without checking that the mask holds only defined bits.
         */
        static public ChangeEvent create(UserSettings settings, @ChangeType int changeTypes) {
            return new AutoValue_UserPrefs_ChangeEvent(settings, changeTypes);
        }

        /**
         * True only when every bit of types is set in this event. An event of 0x3 contains 0x2 and
         * 0x3, but not 0xC, since 0x3 & 0xC is 0.
         */
        public boolean containsChangeTypes(@ChangeType int types) {
            return (getChangeTypes() & types) == types;
        }

        /**
         * True when at least one bit is shared. An event of 0x4 intersects ALL, while an event of
         * 0 intersects nothing.
         */
        public boolean intersectsChangeType(@ChangeType int types) {
            return (types & getChangeTypes()) != 0;
        }
    }

    class PurchaseManagerPrefs implements PurchaseManagerUserPrefs {

        @VisibleForInnerAccess
        final PurchaseManager mPurchaseManager;
        @VisibleForInnerAccess
        final PurchaseDataSource mPurchaseDataSource;

        public PurchaseManagerPrefs(PurchaseManager purchaseManager, PurchaseDataSource purchaseDataSource) {
            mPurchaseManager = purchaseManager;
            mPurchaseDataSource = purchaseDataSource;
        }

        @Override
        public Single<Boolean> isPremiumAccount() {
            // The data source call runs on the main thread at subscription time, and premium here
            // means the account is ads-free.
            return Single.<Boolean>fromCallable(mPurchaseDataSource::isAdsFreeAccount)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Single<Boolean> isPurchaseSupported() {
            return Single.<Boolean>fromCallable(mPurchaseManager::isPurchaseSupported)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Completable checkPurchaseHistory() {
            return Completable.fromAction(mPurchaseManager::checkPurchaseHistory)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

    }

    class AdsManagerPrefs implements AdsManagerUserPrefs {
        @VisibleForInnerAccess
        final AdsManager mAdsManager;

        public AdsManagerPrefs(AdsManager adsManager) {
            mAdsManager = adsManager;
        }

        @Override
        public Single<Boolean> isAdsSupported() {
            // Any ads state other than 0 counts as supported; only state 0 yields false.
            return
                    Single.fromCallable(() -> mAdsManager.getAdsState() != 0)
                            .subscribeOn(AndroidSchedulers.mainThread());
        }
    }

    class BGReportPrefs implements BGReportManagerUserPrefs {
        @VisibleForInnerAccess
        final BGReportManager mBGReportManager;

        public BGReportPrefs(BGReportManager bgReportManager) {
            mBGReportManager = bgReportManager;
        }

        /**
         * Retrieves the user's current opt-in value.
         */
        public Single<Boolean> getUserOptIn() {
            // The opt-in flag is read on the main thread when the Single is subscribed, not when
            // it is created.
            return Single.fromCallable(mBGReportManager::getOptIn)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Sets the {@link BGReportManager}'s value for the user
         * opt-in state.
         */
        public Completable setUserOptIn(boolean userOptIn) {
            // Nothing is written until the Completable is subscribed; the lambda captures the
            // boolean passed at call time.
            return Completable.fromAction(() -> mBGReportManager.setUserOptIn(userOptIn))
                    .subscribeOn(AndroidSchedulers.mainThread());
        }

    }

}
