/*
 * Stand-in for Trustlook's cloud-scan SDK (not served by any registry): the scan listener, under
 * the SDK's shrunk member names (see com.trustlook.sdk.cloudscan.a).
 */
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

public abstract class b {
    /** The scan started. */
    public abstract void l1ili1l1il1il1il1i();

    /** App number index (1-based) of total was checked. */
    public abstract void c(int index, int total, AppInfo appInfo);

    /** The scan could not run. */
    public abstract void a(int errorCode, String description);

    /** The scan finished with every checked app. */
    public abstract void b(List<AppInfo> apps);

    /** The scan was cancelled. */
    public abstract void d();
}
