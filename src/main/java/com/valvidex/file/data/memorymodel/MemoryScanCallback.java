/*
 * Listener for the start of a memory scan, each RunningAppInfo it finds, and its end.
 */
package com.valvidex.file.data.memorymodel;

public interface MemoryScanCallback {
    void onScanStarted();

    void onAppScanned(RunningAppInfo appInfo);

    void onScanFinished();
}
