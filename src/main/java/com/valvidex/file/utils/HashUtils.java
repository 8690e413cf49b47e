/*
 * Hashes a string with a MessageDigest whose algorithm name is decoded at run time. The digest is
 * returned as a string of two characters per byte, taken from the decoded hexChars table. hash is
 * an alias of md5.
 */
package com.valvidex.file.utils;

import com.valvidex.file.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // Capacity is two characters per byte, so the buffer never grows.
        StringBuffer hex = new StringBuffer(2 * bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            appendHex(hex, bytes[i]);
        }

        return hex.toString();
    }

    public static String hash(String key) {
        return md5(key);
    }

    public static String md5(String key) {
        String cacheKey;
        // A null or empty key returns null, and so does an unknown algorithm. Callers must handle
        // null.
        if (key != null && !"".equals(key)) {
            try {
                MessageDigest mDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                // getBytes uses the platform default charset, so the same key hashes the same only
                // under the same charset.
                mDigest.update(key.getBytes());
                cacheKey = toHex(mDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        } else {
            return null;
        }
        return cacheKey;
    }

    /**
     * Must hold at least 16 characters, since appendHex indexes it with values 0 to 15.
     */
    private static final String hexChars = StringDecoder.decode("");

    private static void appendHex(StringBuffer sb, byte b) {
        // Splits the byte into its high and low nibbles. Masking with 0x0f drops the sign bits,
        // e.g. byte -1 (0xff) gives indexes 15 and 15.
        sb.append(hexChars.charAt((b >> 4) & 0x0f)).append(hexChars.charAt(b & 0x0f));
    }
}
