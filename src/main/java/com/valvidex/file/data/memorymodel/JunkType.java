package com.valvidex.file.data.memorymodel;

public enum JunkType {
    APP_CACHE
}
