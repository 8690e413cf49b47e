/*
 * Stand-in for Trustlook's cloud-scan SDK (not served by any registry): one scanned app and its
 * verdict (see com.trustlook.sdk.cloudscan.a). score runs from 0 (clean) to 10.
 */
package com.trustlook.sdk.data;

public class AppInfo {
    private final String packageName;
    private final String appName;
    private final int score;
    private final String virusName;

    public AppInfo(String packageName, String appName, int score, String virusName) {
        this.packageName = packageName;
        this.appName = appName;
        this.score = score;
        this.virusName = virusName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getScore() {
        return score;
    }

    public String getVirusName() {
        return virusName;
    }
}
