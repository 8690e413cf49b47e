package com.ixvevik.android.helper;

import unnamed.PrefsManager;

/**
 * Time since the last junk clean, told by the junk reminder.
 */
public class AndroidNotifyRemindClManager {

    public static final CleanInterval cleanInterval = new CleanInterval();

    public static class CleanInterval {
        public long getIntervalMillis() {
            return System.currentTimeMillis() - PrefsManager.getInstance().getLastCheckTime();
        }
    }
}
