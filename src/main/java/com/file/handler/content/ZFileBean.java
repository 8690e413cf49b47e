package com.file.handler.content;

import java.io.File;

/**
 * One file as the lists show it: name, path, suffix, size and date, and its category.
 */
public class ZFileBean {

    private final String fileName;
    private final String filePath;
    private final long originalDate;
    private final long originalSize;
    private final String size;

    /**
     * @param size the size as the screen shows it
     */
    public ZFileBean(File file, String size) {
        this.fileName = file.getName();
        this.filePath = file.getAbsolutePath();
        this.originalDate = file.lastModified();
        this.originalSize = file.length();
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /** The suffix after the last dot, lower case; "" when there is none. */
    public String getFileSuffix() {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : ContentTypes.format(fileName.substring(dot + 1));
    }

    /** Last modified, in milliseconds. */
    public long getOriginalDate() {
        return originalDate;
    }

    /** Size in bytes. */
    public long getOriginalSize() {
        return originalSize;
    }

    public String getSize() {
        return size;
    }

    public boolean isImage() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.IMAGE_TYPES);
    }

    public boolean isVideo() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.VIDEO_TYPES);
    }

    public boolean isAudio() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.AUDIO_TYPES);
    }

    public boolean isPDF() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.PDF_TYPES);
    }

    public boolean isWord() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.WORD_TYPES);
    }

    public boolean isExcel() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.EXCEL_TYPES);
    }

    public boolean isTxt() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.TXT_TYPES);
    }

    public boolean isPpt() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.PPT_TYPES);
    }

    public boolean isApk() {
        return ContentTypes.isType(getFileSuffix(), ContentTypes.APK_TYPES);
    }
}
