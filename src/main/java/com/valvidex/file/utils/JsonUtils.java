/*
 * Converts objects to and from JSON with Gson. Both directions return null for null input, and
 * they also return null when Gson throws, after printing the stack trace.
 */
package com.valvidex.file.utils;

import android.util.Log;

import com.valvidex.file.StringDecoder;
import com.google.gson.Gson;

public class JsonUtils {

    public static String toJson(Object o) {
        if (o == null) {
            return null;
        }

        try {
            // A new Gson instance is built on every call, so no state carries over between
            // conversions.
            Gson gson = new Gson();
            return gson.toJson(o);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();

            // On a parse failure the raw input JSON is written to the error log alongside the
            // stack trace.
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + json);
        }
        return null;
    }
}
