/*
 * Shows one app's details: reads the package name and app name from the launching intent, titles
 * the toolbar with the app name or a fallback string, and uninstalls the package through
 * AppUninstaller when the floating button is tapped. On first creation it builds an argument
 * bundle from the extras and adds an AppDetailFragment into R.id.ut.
 */
package com.valvidex.file.app.appmanager;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.manage.explore.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AppManagerDetailActivity extends ToolBarActivity {
    @BindView(R.id.lo)
    Toolbar mToolbar;
    @BindView(R.id.p2)
    FloatingActionButton fab;

    String appName;
    String packageName;

    private void readIntentExtras() {
        // Each field is set only when its extra is present and otherwise stays null.
        if(getIntent().hasExtra(StringDecoder.decode(""))) {
            packageName = getIntent().getStringExtra(StringDecoder.decode(""));
        }
        if(getIntent().hasExtra(StringDecoder.decode(""))) {
            appName = getIntent().getStringExtra(StringDecoder.decode(""));
        }
    }

    private void setupViews() {
        ButterKnife.bind(this);
        // Without an app name extra, the title falls back to R.string.cc.
        if(appName != null) {
            setupToolbar(mToolbar, appName);
        } else {
            setupToolbar(mToolbar, getString(R.string.cc));
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view); AppUninstaller.uninstall(AppManagerDetailActivity.this, packageName);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3);
        readIntentExtras();
        setupViews();
        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString(StringDecoder.decode(""), appName);
            arguments.putString(StringDecoder.decode(""), packageName);
            arguments.putString(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
            arguments.putString(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
            // This extra is optional and is copied into the arguments only when the intent carries
            // it.
            if(getIntent().hasExtra(StringDecoder.decode(""))) {
                arguments.putString(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
            }
            Fragment detailFragment = new AppDetailFragment();
            detailFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ut, detailFragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
