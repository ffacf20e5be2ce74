/*
 * Reports the default locale and the locales in use as BCP 47 language tags, for JSON output
 * through Gson. factory() picks FactoryImpl below API 24, which sees only Locale.getDefault(), and
 * FactoryV24 from API 24, which reads the configuration's LocaleList. Both share the Factory base,
 * which holds the context and hands out builders.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.android.AndroidVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class LocaleReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static TypeAdapter<LocaleReport> typeAdapter(Gson gson) {
        return new AutoValue_LocaleReport.GsonTypeAdapter(gson);
    }

    /**
     * "default" is a Java keyword and cannot name a method, so the property is called
     * defaultLocale and mapped back to the JSON key "default".
     */
    @SerializedName("default")
    public abstract String defaultLocale();

    public abstract List<String> available();

    @AutoValue.Builder
    static abstract class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder defaultLocale(String defaultLocale);

        public abstract Builder available(List<String> available);

        public abstract LocaleReport build();
    }

    /**
     * Pre-N path with only one locale visible, so available holds just the default; a default of
     * "en-US" gives default "en-US" and available ["en-US"].
     */
    static final class FactoryImpl extends Factory {

        private FactoryImpl(Context context) {
            super(context);
        }

        @Override
        public LocaleReport create() {

            // toLanguageTag() gives the hyphenated BCP 47 form, e.g. "en-US", not the "en_US" form
            // of Locale.toString().
            String defaultLocale = Locale.getDefault().toLanguageTag();

            return builder()
                    .sourceClass(Locale.class)
                    .defaultLocale(defaultLocale)
                    .available(Collections.singletonList(defaultLocale))
                    .build();
        }
    }

    // Provides LocaleReport with all locales of the current configuration
    @RequiresApi(api = Build.VERSION_CODES.N)
    static final class FactoryV24 extends Factory {
        /**
         * FactoryV24 is created only by factory() at API 24 or later, which is the guard that
         * matches this lint suppression for getLocales.
         */
        @SuppressLint("NewApi")
        @Override
        public LocaleReport create() {

            // Reads the locales of the context's current resource configuration, in preference
            // order.
            LocaleList localeList = context().getResources().getConfiguration().getLocales();

            // Tags keep LocaleList order; a list of fr-FR then en-US gives available ["fr-FR",
            // "en-US"].
            List<String> available = new ArrayList<>();
            for (int i = 0; i < localeList.size(); i++) {
                available.add(localeList.get(i).toLanguageTag());
            }

            // defaultLocale is the first configured locale, not Locale.getDefault(); get(0) needs
            // the LocaleList to hold at least one entry.
            return builder()
                    .sourceClass(localeList.getClass())
                    .defaultLocale(available.get(0))
                    .available(available)
                    .build();
        }

        private FactoryV24(Context context) {
            super(context);
        }
    }

    /**
     * Decided once, when the factory is made, from AndroidVersion's SDK value; N is API 24.
     */
    public static Factory factory(Context context) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return new FactoryImpl(context);
        }

        return new FactoryV24(context);
    }

    /**
     * Holds the context for subclasses and hands out builders; its constructor is package-private
     * and the subclass constructors are private, so callers outside the package get instances from
     * factory().
     */
    public static abstract class Factory {

        private final Context mContext;

        Factory(Context context) {
            mContext = context;
        }

        public abstract LocaleReport create();

        /**
         * Returns a fresh builder on each call, so reports never share builder state.
         */
        Builder builder() {
            return new AutoValue_LocaleReport.Builder();
        }

        Context context() {
            return mContext;
        }
    }
}
