/*
 * Wraps an analytics object found by reflection. create loads the measurement class through the
 * context's class loader, calls its static getInstance(Context) and looks up
 * logEventInternal(String, String, Bundle). It returns null if any step fails, so callers must
 * check the result. Logging then goes through Method.invoke and swallows every exception.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public class AppMeasurementLogger implements AnalyticsLogger {

  public final Object instance;

  public final Method logEventMethod;

  public AppMeasurementLogger(Object instance, Method logEventMethod) {
    this.instance = instance;
    this.logEventMethod = logEventMethod;
  }

  public static Class loadMeasurementClass(Context context) {
    try {
      ClassLoader loader = context.getClassLoader();
      // Catching Exception covers ClassNotFoundException when the class is not on the app's class
      // path.
      return loader.loadClass("com.google.android.gms.measurement.AppMeasurement");
    } catch (Exception exception) {
      return null;
    }
  }

  public static Object fetchInstance(Context context, Class measurementClass) {
    try {
      Method getInstance =
          measurementClass.getDeclaredMethod("getInstance", Context.class);
      // getDeclaredMethod finds only methods declared on this exact class, not inherited ones. For
      // a static method, invoke ignores its first argument.
      return getInstance.invoke(measurementClass, context);
    } catch (Exception exception) {
      return null;
    }
  }

  public static Method findLogEventMethod(Context context, Class measurementClass) {
    try {
      return measurementClass.getDeclaredMethod(
          "logEventInternal", String.class, String.class, Bundle.class);
    } catch (Exception exception) {
      return null;
    }
  }

  public static AnalyticsLogger create(Context context) {
    Class measurementClass = loadMeasurementClass(context);
    if (measurementClass == null) {
      return null;
    }

    Object instance = fetchInstance(context, measurementClass);
    if (instance == null) {
      return null;
    }

    Method logEventMethod = findLogEventMethod(context, measurementClass);
    if (logEventMethod == null) {
      return null;
    }

    return new AppMeasurementLogger(instance, logEventMethod);
  }

  @Override
  public void logEventInternal(String origin, String name, Bundle params) {
    try {
      logEventMethod.invoke(instance, origin, name, params);
    } catch (Exception exception) {
      // Logging failures are ignored
    }
  }

  @Override
  public void logFabEvent(String name, Bundle params) {
    // Fixes the origin argument to "fab".
    logEventInternal("fab", name, params);
  }
}
