/*
 * Turns an Android CellInfo into an immutable AutoValue report and then into a JSONObject.
 * Factory.createJson picks a dispatcher by SDK level: below 18 only CDMA, GSM and LTE are handled,
 * 18 to 28 add WCDMA, and 29 and up add NR and TD-SCDMA. Each newer dispatcher falls back to the
 * older one. Each typed create overload adds identity and signal strength to a shared builder,
 * which sets the source class, timestamp and registration, plus connection status and a
 * millisecond timestamp when the SDK has them.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.os.Build;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthNr;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.android.AndroidVersion;
import com.dranenor.tools.logging.O2DevMetrics;

import org.json.JSONObject;

@AutoValue
public abstract class CellInfoReport extends AutoValueToJSONObject
        implements AndroidApiReport {

    /**
     * Only createJson is public here; the private dispatch methods below it return null for
     * anything they cannot map.
     */
    public static class Factory {
        private static CellInfoReport create(CellInfo cellInfo) {
            // For example, on SDK 28 the cell goes to createV18, which handles WCDMA itself and
            // passes every other type to createV17.
            if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return createV17(cellInfo);
            } else if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.Q) {
                return createV18(cellInfo);
            } else {
                return createV29(cellInfo);
            }
        }

        /**
         * This is the end of every dispatch chain, so null input or any unmatched subtype returns
         * null here. An unmatched non-null cell other than WCDMA raises a dev-metrics alarm but
         * does not throw.
         */
        private static CellInfoReport createV17(CellInfo cellInfo) {
            if (cellInfo instanceof CellInfoCdma) {
                return CellInfoReport.create((CellInfoCdma) cellInfo);
            } else if (cellInfo instanceof CellInfoGsm) {
                return CellInfoReport.create((CellInfoGsm) cellInfo);
            } else if (cellInfo instanceof CellInfoLte) {
                return CellInfoReport.create((CellInfoLte) cellInfo);
            } else if (cellInfo != null) {
                // An unhandled CellInfoWcdma is not reported as unknown
                if (!"android.telephony.CellInfoWcdma".equals(cellInfo.getClass().getName())) {
                    O2DevMetrics.alarm(new IllegalArgumentException(
                            "Unkonwn class: " + cellInfo.getClass().getName()));
                }
            }
            return null;
        }

        /**
         * Only the WCDMA case is added at this level; a null or unknown cell still ends in
         * createV17.
         */
        private static CellInfoReport createV18(CellInfo cellInfo) {
            if (cellInfo instanceof CellInfoWcdma) {
                return CellInfoReport.create((CellInfoWcdma) cellInfo);
            }
            return createV17(cellInfo);
        }

        /**
         * For example, a CellInfoLte on SDK 30 passes through createV29 and createV18 before
         * createV17 builds it.
         */
        private static CellInfoReport createV29(CellInfo cellInfo) {
            if (cellInfo instanceof CellInfoNr) {
                return CellInfoReport.create((CellInfoNr) cellInfo);
            } else if (cellInfo instanceof CellInfoTdscdma) {
                return CellInfoReport.create((CellInfoTdscdma) cellInfo);
            } else {
                return createV18(cellInfo);
            }
        }

        /**
         * Returns null when no report could be built, or when JSON conversion throws VerifyError
         * below SDK 21; from SDK 21 up that error is rethrown.
         */
        public static @Nullable
        JSONObject createJson(CellInfo cellInfo) {
            CellInfoReport info = create(cellInfo);
            if (info != null) {
                try {
                    return JsonUnifier.asJSONObject(info);
                } catch (VerifyError e) {
                    if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
                        throw e;
                    }
                    // Below Lollipop the failure is recorded and the method falls through to
                    // return null instead of crashing.
                    O2DevMetrics.alarm(e);
                }
            }
            return null;
        }
    }

    /**
     * Gives Gson the generated adapter, so it can read and write the abstract report type.
     */
    public static TypeAdapter<CellInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_CellInfoReport.GsonTypeAdapter(gson);
    }

    public abstract CellIdentityReport cellIdentity();

    /**
     * Copied from CellInfo.isRegistered for every cell type by the shared builder.
     */
    public abstract boolean isRegistered(); // V17

    public abstract CellSignalStrengthReport signalStrength();

    public abstract long timestamp();

    /**
     * Left null below SDK R because addV30Fields only sets it from that level.
     */
    @Nullable
    public abstract Long timestampMillis(); // @V30

    /**
     * Left null below SDK P because addV28Fields only sets it from that level.
     */
    @Nullable
    public abstract Integer cellConnectionStatus(); // @V28

    /**
     * Builder for \c CellInfoReport.
     */
    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<CellInfoReport.Builder> {
        /**
         * Create a \c CellInfoReport with the supplied android system object's class name,
         * making the object immutable
         */
        public abstract CellInfoReport build();

        public abstract CellInfoReport.Builder cellIdentity(CellIdentityReport cellIdentity);

        public abstract CellInfoReport.Builder isRegistered(boolean isRegistered);

        public abstract CellInfoReport.Builder signalStrength(CellSignalStrengthReport signalStrength);

        public abstract CellInfoReport.Builder timestamp(long timestamp);

        public abstract CellInfoReport.Builder timestampMillis(Long timestampMillis);

        public abstract CellInfoReport.Builder cellConnectionStatus(Integer cellConnectionStatus);
    }

    /**
     * Each overload follows the same pattern: the common fields come from builder(cellInfo), and
     * only identity and signal strength are specific to the type.
     */
    public static CellInfoReport create(CellInfoGsm cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create(cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create(cellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoReport create(CellInfoWcdma cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create(cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create(cellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoReport create(CellInfoTdscdma cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create(cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create(cellInfo.getCellSignalStrength()))
                .build();
    }


    public static CellInfoReport create(CellInfoLte cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create(cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create(cellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoReport create(CellInfoCdma cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create(cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create(cellInfo.getCellSignalStrength()))
                .build();
    }

    /**
     * CellInfoNr returns the base identity and signal-strength types, so the casts are needed to
     * select the NR-specific report overloads.
     */
    public static CellInfoReport create(CellInfoNr cellInfo) {
        return builder(cellInfo)
                .cellIdentity(CellIdentityReport.create((CellIdentityNr) cellInfo.getCellIdentity()))
                .signalStrength(CellSignalStrengthReport.create((CellSignalStrengthNr) cellInfo.getCellSignalStrength()))
                .build();
    }

    /**
     * On older SDKs this skips getCellConnectionStatus, which that level does not provide, and
     * leaves the field null.
     */
    private static void addV28Fields(Builder builder, CellInfo cellInfo) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.P) {
            builder.cellConnectionStatus(cellInfo.getCellConnectionStatus());
        }
    }

    private static void addV30Fields(Builder builder, CellInfo cellInfo) {
        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R) {
            builder.timestampMillis(cellInfo.getTimestampMillis());
        }
    }

    /**
     * Returns an unbuilt builder. Callers must still set cellIdentity and signalStrength, because
     * AutoValue's build fails if a non-nullable property is unset.
     */
    private static CellInfoReport.Builder builder(CellInfo cellInfo) {
        // sourceClass records the runtime subclass, so the report keeps which concrete CellInfo
        // type it came from.
        CellInfoReport.Builder builder = new $AutoValue_CellInfoReport.Builder()
                .sourceClass(cellInfo.getClass()).timestamp(cellInfo.getTimeStamp())
                .isRegistered(cellInfo.isRegistered());
        // Both version-gated helpers run on every call after the common fields are set; each one
        // adds its field only when the SDK level allows.
        addV28Fields(builder, cellInfo);
        addV30Fields(builder, cellInfo);

        return builder;
    }
}
