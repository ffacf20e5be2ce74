/*
 * Returns the MD5 digest of a string's default-charset bytes as lowercase hex, or an empty string
 * if the platform has no MD5.
 */
package com.dranenor.zwanooutils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    private Md5() {
        // Prevent class instantiation
    }

	public static String encode(String data) {
		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.reset();
			digester.update(data.getBytes());
			byte[] checksum = digester.digest();
			StringBuffer result = new StringBuffer(32);
			int pos = 0;
			for (int i = 0; i < checksum.length; ++i) {
				result.append(Integer.toHexString(0xFF & checksum[i]));
				// toHexString drops leading zeros, so a single character such as "a" for 0x0A gets
				// a "0" inserted before it.
				if (result.length() - pos < 2) {
					result.insert(pos, "0");
				}
				pos = result.length();
			}
			return result.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

}
