/*
 * Fetches key bytes from a native library and caches them, along with their hex string, in
 * companion fields shared by every instance, so calls after a success reuse the same bytes. When
 * the native generator returns null, nothing is cached and an exception is chosen from the native
 * error code, so the next call tries again.
 */
package com.gartevex.nativencrkeyption

class KeyGenerator {

    /**
     * Runs when KeyGenerator is first initialized, so the native library is loaded before any
     * external method is called.
     */
    private companion object {
        init {
            System.loadLibrary("native-keygen")
        }

        private var key: ByteArray? = null
        private var stringKey: String? = null
    }

    private external fun generate(): ByteArray

    private external fun getErrorString(): String

    private external fun getError(): Int

    @Throws(EncryptionException::class)
    fun getKey(): ByteArray {
        if (key == null) {
            key = generate()
        }

        // Codes 1 to 7 share one exception type, and any other unlisted code falls back to the
        // base EncryptionException.
        if (key == null) {
            when (getError()) {
                1, 2, 3, 4, 5, 6, 7 -> throw EncryptionJniReflectionException(getErrorString())
                8 -> throw EncryptionNativeMemoryException(getErrorString())
                9, 10 -> throw EncryptionNativeFileOperationException(getErrorString())
                11 -> throw EncryptionDataException(getErrorString())
                12 -> throw EncryptionKeyDataException(getErrorString())
                13 -> throw EncryptionSqlStoreException(getErrorString())
                else -> throw EncryptionException(getErrorString())
            }
        }

        return key as ByteArray
    }

    // Hex-encoded form of the key
    @Throws(EncryptionException::class)
    fun getkey(): String {
        if (stringKey == null) {
            val key = getKey()
            val builder = StringBuilder()

            key.forEach {
                // Masking with 0xFF maps a signed byte to 0–255, so byte -1 becomes ff and 10
                // becomes a, which is padded to 0a; each byte yields exactly two characters.
                if (Integer.toHexString(it.toInt() and 0xFF).length == 1) {
                    builder.append("0").append(Integer.toHexString(it.toInt() and 0xFF))
                }
                else {
                    builder.append(Integer.toHexString(it.toInt() and 0xFF))
                }

            }

            stringKey = builder.toString()
        }

        return stringKey as String
    }


    /**
     * Unchecked, so callers need not catch it, while the subclasses let them tell failure kinds
     * apart by type.
     */
    open class EncryptionException(message: String) : RuntimeException(message)


    class EncryptionJniReflectionException(message: String) : EncryptionException(message)
    class EncryptionNativeMemoryException(message: String) : EncryptionException(message)
    class EncryptionNativeFileOperationException(message: String) : EncryptionException(message)

    class EncryptionDataException(message: String) : EncryptionException(message)
    class EncryptionKeyDataException(message: String) : EncryptionException(message)
    class EncryptionSqlStoreException(message: String) : EncryptionException(message)
}
