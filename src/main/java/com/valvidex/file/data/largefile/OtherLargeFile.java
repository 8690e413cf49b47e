/*
 * BaseLargeFile subclass whose constructor fixes the type code at 4.
 */
package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;


public final class OtherLargeFile extends BaseLargeFile {
    public OtherLargeFile() {
        this.setType(4);
    }
}
