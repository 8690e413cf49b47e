package com.file.handler;

/**
 * Told whether a file operation (delete) succeeded.
 */
public interface FileOperationCallback {
    void onResult(boolean success);
}
