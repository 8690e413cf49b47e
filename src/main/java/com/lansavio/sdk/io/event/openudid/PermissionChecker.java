package com.lansavio.sdk.io.event.openudid;

import android.content.Context;

import com.valvidex.file.StringDecoder;

class PermissionChecker
{
  static boolean hasPermissions(Context context, String... permissions)
  {
    boolean allGranted = true;
    int i = permissions.length;
    for (int j = 0; j < i; j++)
    {
      String permission = permissions[j];
      if (!checkPermission(context, permission)) {
        allGranted = false;
      }
    }
    return allGranted;
  }

  private static boolean checkPermission(Context context, String permission)
  {
    int i = context.checkCallingOrSelfPermission(permission);
    Logger2.getInstance().info(StringDecoder.decode("") + permission + " \t\t " + StringDecoder.decode(i == 0 ? "" : ""));
    return i == 0;
  }
}
