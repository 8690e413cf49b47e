package com.file.handler;

import com.file.handler.content.ZFileBean;

import java.util.List;

/**
 * Receives the files a loader found, on the main thread.
 */
public interface FileListCallback {
    void onFilesLoaded(List<ZFileBean> files);
}
