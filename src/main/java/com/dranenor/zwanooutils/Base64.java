/*
 * Wraps java.util.Base64 so that callers encode with the basic encoder, decode with the lenient
 * MIME decoder, and see bad input as an IOException.
 */
package com.dranenor.zwanooutils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Standard Base64 (RFC 4648, with padding and no line breaks).
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }

    /**
     * Line breaks and other whitespace in the text are skipped.
     *
     * @throws IOException if the text is not Base64
     */
    public static byte[] decode(String text) throws IOException {
        try {
            // The MIME decoder ignores characters outside the Base64 alphabet, and a non-ASCII
            // character turns into '?' through US_ASCII and is ignored too. A null text throws
            // NullPointerException.
            return java.util.Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            // Keeps the decoder's IllegalArgumentException as the cause.
            throw new IOException(e);
        }
    }
}
