package com.valvidex.file.push;

import android.content.Intent;

/**
 * Hands the push data that opened the app (its deep link and extras) on to the next screen.
 */
public class PushIntentHelper {

    public static void putPathExtras(Intent target, Intent source) {
        if (target == null || source == null) return;
        if (source.getExtras() != null) {
            target.putExtras(source);
        }
        if (source.getData() != null) {
            target.setData(source.getData());
        }
    }
}
