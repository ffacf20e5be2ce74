package com.dranenor.speedtestengine;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.tools.logging.O2DevMetrics;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CTR helpers. Encryption and decryption differ only in the cipher mode passed to init.
 */
@NativeCallable
public class SSELib {
    /**
     * Decrypts data with AES in CTR mode.
     *
     * @param data encrypted bytes
     * @param iv   initialization vector / nonce
     * @param key  AES key
     * @return decrypted bytes or an empty array on error
     */
    public static byte[] d(byte[] data, byte[] iv, byte[] key) {
        return aesCtrTransform(data, iv, key, false);
    }

    /**
     * Encrypts data with AES in CTR mode.
     *
     * @param data plain text
     * @param iv   initialization vector / nonce
     * @param key  AES key
     * @return encrypted bytes or an empty array on error
     */
    public static byte[] e(byte[] data, byte[] iv, byte[] key) {
        return aesCtrTransform(data, iv, key, true);
    }

    /**
     * The specs are built outside the try, so a null or empty key throws IllegalArgumentException
     * to the caller instead of returning an empty array.
     */
    private static byte[] aesCtrTransform(byte[] data, byte[] iv, byte[] key, boolean encrypt) {
        IvParameterSpec nonce = new IvParameterSpec(iv);
        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        try {
            // CTR needs no padding, so output length equals input length: 5 bytes in, 5 bytes out.
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keyspec, nonce);
            return aes.doFinal(data);
        } catch (GeneralSecurityException e) {
            O2DevMetrics.alarm(e);
        }
        // Reached only after a GeneralSecurityException, such as a bad key or IV length. Callers
        // cannot tell this from transforming empty input.
        return new byte[0];
    }
}
