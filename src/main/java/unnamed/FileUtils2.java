/*
 * Static file helpers: one reads a text asset into a single string, another computes an uppercase
 * hex MD5 of a file through a private digest routine. Failures are logged under the tag TL and
 * turned into null, empty or partial results.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FileUtils2 {
    /**
     * Streams the file through the named MessageDigest in bufferSize chunks; returns null if the
     * algorithm or file can't be opened and throws RuntimeException on a read error.
     */
    private static String computeHash(File file, String algorithm, int bufferSize) {
        FileInputStream fis = null;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Log.e("TL", "Exception while getting Digest", e);
            return null;
        }
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Log.e("TL", "Exception while getting FileInputStream", e);
            return null;
        }

        byte[] buffer = new byte[bufferSize];
        try {

            int n = 0;
            // Only the n bytes actually read feed the digest; a bufferSize of 0 ends the loop at
            // once, giving the digest of no data.
            while ((n = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }

            byte[] digest = md5.digest();
            BigInteger bi = new BigInteger(1, digest);
            // BigInteger drops leading zeros, so the hex is left-padded with '0' to 32 characters,
            // the MD5 length; a 31-character "a..." becomes "0A...".
            return String.format("%32s", bi.toString(16)).replace(' ', '0').toUpperCase(Locale.US);
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                Log.e("TL", "Exception on closing MD5 input stream " + e);
            }

        }
    }

    public static String readAssetText(Context context, String fileName) {
        BufferedReader reader = null;
        StringBuilder strBuffer = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            reader = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, so "a\nb" becomes "ab".
                strBuffer.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // On error the text read so far, possibly empty, is returned.
            Log.e("TL", "getJson IOException: " + e.getMessage());
        }
        return strBuffer.toString();
    }


    /**
     * Returns the hex digest, null when the file or algorithm can't be opened, or an empty string
     * when reading fails.
     */
    public static String getFileMd5(File f, int bufferSize) {
        String value = "";
        try {
            value = computeHash(f, "MD5", bufferSize);
        } catch (Exception e) {
            e.getStackTrace();
            Log.e("TL", "Failed to calculate md5 for " + f.getAbsolutePath());
        }
        return value;
    }
}
