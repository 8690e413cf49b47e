/*
 * Reads an entire InputStream into a String, decoding it with a charset named by a decoded string
 * and reading 1024 chars at a time until end of stream.
 */
package com.valvidex.file.utils;

import com.valvidex.file.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamUtils {

    public static String readStream(InputStream inputStream) throws IOException {
        int length = 0;
        char[] buffer = new char[1024];
        StringBuilder result = new StringBuilder();
        // An unsupported charset name makes this constructor throw UnsupportedEncodingException,
        // an IOException. The reader is never closed here, so the caller still owns and must close
        // the stream.
        Reader reader = new InputStreamReader(inputStream, StringDecoder.decode(""));
        while (true) {
            length = reader.read(buffer, 0, buffer.length);
            if (length < 0) {
                return result.toString();
            }

            result.append(buffer, 0, length);
        }
    }
}
