/*
 * Takes a LargeFileManager.Snapshot only as a constructor parameter and keeps no property.
 */
package unnamed

import com.valvidex.file.data.largefile.LargeFileManager

class LargeFileTask(snapshot: LargeFileManager.Snapshot
)
