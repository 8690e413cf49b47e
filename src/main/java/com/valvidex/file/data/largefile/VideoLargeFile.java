/*
 * BaseLargeFile subclass whose constructor fixes the type code at 0.
 */
package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;


public final class VideoLargeFile extends BaseLargeFile {
    public VideoLargeFile() {
        this.setType(0);
    }
}
