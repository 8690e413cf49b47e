package com.valvidex.file.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个tab一个图标和标题，选中时换成选中图标；跟随ViewPager的页面切换
 */
public class BottomNavigationBar extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<View> items = new ArrayList<>();
    private int[] icons;
    private int[] selectedIcons;
    private int selectedIndex = -1;
    private OnItemSelectedListener listener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupItems(int[] titles, int[] icons, int[] selectedIcons) {
        setupItemsWithLayout(titles, icons, selectedIcons, R.layout.kd);
    }

    public void setupItemsWithLayout(int[] titles, int[] icons, int[] selectedIcons, int layoutId) {
        this.icons = icons;
        this.selectedIcons = selectedIcons;
        removeAllViews();
        items.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View item = inflater.inflate(layoutId, this, false);
            ((TextView) item.findViewById(R.id.title)).setText(titles[i]);
            final int index = i;
            item.setOnClickListener(v -> setSelectedItem(index));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            items.add(item);
        }
        selectedIndex = -1;
        select(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(int index) {
        select(index);
        if (listener != null) {
            listener.onItemSelected(selectedIndex);
        }
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    private void select(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            View item = items.get(i);
            boolean selected = i == index;
            item.setSelected(selected);
            ((ImageView) item.findViewById(R.id.icon)).setImageResource(selected ? selectedIcons[i] : icons[i]);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
