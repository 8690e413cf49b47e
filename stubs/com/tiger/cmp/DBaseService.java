/*
 * Stand-in for com.tiger.cmp.DBaseService (not served by any registry): the base of the app's
 * keep-alive service. A started service that the system restarts when it is killed.
 */
package com.tiger.cmp;

import android.app.Service;
import android.content.Intent;

public abstract class DBaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
