/*
 * BaseLargeFile subclass whose constructor fixes the type code at 3.
 */
package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;


public final class DocLargeFile extends BaseLargeFile {
    public DocLargeFile() {
        this.setType(3);
    }
}
