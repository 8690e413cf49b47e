package com.valvidex.file.data.largefile;

import com.valvidex.file.data.largefile.base.BaseLargeFile;

import kotlin.h;

@h
public final class AudioLargeFile extends BaseLargeFile {
    public AudioLargeFile() {
        this.setType(2);
    }
}
