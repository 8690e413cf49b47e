/*
 * Holds one directory path and the media entries grouped under it.
 */
package com.valvidex.file.app.safePhoto;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolder {
    public String path;
    public List<MediaFileInfo> files = new ArrayList<>();
}
