package com.lansavio.sdk.io.event.openudid;

import java.lang.reflect.Method;

class ReflectionUtils
{
  static Object invokeStatic(String className, String methodName, Class[] parameterTypes, Object... args)
    throws Throwable
  {
    Class clazz = Class.forName(className);
    if (clazz == null) {
      return null;
    }
    return invoke(clazz, methodName, null, parameterTypes, args);
  }

  static Object invoke(Class clazz, String methodName, Object target, Class[] parameterTypes, Object... args)
    throws Throwable
  {
    Method method = clazz.getMethod(methodName, parameterTypes);
    if (method == null) {
      return null;
    }
    return method.invoke(target, args);
  }
}
