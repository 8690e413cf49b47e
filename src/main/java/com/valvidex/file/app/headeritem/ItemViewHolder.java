package com.valvidex.file.app.headeritem;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder of a grouped list: finds (and keeps) item views by id. */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getView(int id) {
        return get(id);
    }

    public ItemViewHolder setText(int id, CharSequence text) {
        TextView view = get(id);
        view.setText(text);
        return this;
    }

    public ItemViewHolder setImageResource(int id, int resId) {
        ImageView view = get(id);
        view.setImageResource(resId);
        return this;
    }

    public ItemViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView view = get(id);
        view.setImageDrawable(drawable);
        return this;
    }

    public ItemViewHolder setBackgroundRes(int id, int resId) {
        get(id).setBackgroundResource(resId);
        return this;
    }
}
