package com.lansavio.sdk.io.event.openudid;

import android.content.Context;

import com.valvidex.file.StringDecoder;

public class ReflectiveIds {
    public static void start() {
        try {
            ReflectionUtils.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[0]);
        } catch (Throwable e) {
            Logger2.getInstance().error(StringDecoder.decode("") + e.getMessage());
        }
    }

    public static String readReflectedId(Context context) {
        try {
            Object result = ReflectionUtils.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[] { Context.class }, new Object[] { context });
            if ((result != null) && (String.class.isInstance(result))) {
                return (String)result;
            }
        } catch (Throwable e) {
            Logger2.getInstance().error(StringDecoder.decode("") + e.getMessage());
        }
        return null;
    }
}
