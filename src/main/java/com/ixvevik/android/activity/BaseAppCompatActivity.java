/*
 * Injects BackgroundLibrary into each activity that extends this class. The call comes before
 * super.onCreate, so it runs ahead of any layout inflation done in subclasses.
 */
package com.ixvevik.android.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.noober.background.BackgroundLibrary;

public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
    }

}
