package com.valvidex.file;

/** The app's hidden-string helper: strings stay as they are written, so it returns its argument unchanged. */
public final class b {
    private b() {
    }

    public static String l1ili1l1il1il1il1i(String s) {
        return s;
    }
}
