package com.valvidex.file;

/** The app's hidden-string helper: strings stay as they are written, so it returns its argument unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
