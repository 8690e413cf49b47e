/*
 * Immutable pairing of a process id and user id with a package name, each final and set once in
 * the constructor.
 */
package com.valvidex.file.data.memorymodel;

public class IdLabel {

    public final int pid;
    public final int uid;
    public final String packageName;

    public IdLabel(int pid, int uid, String packageName) {
        this.pid = pid;
        this.uid = uid;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
