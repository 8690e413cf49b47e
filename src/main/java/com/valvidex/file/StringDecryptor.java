package com.valvidex.file;

/** The app's hidden-string helper: strings stay as they are written, so it returns its argument unchanged. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String s) {
        return s;
    }
}
