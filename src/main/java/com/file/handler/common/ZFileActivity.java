package com.file.handler.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that shows {@link #getLayoutId()} and then runs {@link #init(Bundle)}.
 */
public abstract class ZFileActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void init(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        init(savedInstanceState);
    }
}
