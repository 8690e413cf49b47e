/*
 * BaseLargeFile subclass whose constructor fixes the type code at 1.
 */
package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;


public final class ImageLargeFile extends BaseLargeFile {
    public ImageLargeFile() {
        this.setType(1);
    }
}
