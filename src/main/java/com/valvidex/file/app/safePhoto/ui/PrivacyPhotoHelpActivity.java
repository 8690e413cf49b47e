package com.valvidex.file.app.safePhoto.ui;

import android.os.Bundle;

import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;

/**
 * The vault's help screen, opened from the home screen's menu: a title and the help text.
 */
public class PrivacyPhotoHelpActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_photo_help);
        setupToolbar(findViewById(R.id.a5f), getString(R.string.privacy_photo_help));
    }
}
