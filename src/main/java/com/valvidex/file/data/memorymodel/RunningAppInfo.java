/*
 * Running-app item passed to MemoryScanCallback, holding process ids, uid, process name, label and
 * a score; as a Comparable it sorts the highest score first.
 */
package com.valvidex.file.data.memorymodel;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import java.util.Arrays;

public class RunningAppInfo extends BaseJunkInfo  implements Comparable<RunningAppInfo> {


    public static final Creator<RunningAppInfo> CREATOR = new Creator<RunningAppInfo>() {
        @Override
        public RunningAppInfo createFromParcel(Parcel in) {
            return new RunningAppInfo(in);
        }

        @Override
        public RunningAppInfo[] newArray(int size) {
            return new RunningAppInfo[size];
        }
    };
    public ApplicationInfo appInfo;
    public boolean checked;
    public int[] pids;
    public int uid;
    public String processName;
    public String appLabel;
    public int score;

    /**
     * processName receives the packageName argument, and every new entry starts checked in both
     * the field and setChecked.
     */
    public RunningAppInfo(int[] pid, int uid, String packageName, String label, int score, Drawable icon, ApplicationInfo appInfo) {
        this.pids = pid;
        this.uid = uid;
        this.processName = packageName;
        this.appLabel = label;
        this.score = score;
        this.checked = true;
        this.appInfo = appInfo;
        this.setChecked(true);
    }

    private RunningAppInfo(Parcel in) {
    }

    /**
     * Returns -1 when this score is higher, so an ascending sort lists high scores first: scores 5
     * and 3 give -1, which puts 5 ahead. Comparing instead of subtracting avoids int overflow.
     */
    @Override
    public int compareTo(RunningAppInfo another) {
        return score < another.score ? 1 : (score == another.score ? 0 : -1);
    }

    /**
     * Joins decoded labels with each field, and uses Arrays.toString so the pids print as values.
     */
    @Override
    public String toString() {
        return com.valvidex.file.StringDecoder.decode("") + Arrays.toString(pids) +
                com.valvidex.file.StringDecoder.decode("") + uid +
                com.valvidex.file.StringDecoder.decode("") + processName + '\'' +
                com.valvidex.file.StringDecoder.decode("") + appLabel + '\'' +
                com.valvidex.file.StringDecoder.decode("") + score +
                com.valvidex.file.StringDecoder.decode("") + checked +
                com.valvidex.file.StringDecoder.decode("") + appInfo +
                '}';
    }
}
