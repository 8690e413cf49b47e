package com.lansavio.sdk.io.event.openudid;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.valvidex.file.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

class DeviceIdProvider {
    static {
        // Decoded values are discarded
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private static String readSettingsSecureId(Context context) {
        String str = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(str)) {
            str = null;
        }
        return str;
    }

    private static String readOpenUdid(Context context) {
        ReflectiveIds.start();
        return ReflectiveIds.readReflectedId(context);
    }

    private static String readFileId() {
        String str = null;
        String[] paths = { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        for (String path : paths)
            try {
                str = readFirstLine(path);
                if (!TextUtils.isEmpty(str)) {
                    break;
                }
                str = null;
            } catch (Throwable e) {
                str = null;
            }
        return str;
    }

    private static String readNetworkInterfaceMac() {
        String str = null;
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!StringDecoder.decode("").equals(networkInterface.getName())) {
                    if (!StringDecoder.decode("").equals(networkInterface.getName()))
                        continue;
                }
                // Only the first matching interface is used
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if ((hardwareAddress != null) && (hardwareAddress.length != 0)) {
                    StringBuilder builder = new StringBuilder();
                    int j = hardwareAddress.length;
                    for (int k = 0; k < j; k++) {
                        byte b = hardwareAddress[k];
                        builder.append(String.format(StringDecoder.decode(""), Byte.valueOf(b)));
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    str = builder.toString().toLowerCase(Locale.getDefault());
                }
                return str;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String readWifiMac(Context context) {
        String str = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(""));
            if (hasPermission(context, StringDecoder.decode(""))) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                str = wifiInfo.getMacAddress();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return str;
    }

    private static String readSerial() {
        String str;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            str = Build.SERIAL;
        } else {
            str = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                try {
                    Class clazz = Class.forName(StringDecoder.decode(""));
                    Method method = clazz.getMethod(StringDecoder.decode(""));
                    str = (String) method.invoke(clazz);
                } catch (Throwable e) {
                    e.printStackTrace();
                    str = null;
                }
        }
        if (StringDecoder.decode("").equalsIgnoreCase(str))
            str = null;
        return str;
    }

    // Tries the id sources in an order that depends on the API level
    static String getDeviceId(Context context) {
        String str;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            str = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + str);
            if (TextUtils.isEmpty(str)) {
                str = readWifiMac(context);
                Logger2.getInstance().info(StringDecoder.decode("") + str);
                if (TextUtils.isEmpty(str)) {
                    str = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + str);
                    if (TextUtils.isEmpty(str)) {
                        str = readSerial();
                        Logger2.getInstance().info(StringDecoder.decode("") + str);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            str = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + str);
            if (TextUtils.isEmpty(str)) {
                str = readNetworkInterfaceMac();
                Logger2.getInstance().info(StringDecoder.decode("") + str);
                if (TextUtils.isEmpty(str)) {
                    if (hasPermission(context, StringDecoder.decode(""))) {
                        str = readFileId();
                        Logger2.getInstance().info(StringDecoder.decode("") + str);
                    } else {
                        str = readWifiMac(context);
                        Logger2.getInstance().info(StringDecoder.decode("") + str);
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    str = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + str);
                    if (TextUtils.isEmpty(str)) {
                        str = readSerial();
                        Logger2.getInstance().info(StringDecoder.decode("") + str);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            str = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + str);
            if (TextUtils.isEmpty(str)) {
                str = readSerial();
                Logger2.getInstance().info(StringDecoder.decode("") + str);
                if (TextUtils.isEmpty(str)) {
                    str = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + str);
                    if (TextUtils.isEmpty(str)) {
                        str = readNetworkInterfaceMac();
                        Logger2.getInstance().info(StringDecoder.decode("") + str);
                        if (TextUtils.isEmpty(str)) {
                            str = readWifiMac(context);
                            Logger2.getInstance().info(StringDecoder.decode("") + str);
                        }
                    }
                }
            }
        } else {
            Logger2.getInstance().info(StringDecoder.decode(""));
            str = readSettingsSecureId(context);
            Logger2.getInstance().info(StringDecoder.decode("") + str);
        }
        Logger2.getInstance().debug(StringDecoder.decode("") + str);
        return str;
    }

    private static String readFirstLine(String path) {
        String str = null;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(fileReader, 1024);
                str = bufferedReader.readLine();
            } finally {
                try {
                    fileReader.close();
                } catch (IOException ignored) {
                }
                if (bufferedReader != null)
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
            }
        } catch (Throwable e) {
            str = null;
            e.printStackTrace();
        }
        return str;
    }

    private static boolean hasPermission(Context context, String permission) {
        boolean bool;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.hasPermissions(context, new String[] { permission }))
                bool = true;
            else
                bool = false;
        } else
            bool = true;
        return bool;
    }
}
