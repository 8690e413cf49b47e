/*
 * Adds toolbar setup on top of BaseActivity. setupToolbar installs a Toolbar as the action bar
 * with a title and an Up arrow. Up presses are routed to onBackPressed, so BaseActivity's exit
 * confirmation applies.
 */
package com.valvidex.file.app.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Base activity for activities that have a Toolbar
 */
public class ToolBarActivity extends BaseActivity {
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: // Handle the Up button
                if (!isFinishing() && !stopped) {
                    // Unlike BaseActivity, which finishes directly, this goes through
                    // onBackPressed, so exempt screens show the exit dialog on Up too.
                    onBackPressed();
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Add toolbar to the activity and setup with some default properties.
     */
    protected void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the title and Up arrow are left
        // unset.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void initToolbar(Toolbar toolbar, String title) {
        setupToolbar(toolbar, title);
    }

    protected void setSupportActionBarTitle(Toolbar toolbar, String title) {
        setupToolbar(toolbar, title);
    }

}
