/*
 * Abstract Parcelable base for junk entries; setChecked and writeToParcel have empty bodies here,
 * so any state or parcel content comes from subclasses.
 */
package com.valvidex.file.data.memorymodel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseJunkInfo implements Parcelable {

    public void setChecked(boolean checked) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public BaseJunkInfo(){
        JunkType junkType = JunkType.APP_CACHE;
    }
}
