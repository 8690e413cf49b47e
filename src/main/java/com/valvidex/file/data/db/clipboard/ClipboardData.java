/*
 * A LitePal row for one clipboard entry, holding its text and a creation time; saving, querying
 * and deleting come from the inherited DataSupport methods.
 */
package com.valvidex.file.data.db.clipboard;

import org.litepal.crud.DataSupport;

public class ClipboardData extends DataSupport {
    private long createTime;
    private String data;

    public long getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public void setData(final String data) {
        this.data = data;
    }
}
