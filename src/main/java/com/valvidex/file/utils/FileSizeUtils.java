package com.valvidex.file.utils;

/** {@link MemoryFormatter} under another name. */
public class FileSizeUtils extends MemoryFormatter {
}
