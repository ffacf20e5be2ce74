/*
 * Computes an uppercase hexadecimal SHA-256 digest. Callers feed data through update or
 * getDigestForStream, and getDigest then appends the Salter value, encoded as UTF-8, before
 * finishing the hash. The MessageDigest is created once and kept; digest() resets it, so each
 * getDigest call closes one hash and the next update starts a fresh one. If the algorithm is
 * unavailable, update ignores its data and getDigest returns null.
 */
package com.dranenor.speedtest.utils;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class Digester {
    private static final String TAG = "Digester";

    /**
     * The algorithm and charset names are stored as char arrays and turned into strings with
     * String.copyValueOf only when they are used.
     */
    private static final char[] kAlgo = new char[] { 'S', 'H', 'A', '-', '2', '5', '6' };
    private static final char[] kEncoding = new char[] { 'U', 'T', 'F', '-', '8' };

    private final MessageDigest mDigest;
    private final Salter mSalter;

    public Digester(Salter salter) {
        mSalter = salter;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(String.copyValueOf(kAlgo));
        } catch (NoSuchAlgorithmException e) {
            Log.e("HttpAsyncTask", "Algo not found", e);
        }
        mDigest = digest;
    }

    public String getDigest() {
        if (mDigest == null) {
            return null;
        }
        String salt = mSalter.getValue();
        String encoding = String.copyValueOf(kEncoding);
        try {
            mDigest.update(salt.getBytes(encoding));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Encoding not available");
            return null;
        }

        // SHA-256 gives 32 bytes, so the loop yields 64 characters; each byte becomes two
        // uppercase hex digits, for example -1 becomes "FF" and 10 becomes "0A".
        byte[] digest = mDigest.digest();

        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(String.format(Locale.US, "%02x", b).toUpperCase(Locale.ENGLISH));
        }
        return sb.toString();
    }

    /**
     * Reads in 1024-byte chunks until read returns a non-positive count, then salts and finishes
     * the hash; the stream is not closed here.
     */
    public String getDigestForStream(InputStream stream) throws IOException {
        final int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = stream.read(buffer)) > 0) {
            update(buffer, read);
        }
        return getDigest();
    }

    public void update(byte[] data, int len) {
        if (mDigest == null) {
            return;
        }
        mDigest.update(data, 0, len);
    }
}
