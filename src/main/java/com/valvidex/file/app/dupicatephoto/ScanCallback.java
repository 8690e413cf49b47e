/*
 * Callback receiving deleted paths and the count of reclaimed bytes.
 */
package com.valvidex.file.app.dupicatephoto;

import java.util.List;

public interface ScanCallback {
    void onScanComplete(List<String> deletedPaths, long reclaimedBytes);
}
