package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;

import kotlin.h;

@h
public final class ImageLargeFile extends BaseLargeFile {
    public ImageLargeFile() {
        this.setType(1);
    }
}
