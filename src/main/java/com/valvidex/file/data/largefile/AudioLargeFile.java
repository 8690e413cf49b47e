/*
 * BaseLargeFile subclass whose constructor fixes the type code at 2.
 */
package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;


public final class AudioLargeFile extends BaseLargeFile {
    public AudioLargeFile() {
        this.setType(2);
    }
}
