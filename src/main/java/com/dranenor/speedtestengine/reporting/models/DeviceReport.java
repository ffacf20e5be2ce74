/*
 * Describes the reporting device as one immutable AutoValue value: identifiers, build properties,
 * lock-screen security, root state, storage, displays, locale and automation signals, turned into
 * JSON through the Gson adapter from typeAdapter. createFactory picks FactoryImpl or its
 * FactoryV26 subclass by the running API level, and callers then call create with a ReportDenyList
 * for each report. create fills a Builder step by step from the injected data sources and asks the
 * deny list before each optional field. The subclass runs the base telephony step and then adds
 * IMEI and MEID.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.android.AndroidVersion;
import com.dranenor.android.PackageManagerUtils;
import com.dranenor.androidcompat.KeyguardManagerCompat;
import com.dranenor.androidcompat.TelephonyManagerCompat;
import com.dranenor.framework.ReturnValue;
import com.dranenor.speedtest.app.BuildInfoManager;
import com.dranenor.speedtest.app.RootedDeviceChecker;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.AndroidIdDataSource;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;

import java.util.UUID;

@AutoValue
public abstract class DeviceReport extends AutoValueToJSONObject {

    /**
     * Returns the Gson adapter generated for this class by the AutoValue Gson extension; it is
     * what turns a built report into JSON and back.
     */
    public static TypeAdapter<DeviceReport> typeAdapter(Gson gson) {
        return new AutoValue_DeviceReport.GsonTypeAdapter(gson);
    }

    /**
     * Returns an empty generated builder; toBuilder instead gives one pre-filled from an existing
     * report.
     */
    public static Builder builder() {
        return new AutoValue_DeviceReport.Builder();
    }

    /**
     * Implemented by FactoryImpl and FactoryV26; each create call builds a fresh report, so two
     * calls give different guid values.
     */
    public interface Factory {
        DeviceReport create(ReportDenyList reportDenyList);
    }

    /**
     * Creates correct factory implementation to match the API version on the device at runtime.
     * Some values are only available on specific API versions. To make sure the value is only
     * collected when available and matches the API version the report will be represented as we
     * selectively add properties to the report depending on the API that it runs on.
     */
    public static Factory createFactory(Context context,
                                        PermissionsChecker permissionChecker,
                                        AndroidIdDataSource androidIdDataSource,
                                        KeyguardManager keyguardManager,
                                        StorageReport.Factory storageReportFactory,
                                        RootedDeviceChecker rootedDeviceChecker,
                                        LegacyDeviceIdDataSource legacyDeviceIdDataSource,
                                        BuildInfoManager buildInfoManager,
                                        DeviceIdManager deviceIdManager,
                                        LocaleReport.Factory localeReportFactory,
                                        AutomationUsageDataSource automationUsageDataSource) {
        // VERSION_CODES.O is API 26; from 26 on the subclass is returned, which adds IMEI and MEID
        // collection, while older devices get the base factory that never reads them.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return new DeviceReport.FactoryV26(context, permissionChecker, androidIdDataSource,
                    keyguardManager, storageReportFactory, rootedDeviceChecker,
                    legacyDeviceIdDataSource, buildInfoManager, deviceIdManager, localeReportFactory,
                    automationUsageDataSource);
        }
        return new DeviceReport.FactoryImpl(context, permissionChecker, androidIdDataSource,
                keyguardManager, storageReportFactory, rootedDeviceChecker, legacyDeviceIdDataSource,
                buildInfoManager, deviceIdManager, localeReportFactory, automationUsageDataSource);
    }

    /**
     * Random per report: create sets it from UUID.randomUUID, so it identifies this report, not
     * the device.
     */
    public abstract String guid();

    /**
     * Comes from DeviceIdManager and is set on every report, unlike deviceId and androidId, which
     * the deny list can leave out.
     */
    public abstract String deviceGuid();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String androidId();

    @Nullable
    public abstract Integer telephonyPhoneType();

    public abstract Integer previewSdkInt();

    public abstract int androidApi();

    public abstract String buildId();

    public abstract String fingerprint();

    public abstract String brand();

    public abstract String device();

    public abstract String hardware();

    public abstract String radio();

    public abstract String sku();

    public abstract String manufacturer();

    public abstract String model();

    public abstract String product();

    public abstract String socModel();

    public abstract String socManufacturer();

    public abstract String odmSku();

    public abstract String platform();

    /**
     * Null when the deny list blocks "isDeviceSecure"; otherwise holds the value carried by the
     * KeyguardManagerCompat result.
     */
    @Nullable
    public abstract Boolean isDeviceSecure();

    /**
     * Null when the deny list blocks "isKeyguardSecure"; otherwise read straight from
     * KeyguardManager.
     */
    @Nullable
    public abstract Boolean isKeyguardSecure();

    /**
     * Always collected; no deny list key covers root state.
     */
    public abstract boolean isRooted();

    public abstract String release();

    /**
     * These three automation values come from AutomationUsageDataSource and are required, so that
     * source must supply non-null values or the report cannot be built.
     */
    public abstract Boolean isInputDeviceVirtual();

    public abstract Boolean isUsingUiAutomation();

    public abstract Long touchDurationMs();

    /**
     * Left null when "storage" is denied; otherwise produced by the injected StorageReport.Factory
     * when the report is created.
     */
    @Nullable
    public abstract StorageReport storage();

    /**
     * Left null when "displayManager" is denied; otherwise one entry per display known to the
     * system DisplayManager.
     */
    @Nullable
    public abstract DisplayManagerReport displayManager();

    /**
     * Set only below API 29, and only when getTelephonyManagerIfReadPhoneStateGranted returns a
     * manager.
     */
    @Nullable
    public abstract String telephonyDeviceId();

    /**
     * Required, and never filtered by the deny list.
     */
    public abstract LocaleReport  locale();

    /**
     * IMEI and MEID are set only by FactoryV26, only below API 29, and only when the matching GSM
     * or CDMA feature is present.
     */
    @Nullable
    public abstract String telephonyImei();

    @Nullable
    public abstract String telephonyMeid();

    /**
     * Provides DeviceReport that is compatible with older version of Android
     */
    public static class FactoryImpl implements Factory {

        /**
         * Protected so FactoryV26 can reach the context, permission check and keyguard manager;
         * the remaining sources stay private because only the base class uses them.
         */
        protected final Context mContext;
        protected final PermissionsChecker mPermissionsChecker;
        protected final KeyguardManager mKeyguardManager;

        private final AndroidIdDataSource mAndroidIdDataSource;
        private final StorageReport.Factory mStorageReportFactory;
        private final RootedDeviceChecker mRootedDeviceChecker;
        private final LegacyDeviceIdDataSource mLegacyDeviceIdDataSource;
        private final BuildInfoManager mBuildInfoManager;
        private final DeviceIdManager mDeviceIdManager;
        private final LocaleReport.Factory mLocaleReportFactory;
        private final AutomationUsageDataSource mAutomationUsageDataSource;

        public FactoryImpl(
                Context context,
                PermissionsChecker permissionsChecker,
                AndroidIdDataSource androidIdDataSource,
                KeyguardManager keyguardManager,
                StorageReport.Factory storageReportFactory,
                RootedDeviceChecker rootedDeviceChecker,
                LegacyDeviceIdDataSource legacyDeviceIdDataSource,
                BuildInfoManager buildInfoManager,
                DeviceIdManager deviceIdManager,
                LocaleReport.Factory localeReportFactory,
                AutomationUsageDataSource automationUsageDataSource
        ) {
            mContext = context;
            mPermissionsChecker = permissionsChecker;
            mAndroidIdDataSource = androidIdDataSource;
            mKeyguardManager = keyguardManager;
            mStorageReportFactory = storageReportFactory;
            mRootedDeviceChecker = rootedDeviceChecker;
            mLegacyDeviceIdDataSource = legacyDeviceIdDataSource;
            mBuildInfoManager = buildInfoManager;
            mDeviceIdManager = deviceIdManager;
            mLocaleReportFactory = localeReportFactory;
            mAutomationUsageDataSource = automationUsageDataSource;
        }

        private void addBuildInfo(Builder builder) {
            builder.platform("android");
            builder.androidApi(mBuildInfoManager.getAndroidApi());
            builder.fingerprint(mBuildInfoManager.getFingerprint());
            builder.brand(mBuildInfoManager.getBrand());
            builder.device(mBuildInfoManager.getDevice());
            builder.hardware(mBuildInfoManager.getHardware());
            builder.buildId(mBuildInfoManager.getBuildId());
            builder.manufacturer(mBuildInfoManager.getManufacturer());
            builder.model(mBuildInfoManager.getModel());
            builder.product(mBuildInfoManager.getProduct());
            builder.radio(mBuildInfoManager.getRadioVersion());
            builder.odmSku(mBuildInfoManager.getOdmSku().getValue());
            builder.sku(mBuildInfoManager.getSku().getValue());
            builder.socManufacturer(mBuildInfoManager.getSocManufacturer().getValue());
            builder.socModel(mBuildInfoManager.getSocModel().getValue());
            builder.release(mBuildInfoManager.getRelease());
            builder.previewSdkInt(mBuildInfoManager.getPreviewSdkInt().getValue());
        }

        private void addRootStateInfo(DeviceReport.Builder builder) {
            builder.isRooted(mRootedDeviceChecker.isRooted());
        }

        /**
         * The two flags are gated separately, so a deny list can keep one and drop the other;
         * isDeviceSecure goes through KeyguardManagerCompat, while isKeyguardSecure calls
         * KeyguardManager directly.
         */
        protected void addKeyguardSecureInfo(Builder builder, ReportDenyList denyList) {
            if (denyList.isFieldAllowed("isDeviceSecure")) {
                ReturnValue<Boolean> isSecure = KeyguardManagerCompat.isDeviceSecure(mKeyguardManager);
                builder.isDeviceSecure(isSecure.getValue());
            }

            if (denyList.isFieldAllowed("isKeyguardSecure")) {
                builder.isKeyguardSecure(mKeyguardManager.isKeyguardSecure());
            }
        }

        /**
         * Does nothing unless a TelephonyManager is available and the telephony permission is
         * granted, so without telephony or without permission every telephony field stays null.
         * Protected so FactoryV26 can extend it.
         */
        protected void addTelephonyIdentifiers(Builder builder, ReportDenyList denyList) {
            TelephonyManager telephonyManager = getTelephonyManagerIfReadPhoneStateGranted();
            if (telephonyManager != null) {
                if (denyList.isFieldAllowed("telephonyPhoneType")) {
                    builder.telephonyPhoneType(telephonyManager.getPhoneType());
                }

                // Q is API 29; from there upward this read is skipped and telephonyDeviceId stays
                // null.
                if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    builder.telephonyDeviceId(telephonyManager.getDeviceId());
                }
            }
        }

        /**
         * Fills the builder in a fixed sequence: identifiers, telephony, keyguard, storage,
         * display, locale, root state, build info, then automation signals, and calls build() once
         * at the end. Each step sets its own properties, so what matters is not the order but that
         * every required property is set before build().
         */
        @Override
        public DeviceReport create(ReportDenyList denyList) {

            Builder builder = builder();
            // A new random UUID on each call; for example two reports from the same device share
            // deviceGuid but differ in guid.
            builder.guid(UUID.randomUUID().toString());
            builder.deviceGuid(mDeviceIdManager.getDeviceGuid());

            // Each optional field follows this pattern: if the deny list disallows its key, the
            // setter is skipped and the property stays null.
            if (denyList.isFieldAllowed("deviceId")) {
                builder.deviceId(mLegacyDeviceIdDataSource.getDeviceId());
            }

            if (denyList.isFieldAllowed("androidId")) {
                builder.androidId(mAndroidIdDataSource.getAndroidId(mContext));
            }

            // Dispatched virtually, so on API 26 and later the FactoryV26 override runs here.
            addTelephonyIdentifiers(builder, denyList);
            addKeyguardSecureInfo(builder, denyList);

            if (denyList.isFieldAllowed("storage")) {
                builder.storage(mStorageReportFactory.create());
            }

            // The DisplayManager is looked up from the stored context each time a report is
            // created.
            if (denyList.isFieldAllowed("displayManager")) {
                builder.displayManager(
                        DisplayManagerReport.create((DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE)));
            }

            // Locale comes from the injected factory, which LocaleReport.factory picks by API
            // level.
            builder.locale(mLocaleReportFactory.create());

            addRootStateInfo(builder);
            addBuildInfo(builder);

            builder.isInputDeviceVirtual(mAutomationUsageDataSource.isInputDeviceVirtual());
            builder.isUsingUiAutomation(mAutomationUsageDataSource.isUsingUiAutomation());
            builder.touchDurationMs(mAutomationUsageDataSource.touchDurationMillis());

            // Fails if any required property was left unset; otherwise returns the finished
            // immutable report.
            return builder.build();
        }

        /**
         * Returns null when TelephonyManagerCompat gives no manager or the permission check fails;
         * callers treat null as "collect no telephony data".
         */
        protected TelephonyManager getTelephonyManagerIfReadPhoneStateGranted() {
            TelephonyManager retVal = null;
            TelephonyManager telephonyManager = TelephonyManagerCompat.fromContext(mContext);

            if (telephonyManager != null && mPermissionsChecker.isTelephonyPermissionGranted()) {
                retVal = telephonyManager;
            }
            return retVal;
        }
    }

    /**
     * Restricts access to telephony ids to versions of Android up to, but not including, 29 (Q).
     */
    static class FactoryV26 extends FactoryImpl {

        /**
         * Passes every dependency unchanged to FactoryImpl; the subclass keeps no state of its
         * own.
         */
        FactoryV26(
                Context context,
                PermissionsChecker permissionsChecker,
                AndroidIdDataSource androidIdDataSource,
                KeyguardManager keyguardManager,
                StorageReport.Factory storageReportFactory,
                RootedDeviceChecker rootedDeviceChecker,
                LegacyDeviceIdDataSource legacyDeviceIdDataSource,
                BuildInfoManager buildInfoManager,
                DeviceIdManager deviceIdManager,
                LocaleReport.Factory localeReportFactory,
                AutomationUsageDataSource automationUsageDataSource
        ) {
            super(
                    context,
                    permissionsChecker,
                    androidIdDataSource,
                    keyguardManager,
                    storageReportFactory,
                    rootedDeviceChecker,
                    legacyDeviceIdDataSource,
                    buildInfoManager,
                    deviceIdManager,
                    localeReportFactory,
                    automationUsageDataSource
            );
        }

        @Override
        protected void addTelephonyIdentifiers(Builder builder, ReportDenyList denyList) {
            // Runs the base step first, so phone type and device id are handled exactly as in
            // FactoryImpl before IMEI and MEID are added.
            super.addTelephonyIdentifiers(builder, denyList);

            // Fetched again rather than shared with the base call, so the permission is checked a
            // second time.
            TelephonyManager telephonyManager = getTelephonyManagerIfReadPhoneStateGranted();
            if (telephonyManager != null) {
                // Same API 29 cutoff as the base class, though read through AndroidVersion rather
                // than Build.VERSION.SDK_INT.
                if (AndroidVersion.getSdkVersion() < android.os.Build.VERSION_CODES.Q) {
                    // A device reporting both GSM and CDMA features gets both IMEI and MEID; with
                    // neither, both stay null.
                    if (PackageManagerUtils.hasFeatureTelephonyGSM(mContext)) {
                        builder.telephonyImei(telephonyManager.getImei());
                    }

                    if (PackageManagerUtils.hasFeatureTelephonyCDMA(mContext)) {
                        builder.telephonyMeid(telephonyManager.getMeid());
                    }
                }
            }
        }
    }

    /**
     * Builds DeviceReport
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder guid(String guid);

        public abstract Builder deviceGuid(String deviceGuid);

        public abstract Builder deviceId(String deviceId);

        public abstract Builder androidId(String androidId);

        public abstract Builder telephonyPhoneType(Integer telephonyPhoneType);

        public abstract Builder previewSdkInt(Integer previewSdkInt);

        public abstract Builder androidApi(int androidApi);

        public abstract Builder fingerprint(String fingerprint);

        public abstract Builder brand(String String);

        public abstract Builder device(String device);

        public abstract Builder hardware(String hardware);

        public abstract Builder buildId(String radio);

        public abstract Builder manufacturer(String manufacturer);

        public abstract Builder model(String model);

        public abstract Builder product(String product);

        public abstract Builder radio(String radio);

        public abstract Builder socModel(String socModel);

        public abstract Builder socManufacturer(String socManufacturer);

        public abstract Builder odmSku(String odmSku);

        public abstract Builder sku(String sku);

        public abstract Builder platform(String platform);

        public abstract Builder storage(StorageReport storage);

        public abstract Builder locale(LocaleReport localeRprt);

        public abstract Builder displayManager(DisplayManagerReport displayManagerReport);

        public abstract Builder telephonyDeviceId(String telephonyDeviceId);

        public abstract Builder isDeviceSecure(Boolean isDeviceSecure);

        public abstract Builder isKeyguardSecure(Boolean isKeyguardSecure);

        public abstract Builder telephonyImei(String telephonyImei);

        public abstract Builder telephonyMeid(String telephonyMeid);

        public abstract Builder isRooted(boolean isRooted);

        public abstract Builder release(String release);

        public abstract Builder isInputDeviceVirtual(Boolean isInputDeviceVirtual);

        public abstract Builder isUsingUiAutomation(Boolean isInputDeviceVirtual);

        public abstract Builder touchDurationMs(Long touchDurationMs);

        /**
         * Checks that every required property was set, then returns the immutable report.
         */
        public abstract DeviceReport build();
    }

    /**
     * Copies this report into a new builder, so one property can be changed without collecting the
     * rest again.
     */
    public abstract DeviceReport.Builder toBuilder();
}
