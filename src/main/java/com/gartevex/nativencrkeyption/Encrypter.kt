/*
 * Encrypts and decrypts byte arrays and strings with AES, using a key made by hashing
 * KeyGenerator's native key with SHA-256. encrypt puts a fresh random IV in front of the cipher
 * output, and decrypt splits that IV back off. Both must therefore run under the same aesMode, a
 * companion-level setting that useMode changes for all later calls. The string helpers wrap these
 * with UTF-16 encoding and unwrapped Base64.
 */
package com.gartevex.nativencrkeyption

import android.os.Build
import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encrypter {

    /**
     * Each constant's toString gives the full cipher transformation passed to Cipher.getInstance.
     */
    public enum class AESMode {
        CBC {
            override fun toString(): String {
                return AESMODE_CBC
            }
        },

        GCM {
            override fun toString(): String {
                return AESMODE_GCM
            }
        }
    }

    companion object {

        private val AESMODE_CBC = "AES/CBC/PKCS7Padding"

        private val AESMODE_GCM = "AES/GCM/NoPadding"

        private val HASH_ALGORITHM = "SHA-256"

        private val RANDOM_ALGORITHM = "SHA1PRNG"

        private val AES_ALGORITHM = "AES"

        /**
         * GCM appends a 128-bit (16-byte) authentication tag to the cipher data, and decryption
         * checks that tag.
         */
        private val AES_TAG_LENGTH_BIT = 128

        /**
         * Java's UTF-16 encoder writes a two-byte byte order mark first, so "hi" becomes 6 bytes.
         */
        private val DEFAULT_CHARSET = Charset.forName("UTF-16")

        /**
         * Shared by every call: GCM on API 21 and up, CBC below.
         */
        private var aesMode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) AESMode.GCM
                else AESMode.CBC

        private val GCM_IV_LENGTH = 12

        private fun ivSize(cipher: Cipher) = if (aesMode == AESMode.GCM) GCM_IV_LENGTH else cipher.blockSize

        /**
         * SHA-256 turns native key bytes of any length into 32 bytes, so the cipher runs AES-256.
         * The key is derived again on every encrypt and decrypt.
         */
        @JvmStatic
        @Throws(KeyGenerator.EncryptionException::class, NoSuchAlgorithmException::class)
        private fun getKey(): SecretKeySpec {
            val key = KeyGenerator().getKey()
            val digest = MessageDigest.getInstance(HASH_ALGORITHM)
            digest.update(key, 0, key.size)
            val digestedKey = digest.digest()

            return SecretKeySpec(digestedKey, AES_ALGORITHM)
        }

        @JvmStatic
        @Throws(KeyGenerator.EncryptionException::class)
        fun encrypt(decodedData: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(aesMode.toString())
            val sRandom = SecureRandom.getInstance(RANDOM_ALGORITHM)
            // The IV is one cipher block, 16 bytes for AES, in CBC mode and the 12 bytes that GCM
            // takes in GCM mode; decrypt reads back exactly that many bytes.
            val iv = ByteArray(ivSize(cipher))
            // A fresh IV on each call means equal inputs encrypt to different outputs.
            sRandom.nextBytes(iv)
            val ivParameterSpec = IvParameterSpec(iv)

            when (aesMode) {
                AESMode.CBC -> cipher.init(Cipher.ENCRYPT_MODE,
                        getKey(), ivParameterSpec)
                AESMode.GCM -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                getKey(),
                                GCMParameterSpec(AES_TAG_LENGTH_BIT, iv))
                    } else {
                        throw UnsupportedOperationException("Android SDK API level 19 and above " +
                                "is required to use GCM mode")
                    }
                }
            }

            // Example: the 6 bytes of "hi" give 22 bytes in GCM (data plus tag) or 16 in CBC
            // (padded to one block), so the result is 34 or 32 bytes.
            val cipherData = cipher.doFinal(decodedData)

            // Output is the IV followed by the cipher data
            val encryptedData = ByteArray(ivParameterSpec.iv.size + cipherData.size)
            System.arraycopy(ivParameterSpec.iv, 0,
                    encryptedData, 0, ivParameterSpec.iv.size)
            System.arraycopy(cipherData, 0,
                    encryptedData, ivParameterSpec.iv.size, cipherData.size)

            return encryptedData
        }

        /**
         * NO_WRAP keeps the Base64 output on one line, and decryptBase64Encoded undoes these steps
         * in reverse order.
         */
        @JvmStatic
        @Throws(KeyGenerator.EncryptionException::class)
        fun encryptAndBase64Encode(data: String): String {
            return Base64.encodeToString(encrypt(data.toByteArray(DEFAULT_CHARSET)), Base64.NO_WRAP)
        }

        @JvmStatic
        @Throws(KeyGenerator.EncryptionException::class)
        fun decrypt(decodedCipherData: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(aesMode.toString())
            val blockSize = ivSize(cipher)
            val iv = ByteArray(blockSize)
            // Input shorter than the IV makes arraycopy throw before decryption starts.
            System.arraycopy(decodedCipherData, 0, iv, 0, blockSize)

            when (aesMode) {
                AESMode.CBC -> cipher.init(Cipher.DECRYPT_MODE,
                        getKey(), IvParameterSpec(iv))
                AESMode.GCM -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cipher.init(Cipher.DECRYPT_MODE,
                                getKey(), GCMParameterSpec(AES_TAG_LENGTH_BIT, iv))
                    } else {
                        throw UnsupportedOperationException("Android SDK API level 19 and above " +
                                "is required to use GCM mode")
                    }
                }
            }

            // Everything after the IV is cipher data, including the GCM tag at its end.
            val cipherData = ByteArray(decodedCipherData.size - blockSize)
            System.arraycopy(decodedCipherData, blockSize, cipherData, 0, decodedCipherData.size
                    - blockSize)

            // In GCM mode, a wrong key or altered data makes doFinal throw AEADBadTagException
            // instead of returning bytes.
            return cipher.doFinal(cipherData)
        }

        @JvmStatic
        @Throws(KeyGenerator.EncryptionException::class)
        fun decryptBase64Encoded(base64EncodedData: String): String {
            return String(decrypt(Base64.decode(base64EncodedData, Base64.NO_WRAP)), DEFAULT_CHARSET)
        }

        /**
         * Ignored below API 21, where the mode stays CBC. It returns the companion so calls can be
         * chained. The change affects every later encrypt and decrypt, so data written in the
         * other mode will not decrypt until the mode is switched back.
         */
        @JvmStatic
        fun useMode(mode: AESMode): Companion {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                aesMode = mode
            }

            return this
        }
    }
}
