/*
 * Provides a stable device identifier. It generates a random UUID once, makes its last hex digit
 * even, passes it through an XOR filter keyed by the seed bytes, Base64-encodes it and stores it
 * in settings under "dg:String". getDeviceGuid loads that stored form or creates it on first use,
 * caches it in memory and decodes it back to plain UUID text on every call, using the same seed
 * for both directions.
 */
package com.dranenor.speedtestengine;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.IOUtils;
import com.dranenor.zwanooutils.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class DeviceIdManager {

    /**
     * Key bytes for both XOR filters, taken with the platform default charset through getBytes().
     */
    private final String mXorSeed;
    private final SettingsDb mSettings;
    /**
     * Cached stored form; null until the first getDeviceGuid call fills it.
     */
    private String mObfuscatedGuid;

    public DeviceIdManager(SettingsDb settings, String seed)
    {
        mSettings = settings;
        mXorSeed = seed;
        mObfuscatedGuid = null;
    }

    /**
     * @return deobfuscated guid, or null on error
     */
    private String deobfuscateGuid(String guid) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StringObfuscator.XORInputFilter xif = new StringObfuscator.XORInputFilter(mXorSeed.getBytes(),
                    new ByteArrayInputStream(Base64.decode(guid)));
            IOUtils.transferStream(xif, baos);
            return new String(baos.toByteArray());
        } catch (IOException e) {
            O2DevMetrics.alarm(new RuntimeException("Error dg", e));
            return null;
        }
    }

    private String generateObfuscatedGuid() {
        return obfuscateGuid(transformToEvenGuid(generateGuid()));
    }

    /**
     * Overridable, so tests can supply a fixed UUID.
     */
    @VisibleForTesting
    protected String generateGuid()
    {
        return UUID.randomUUID().toString();
    }

    /**
     * @return null if not present
     */
    private String getStoredGuid() {
        // The null default means nothing is stored, which makes getDeviceGuid generate a new id.
        return mSettings.getSettingString("dg:String", null); // Shortened keys
    }

    /**
     * Only needs the seed to be set.
     *
     * @param guid plain guid
     * @return obfuscated guid in base 64, or an empty string on error
     */
    private String obfuscateGuid(String guid) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            StringObfuscator.XOROutputFilter xof = new StringObfuscator.XOROutputFilter(mXorSeed.getBytes(), baos);
            InputStream is = new ByteArrayInputStream(guid.getBytes());
            IOUtils.transferStream(is, xof);
        } catch (IOException e) {
            O2DevMetrics.alarm(new RuntimeException("Error dg", e));
            return "";
        }
        return Base64.encodeBytes(baos.toByteArray());
    }

    /**
     * @param guid should already be obfuscated
     */
    private void saveGuid(String guid) {
        mSettings.setSettingString("dg:String", guid); // Shortened keys
    }

    /**
     * Changes only the final character. Example: a UUID ending in 7 ends in 8, and one ending in f
     * (15) becomes 16 % 16 = 0, so it ends in 0; an even last digit stays as it is.
     * Integer.toHexString gives lowercase, like UUID.toString.
     */
    private String transformToEvenGuid(String guid) {
        char lastHexDigit = guid.charAt(guid.length() - 1);
        int val = Character.digit(lastHexDigit, 16);
        if (val % 2 != 0) {
            val += 1;
            val %= 16;
            return new StringBuilder(guid.length())
                .append(guid.substring(0, guid.length() - 1))
                    .append(Integer.toHexString(val))
                    .toString();
        }
        return guid;
    }

    public String getDeviceGuid()
    {
        // Save only a newly generated guid
        boolean guidWasSaved = false;

        // The lock covers load-or-generate, so concurrent first calls cache a single id; the save
        // to settings happens after the lock is released.
        synchronized (this) {
            if (mObfuscatedGuid == null) {
                mObfuscatedGuid = getStoredGuid();
                if (mObfuscatedGuid == null) {
                    mObfuscatedGuid = generateObfuscatedGuid();
                    guidWasSaved = true;
                }
            }
        }

        if (guidWasSaved) {
            saveGuid(mObfuscatedGuid);
        }

        // Decodes on each call, so callers get the plain UUID text, or null if decoding fails.
        return deobfuscateGuid(mObfuscatedGuid);
    }
}
