/*
 * Carries one media entry, its absolute path, a type tag, the parent directory and a timestamp,
 * and passes it between Android components as a Parcelable. Two entries are equal when path and
 * type match.
 */
package com.valvidex.file.app.safePhoto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

public class MediaFileInfo implements Parcelable {
    public String path;
    public String type;
    public String folder;
    public long time;

    public MediaFileInfo(String filePath, String fileType, long fileTime) {
        path = filePath;
        // The folder is the parent directory of the path, and null when the path is null or empty,
        // so groupByFolder puts such entries under a null key.
        folder = TextUtils.isEmpty(path) ? null : new File(path).getParent();
        type = fileType;
        time = fileTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (MediaFileInfo.class != o.getClass()) return false;
        MediaFileInfo other = (MediaFileInfo) o;

        // hashCode uses only path, which equal objects share, so hashing stays consistent with
        // equals.
        return this.path.equals(other.path) && this.type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeString(type);
        out.writeString(folder);
        out.writeLong(time);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other mixes up the fields.
     */
    protected MediaFileInfo(Parcel in) {
        this.path = in.readString();
        this.type = in.readString();
        this.folder = in.readString();
        this.time = in.readLong();
    }

    public static final Creator<MediaFileInfo> CREATOR = new Creator<MediaFileInfo>() {
        @Override
        public MediaFileInfo createFromParcel(Parcel parcel) {
            return new MediaFileInfo(parcel);
        }

        @Override
        public MediaFileInfo[] newArray(int size) {
            return new MediaFileInfo[size];
        }
    };
}
