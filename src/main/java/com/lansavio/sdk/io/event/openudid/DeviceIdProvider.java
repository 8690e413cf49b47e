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
        String secureId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(secureId)) {
            secureId = null;
        }
        return secureId;
    }

    private static String readOpenUdid(Context context) {
        ReflectiveIds.start();
        return ReflectiveIds.readReflectedId(context);
    }

    private static String readFileId() {
        String id = null;
        String[] paths = { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        for (String path : paths)
            try {
                id = readFirstLine(path);
                if (!TextUtils.isEmpty(id)) {
                    break;
                }
                id = null;
            } catch (Throwable e) {
                id = null;
            }
        return id;
    }

    private static String readNetworkInterfaceMac() {
        String mac = null;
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
                    mac = builder.toString().toLowerCase(Locale.getDefault());
                }
                return mac;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String readWifiMac(Context context) {
        String mac = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(""));
            if (hasPermission(context, StringDecoder.decode(""))) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                mac = wifiInfo.getMacAddress();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return mac;
    }

    private static String readSerial() {
        String serial;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            serial = Build.SERIAL;
        } else {
            serial = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                try {
                    Class clazz = Class.forName(StringDecoder.decode(""));
                    Method method = clazz.getMethod(StringDecoder.decode(""));
                    serial = (String) method.invoke(clazz);
                } catch (Throwable e) {
                    e.printStackTrace();
                    serial = null;
                }
        }
        if (StringDecoder.decode("").equalsIgnoreCase(serial))
            serial = null;
        return serial;
    }

    // Tries the id sources in an order that depends on the API level
    static String getDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            deviceId = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = readWifiMac(context);
                Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = readSerial();
                        Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            deviceId = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = readNetworkInterfaceMac();
                Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                if (TextUtils.isEmpty(deviceId)) {
                    if (hasPermission(context, StringDecoder.decode(""))) {
                        deviceId = readFileId();
                        Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    } else {
                        deviceId = readWifiMac(context);
                        Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    }
                }
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = readSerial();
                        Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Logger2.getInstance().info(StringDecoder.decode(""));
            deviceId = readOpenUdid(context);
            Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = readSerial();
                Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = readSettingsSecureId(context);
                    Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = readNetworkInterfaceMac();
                        Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = readWifiMac(context);
                            Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
                        }
                    }
                }
            }
        } else {
            Logger2.getInstance().info(StringDecoder.decode(""));
            deviceId = readSettingsSecureId(context);
            Logger2.getInstance().info(StringDecoder.decode("") + deviceId);
        }
        Logger2.getInstance().debug(StringDecoder.decode("") + deviceId);
        return deviceId;
    }

    private static String readFirstLine(String path) {
        String line = null;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(fileReader, 1024);
                line = bufferedReader.readLine();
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
            line = null;
            e.printStackTrace();
        }
        return line;
    }

    private static boolean hasPermission(Context context, String permission) {
        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.hasPermissions(context, new String[] { permission }))
                granted = true;
            else
                granted = false;
        } else
            granted = true;
        return granted;
    }
}
