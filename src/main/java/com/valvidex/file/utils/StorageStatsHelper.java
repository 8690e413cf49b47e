package com.valvidex.file.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class StorageStatsHelper {

    /**
     * The storage stats of one package on the internal volume (app, data and cache bytes).
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static List<StorageStats> getAppStorageStats(Context context, String packageName) throws Exception {
        StorageStatsManager manager = context.getSystemService(StorageStatsManager.class);
        List<StorageStats> list = new ArrayList<>();
        list.add(manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle()));
        return list;
    }
}
