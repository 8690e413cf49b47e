/*
 * Defines two ad themes, each holding a fixed lowercase string value.
 */
package com.yandex.mobile.ads.common;

/**
 * Тема оформления рекламы
 */
public enum AdTheme {
    LIGHT("light"),
    DARK("dark");

    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String value;

    AdTheme(String theme) {
        this.value = theme;
    }

    public final String getValue() {
        return value;
    }
}
