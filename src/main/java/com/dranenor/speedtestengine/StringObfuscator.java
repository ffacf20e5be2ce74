package com.dranenor.speedtestengine;

import android.text.TextUtils;
import android.util.Base64;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Reversible text encoding: UTF-8 bytes are gzipped, the gzip output is XOR-chained with a seed,
 * and the result is Base64 without line breaks. decode undoes these steps in reverse order.
 */
public class StringObfuscator {
  
  protected static class XOROutputFilter extends FilterOutputStream {
    
    private final byte[] mSeed;
    private int mLastByteWritten = 0;
    private int mNextOffsetToFilter = 0;
    
    public XOROutputFilter(byte[] seed, OutputStream out) {
      super(out);
      // A null seed acts as an empty one, so bytes are only chained to the previous output. The
      // same seed must be given to decode.
      mSeed = seed != null ? seed : new byte[0];
    }

    // Chains each byte with the previous output, mixed with the seed while it lasts.
    private int filter(int b) {
      int y = mLastByteWritten;
      // Seed bytes are mixed in only for the first mSeed.length bytes. Example: seed {0x05}, input
      // 0x10, 0x20 gives 0x00^0x05^0x10 = 0x15, then 0x15^0x20 = 0x35.
      if (mNextOffsetToFilter < mSeed.length) {
        y ^= mSeed[mNextOffsetToFilter];
      }
      y ^= b;
      mLastByteWritten = y;
      mNextOffsetToFilter++;
      
      return y;
    }
    
    @Override
    public void write(int b) throws IOException {
      super.write(filter(b));
    }
    
    @Override
    public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      byte[] filtered = new byte[byteCount];
      System.arraycopy(buffer, byteOffset, filtered, 0, byteCount);
      for (int i = 0; i < byteCount; ++i) {
        filtered[i] = (byte)filter(buffer[byteOffset + i]);
      }
      out.write(filtered, 0, byteCount);
    }    
  }
  
  protected static class XORInputFilter extends FilterInputStream {
    
    private final byte[] mSeed;
    private int mLastByteRead = 0;
    private int mNextOffsetToFilter = 0;
    private int mDecoded;
    
    protected XORInputFilter(byte[] seed, InputStream in) {
      super(in);
      mSeed = seed != null ? seed : new byte[0];
    }

    /**
     * Chains on the previous encoded byte, because the encoder chained on its own output. Example:
     * 0x15, 0x35 with seed {0x05} decodes to 0x10, then 0x15^0x35 = 0x20. The offset must advance
     * once per byte, exactly as in the encoder, or the seed positions fall out of step.
     */
    private int filter(int x) {
      mDecoded = mLastByteRead;
      mLastByteRead = x;
      if (mNextOffsetToFilter < mSeed.length) {
        mDecoded ^= mSeed[mNextOffsetToFilter];
      }
      mDecoded ^= x;
      mNextOffsetToFilter++;
      
      // Inputs may be sign-extended bytes, and only the low 8 bits carry data.
      return mDecoded & 0xFF;
    }
    
    @Override
    public int read() throws IOException {
      return filter(super.read());
    }
    
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int bytesRead = super.read(buffer, byteOffset, byteCount);
      for (int i = byteOffset; i < byteOffset + bytesRead; ++i) {
        buffer[i] = (byte)filter(buffer[i]);
      }
      return bytesRead;
    }    
  }    
 
  @VisibleForTesting
  protected InputStream createGZIPInputStream(InputStream inputStream) throws IOException {
    return new GZIPInputStream(inputStream);
  }

  @VisibleForTesting
  protected OutputStream createGZIPOutputStream(OutputStream outputStream) throws IOException {
    return new GZIPOutputStream(outputStream);
  }

  public String decode(byte[] seed, String encoded) throws IOException {

    // Null or empty input is returned unchanged, matching encode.
    if (TextUtils.isEmpty(encoded)) {
      return encoded;
    }

    byte[] bytes = Base64.decode(encoded.getBytes("UTF-8"), Base64.NO_WRAP);
    ByteArrayInputStream inputBuffer = new ByteArrayInputStream(bytes);
    // The XOR filter sits below gzip, so bytes are un-chained before decompression. This mirrors
    // encode, where the compressed output is what gets XORed.
    InputStream inputStream = createGZIPInputStream(new XORInputFilter(seed, inputBuffer));
    ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(bytes.length);

    int numRead = 0;
    byte[] buffer = new byte[1024];
    // Reads until the stream reports -1. Zero-length reads are skipped.
    while (numRead >= 0) {
      numRead = inputStream.read(buffer);
      if (numRead >= 1) {
        outputBuffer.write(buffer, 0, numRead);
      }
    }

    outputBuffer.flush();
    outputBuffer.close();
    bytes = outputBuffer.toByteArray();

    return new String(bytes, "UTF-8");
  }

  /**
   * Encodes data into a string that cannot be enumerated with tools like strings.exe
   * @param seed key for the xor filter
   * @param source input to be encoded
   * @return gzipped xor encoded base64 string
   * @throws IOException
   */
  public String encode(byte[] seed, String source) throws IOException {
    // Null or empty source is returned unchanged rather than encoded.
    if (TextUtils.isEmpty(source)) {
      return source;
    }
    return encode(seed, new ByteArrayInputStream(source.getBytes("UTF-8")), source.length());
  }

  /**
   * Encodes data into a string that cannot be enumerated with tools like strings.exe
   * @param seed key for the xor filter
   * @param source input to be encoded
   * @param lengthHint raw length of data if known, otherwise 0
   * @return gzipped xor encoded base64 string
   * @throws IOException
   * @throws NullPointerException if input stream is null
   */
  public String encode(byte[] seed, InputStream source, int lengthHint) throws IOException {
    if (source == null) {
      throw new NullPointerException("Input stream is null");
    }
    ByteArrayOutputStream baos;
    if (lengthHint > 0) {
      baos = new ByteArrayOutputStream(lengthHint);
    } else {
      baos = new ByteArrayOutputStream();
    }
    // gzip wraps the XOR filter, so compressed bytes are the ones chained. The stream is closed
    // before baos is read, so the gzip trailer is written first.
    OutputStream out = createGZIPOutputStream(new XOROutputFilter(seed, baos));
    try {
      IOUtils.transferStream(source, out);
    } finally {
      IOUtils.safeClose(out);
    }
    byte[] bytes = baos.toByteArray();
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
