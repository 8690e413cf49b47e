package com.valvidex.file.app.base;

/**
 * Description: 可以外接回调的 接口
 */
public interface ItemCallback<T extends ItemModel> {
    void bind(T record);
}
