package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtest.utils.Digester
import com.dranenor.speedtestengine.StringObfuscator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlin.math.max

class ObfuscationInterceptor(private val digester: Digester) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val obfuscated = obfuscate(chain.request())
        return chain.proceed(obfuscated)
    }

    @Throws(IOException::class)
    fun obfuscate(unobfuscated: Request): Request {
        val buffer = Buffer()
        val body = unobfuscated.body
        // A request with no body is passed through unchanged, and no headers are added.
        if (body == null) {
            return unobfuscated
        }
        body.writeTo(buffer)
        val requestSize = buffer.size
        buffer.use {
            ByteArrayInputStream(buffer.readByteArray()).use { contentInputStream ->
                val checksumSha1 = digester.getDigestForStream(contentInputStream)
                // An empty digest aborts with an IOException, which propagates out of intercept
                // and fails the call.
                if (checksumSha1.isEmpty()) {
                    throw IOException("Cannot calculate the checksum value")
                }
                val keyBytes = ReportUtil.hexStringToByteArray(checksumSha1)
                // Digesting read the stream to its end; reset moves the ByteArrayInputStream back
                // to its start, its default mark, so the encoder reads the whole body.
                contentInputStream.reset()
                val encodedContent = StringObfuscator().encode(
                    keyBytes,
                    contentInputStream,
                    max(0L, requestSize).toInt()
                )

                val encodedContentMediaType = OCTET_STREAM_CHARSET_UTF_8.toMediaTypeOrNull()
                val builder: Request.Builder = unobfuscated.newBuilder()

                // The rebuilt request is always a POST, whatever its original method, and it
                // carries the digest string as a header value.
                return builder
                    .post(encodedContent.toRequestBody(encodedContentMediaType))
                    .addHeader(String(headerChecksum), checksumSha1)
                    .addHeader(TRANSFER_ENCODING, TRANSFER_ENCODING_VALUE)
                    .build()
            }
        }
    }

    companion object {
        private const val OCTET_STREAM_CHARSET_UTF_8 = "application/octet-stream; charset=utf-8"
        private const val TRANSFER_ENCODING = "X-Transfer-Encoding"
        private const val TRANSFER_ENCODING_VALUE = "base64"
        private val headerChecksum = charArrayOf('X', '-', 'C', 'a', 'c', 'h', 'e', '-', 'I', 'd')
    }

}
