/*
 * Declares the contract through which code logs analytics events and reads or writes user
 * properties, including conditional ones carried by the nested ConditionalUserProperty holder.
 * Writes go through logEvent, setUserProperty and setConditionalUserProperty, and reads come back
 * as lists or maps. The three query methods that return data, and getMaxUserProperties, are marked
 * as worker-thread calls, so callers must not run them on the main thread.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {

    /**
     * Plain mutable holder with public fields and no checks: callers fill name and origin, which
     * are marked non-null, and may leave the nullable event names, bundles, appId and value unset.
     */
    @KeepForSdk
    public static class ConditionalUserProperty {

        @KeepForSdk
        public boolean active;

        @KeepForSdk
        public long creationTimestamp;

        @Nullable
        @KeepForSdk
        public String expiredEventName;

        @Nullable
        @KeepForSdk
        public Bundle expiredEventParams;

        @KeepForSdk
        public long lastActiveTimestamp;

        @NonNull
        @KeepForSdk
        public String name;

        @NonNull
        @KeepForSdk
        public String origin;

        @KeepForSdk
        public long timeToLive;

        @Nullable
        @KeepForSdk
        public String timedOutEventName;

        @Nullable
        @KeepForSdk
        public Bundle timedOutEventParams;

        @Nullable
        @KeepForSdk
        public String triggerEventName;

        @KeepForSdk
        public long triggerTimeout;

        @Nullable
        @KeepForSdk
        public Bundle triggerEventParams;

        @Nullable
        @KeepForSdk
        public String appId;

        @Nullable
        @KeepForSdk
        public Object value;
    }

    /**
     * The property name must be 1 to 24 characters; the clear event name and params may be null.
     */
    @KeepForSdk
    void clearConditionalUserProperty(@NonNull @Size(max = 24, min = 1) String userPropertyName, @Nullable String clearEventName, @Nullable Bundle clearEventParams);

    @NonNull
    @WorkerThread
    @KeepForSdk
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, @Nullable @Size(max = 23, min = 1) String namePrefix);

    @WorkerThread
    @KeepForSdk
    int getMaxUserProperties(@NonNull @Size(min = 1) String origin);

    @NonNull
    @WorkerThread
    @KeepForSdk
    Map<String, Object> getUserProperties(boolean includeInternal);

    @KeepForSdk
    void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle params);

    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty);

    @KeepForSdk
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);
}
