package com.valvidex.file.process.models;

/**
 * A running app process read from /proc (pid, uid and the name from its cmdline).
 */
public class AndroidAppProcess {

    public final int pid;
    public final int uid;
    public final String name;

    public AndroidAppProcess(int pid, int uid, String name) {
        this.pid = pid;
        this.uid = uid;
        this.name = name;
    }

    public String getPackageName() {
        return name.split(":")[0];
    }
}
