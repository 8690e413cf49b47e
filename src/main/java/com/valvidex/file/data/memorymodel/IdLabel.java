package com.valvidex.file.data.memorymodel;

public class IdLabel {

    public final int id;
    public final int resId;
    public final String label;

    public IdLabel(int id, int resId, String label) {
        this.id = id;
        this.resId = resId;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
